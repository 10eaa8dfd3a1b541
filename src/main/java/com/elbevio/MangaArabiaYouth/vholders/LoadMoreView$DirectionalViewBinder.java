/*
 * Fits a LoadMoreView into a directional swipe card in SwipePlaceHolderView, using the
 * loadmore_view layout. The constructor gives the resolver and the layout id to the library base
 * class. Every view, click, position, touch and swipe hook here is empty, so the card shows the
 * layout as inflated and does nothing on swipes or touches. The only logic is in unbind, which
 * releases the resolver and the animation resolver when the base class reports the binder as
 * nullable.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView;
import com.elbevio.MangaArabiaYouth.R;

public class LoadMoreView$DirectionalViewBinder
        extends
        SwipeDirectionalViewBinder<LoadMoreView, SwipePlaceHolderView.FrameView, SwipeDirectionalView.SwipeDirectionalOption, SwipeDecor>{

    public LoadMoreView$DirectionalViewBinder(LoadMoreView resolver) {
        // The resolver becomes what getResolver returns in recycleView and unbind. loadmore_view
        // is the layout the card inflates. The false flag is a base-class option; the
        // NoChaptersAvailableView binders pass true here instead.
        super(resolver, R.layout.loadmore_view, false);
    }

    @Override
    protected void bindViews(LoadMoreView resolver, SwipePlaceHolderView.FrameView view) {

    }

    @Override
    protected void resolveView(LoadMoreView resolver) {
    }

    @Override
    protected void bindSwipeCancelState() {

    }

    @Override
    protected void bindSwipeInState() {

    }

    @Override
    protected void bindSwipeOutState() {

    }

    @Override
    protected void bindSwipingDirection(SwipeDirection direction) {

    }

    @Override
    protected void bindSwipeInDirectional(SwipeDirection direction) {

    }

    @Override
    protected void bindSwipeOutDirectional(SwipeDirection direction) {

    }

    @Override
    protected void bindSwipeTouch(float x, float y, float xPercent, float yPercent) {

    }

    @Override
    protected void bindSwipeHead(LoadMoreView resolver) {

    }

    @Override
    protected void bindSwipeIn(LoadMoreView resolver) {

    }

    @Override
    protected void bindSwipeOut(LoadMoreView resolver) {

    }

    @Override
    protected void bindSwipeView(SwipePlaceHolderView.FrameView view) {

    }

    @Override
    protected void bindLongClick(LoadMoreView resolver, SwipePlaceHolderView.FrameView view) {

    }

    @Override
    protected void bindClick(LoadMoreView resolver, SwipePlaceHolderView.FrameView view) {

    }

    @Override
    protected void bindViewPosition(LoadMoreView resolver, int position) {

    }

    @Override
    protected void recycleView() {
        LoadMoreView resolver = getResolver();

    }

    @Override
    protected void unbind() {
        // Read once so the check and the clearing work on the same instance.
        LoadMoreView resolver = getResolver();
        boolean isNullable = isNullable();
        // Both conditions must hold. A null resolver means nothing is left to release, and a
        // binder that is not nullable keeps its references when unbound.
        if (resolver != null && isNullable ) {
            // Once both are null, the binder no longer keeps the LoadMoreView, or the Callback it
            // holds, reachable.
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
