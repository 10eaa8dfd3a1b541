/*
 * Fits a NoChaptersAvailableView into a directional swipe card that uses the no_chapter_item_view
 * layout. bindViews finds the tx_body TextView and stores it on the resolver. resolveView then
 * calls onResolved, which fills that TextView, so the view must be bound before it is resolved.
 * All swipe, touch, click and position hooks are empty. unbind, when the binder is nullable,
 * clears the stored TextView first and then the resolver and the animation resolver.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView;
import com.elbevio.MangaArabiaYouth.R;

public class NoChaptersAvailableView$DirectionalViewBinder
        extends
        SwipeDirectionalViewBinder<NoChaptersAvailableView, SwipePlaceHolderView.FrameView, SwipeDirectionalView.SwipeDirectionalOption, SwipeDecor> {

    public NoChaptersAvailableView$DirectionalViewBinder(NoChaptersAvailableView resolver) {
        // Passes true for the base-class flag where the LoadMoreView binders pass false. In
        // unbind, isNullable is what decides whether any clearing happens.
        super(resolver, R.layout.no_chapter_item_view, true);
    }

    @Override
    protected void bindViews(NoChaptersAvailableView resolver, SwipePlaceHolderView.FrameView view) {
        // txBody is package-private, so this binder sets it directly on the resolver. If the
        // layout has no tx_body, txBody becomes null.
        resolver.txBody = view.findViewById(R.id.tx_body);
    }

    @Override
    protected void resolveView(NoChaptersAvailableView resolver) {
        // onResolved uses txBody, so it depends on bindViews having run first for this resolver.
        resolver.onResolved();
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
    protected void bindSwipeHead(NoChaptersAvailableView resolver) {

    }

    @Override
    protected void bindSwipeIn(NoChaptersAvailableView resolver) {

    }

    @Override
    protected void bindSwipeOut(NoChaptersAvailableView resolver) {

    }

    @Override
    protected void bindSwipeView(SwipePlaceHolderView.FrameView view) {

    }

    @Override
    protected void bindLongClick(NoChaptersAvailableView resolver, SwipePlaceHolderView.FrameView view) {

    }

    @Override
    protected void bindClick(NoChaptersAvailableView resolver, SwipePlaceHolderView.FrameView view) {

    }

    @Override
    protected void bindViewPosition(NoChaptersAvailableView resolver, int position) {

    }

    @Override
    protected void recycleView() {
        NoChaptersAvailableView resolver = getResolver();

    }

    @Override
    protected void unbind() {
        NoChaptersAvailableView resolver = getResolver();
        boolean isNullable = isNullable();
        if (resolver != null && isNullable ) {
            // txBody is cleared while the resolver is still in hand. After setResolver(null), the
            // resolver could no longer be reached to drop its TextView.
            resolver.txBody = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
