/*
 * Fits a NoChaptersAvailableView into a SwipePlaceHolderView card without directional callbacks,
 * using the no_chapter_item_view layout. bindViews stores the tx_body TextView on the resolver.
 * resolveView then calls onResolved, which fills it with the body text. All swipe, click and
 * position hooks are empty. When the binder is nullable, unbind releases the TextView, the
 * resolver and the animation resolver, in that order.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView;
import com.mindorks.placeholderview.SwipeViewBinder;
import com.elbevio.MangaArabiaYouth.R;

public class NoChaptersAvailableView$SwipeViewBinder
        extends SwipeViewBinder<NoChaptersAvailableView, SwipePlaceHolderView.FrameView, SwipePlaceHolderView.SwipeOption, SwipeDecor> {

    public NoChaptersAvailableView$SwipeViewBinder(NoChaptersAvailableView resolver) {
        super(resolver, R.layout.no_chapter_item_view, true);
    }

    @Override
    protected void bindViews(NoChaptersAvailableView resolver, SwipePlaceHolderView.FrameView view) {
        // This stores a reference to the card's view on the model object. unbind is where it is
        // released again.
        resolver.txBody = view.findViewById(R.id.tx_body);
    }

    @Override
    protected void resolveView(NoChaptersAvailableView resolver) {
        // Must follow bindViews. When body is non-null, onResolved writes to txBody and would
        // throw NullPointerException if txBody were still null.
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
            // Cleared before setResolver(null), while the resolver is still held in this local
            // variable.
            resolver.txBody = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
