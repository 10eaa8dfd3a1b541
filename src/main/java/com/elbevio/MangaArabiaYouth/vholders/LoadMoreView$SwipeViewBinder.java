/*
 * Fits a LoadMoreView into a SwipePlaceHolderView card without directional callbacks, using the
 * loadmore_view layout. The constructor gives the resolver and layout id to the library base
 * class. All the swipe, click, position and view hooks are empty, so the card has no behaviour of
 * its own. unbind is the only method that changes state: when the base class reports the binder as
 * nullable, it sets the resolver and the animation resolver to null.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView;
import com.mindorks.placeholderview.SwipeViewBinder;
import com.elbevio.MangaArabiaYouth.R;

public class LoadMoreView$SwipeViewBinder
        extends
        SwipeViewBinder<LoadMoreView, SwipePlaceHolderView.FrameView, SwipePlaceHolderView.SwipeOption, SwipeDecor> {

    public LoadMoreView$SwipeViewBinder(LoadMoreView resolver) {
        // The false flag is a base-class option. The NoChaptersAvailableView binders pass true for
        // the same argument.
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
        // The resolver is read here, but nothing is reset when the view is recycled.
        LoadMoreView resolver = getResolver();

    }

    @Override
    protected void unbind() {
        // Fetched before the check, so a resolver that is already null skips the clearing.
        LoadMoreView resolver = getResolver();
        boolean isNullable = isNullable();
        // Clearing happens only if a resolver is still held and the base class allows it to be
        // nulled. Otherwise both references stay in place.
        if (resolver != null && isNullable ) {
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
