/*
 * Connects an ItemTitleView to the item_title_holder layout inside a directional swipe deck.
 * bindViews looks up the tx_title text view and stores it in the holder, resolveView then asks the
 * holder to show its title, and unbind releases those references again. The swipe, touch, position
 * and click hooks all have empty bodies, so swiping or tapping this card changes nothing in the
 * holder.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView;
import com.elbevio.MangaArabiaYouth.R;

public class ItemTitleView$DirectionalViewBinder
        extends SwipeDirectionalViewBinder<ItemTitleView, SwipePlaceHolderView.FrameView, SwipeDirectionalView.SwipeDirectionalOption, SwipeDecor> {
    public ItemTitleView$DirectionalViewBinder(ItemTitleView resolver) {
        super(resolver, R.layout.item_title_holder, true);
    }

    @Override
    protected void bindViews(ItemTitleView resolver, SwipePlaceHolderView.FrameView frameView) {
        // Must run before resolveView, because onResolved writes into txTitle and would throw
        // NullPointerException if the field were still null.
        resolver.txTitle = frameView.findViewById(R.id.tx_title);
    }

    @Override
    protected void bindViewPosition(ItemTitleView resolver, int position) {
    }

    @Override
    protected void bindClick(ItemTitleView resolver, SwipePlaceHolderView.FrameView frameView) {

    }

    @Override
    protected void bindLongClick(ItemTitleView resolver, SwipePlaceHolderView.FrameView frameView) {
    }

    @Override
    protected void bindSwipeInState() {

    }

    @Override
    protected void bindSwipeInDirectional(SwipeDirection direction) {

    }

    @Override
    protected void bindSwipeIn(ItemTitleView resolver) {

    }

    @Override
    protected void bindSwipeOutState() {

    }

    @Override
    protected void bindSwipeOutDirectional(SwipeDirection direction) {

    }

    @Override
    protected void bindSwipeOut(ItemTitleView resolver) {

    }

    @Override
    protected void bindSwipeCancelState() {

    }

    @Override
    protected void bindSwipeTouch(float x, float y, float xPercent, float yPercent) {

    }

    @Override
    protected void bindSwipeView(SwipePlaceHolderView.FrameView frameView) {

    }

    @Override
    protected void bindSwipingDirection(SwipeDirection direction) {

    }

    @Override
    protected void bindSwipeHead(ItemTitleView resolver) {

    }

    @Override
    protected void resolveView(ItemTitleView resolver) {
        // Delegates to the holder, which sets the text only when its title is non-null.
        resolver.onResolved();
    }

    @Override
    protected void recycleView() {
        ItemTitleView resolver = getResolver();

    }

    @Override
    protected void unbind() {
        ItemTitleView resolver = getResolver();
        boolean isNullable = isNullable();
        // References are cleared only when there is a resolver and the base class reports the
        // binder as nullable; otherwise the holder keeps its text view and the binder keeps its
        // resolver.
        if (resolver != null && isNullable) {
            // Cleared while the resolver is still reachable, so the holder no longer points at a
            // view from this layout.
            resolver.txTitle = null;

            // With the resolver gone, a repeated unbind fails the null check and skips this block.
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
