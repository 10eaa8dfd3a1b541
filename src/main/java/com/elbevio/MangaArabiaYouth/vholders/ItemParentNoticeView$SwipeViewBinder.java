/*
 * Binds an ItemParentNoticeView to item_parental_notice for a swipe deck without directional
 * events. bindViews stores the single notice text view in the resolver, and resolveView has the
 * resolver fill it from its notice data. unbind clears the field and releases the resolver when
 * the binder is nullable. No click or long-click handling is wired.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView;
import com.mindorks.placeholderview.SwipeViewBinder;
import com.elbevio.MangaArabiaYouth.R;

public class ItemParentNoticeView$SwipeViewBinder extends SwipeViewBinder<ItemParentNoticeView,
        SwipePlaceHolderView.FrameView, SwipePlaceHolderView.SwipeOption, SwipeDecor> {
    public ItemParentNoticeView$SwipeViewBinder(ItemParentNoticeView resolver) {
        super(resolver, R.layout.item_parental_notice, true);
    }

    @Override
    protected void bindSwipeInState() {

    }

    @Override
    protected void bindSwipeCancelState() {

    }

    @Override
    protected void bindSwipeOutState() {

    }

    @Override
    protected void bindSwipeHead(ItemParentNoticeView resolver) {

    }

    @Override
    protected void bindSwipeIn(ItemParentNoticeView resolver) {

    }

    @Override
    protected void bindViewPosition(ItemParentNoticeView resolver, int position) {

    }

    @Override
    protected void bindSwipeOut(ItemParentNoticeView resolver) {
    }

    @Override
    protected void bindClick(ItemParentNoticeView resolver, SwipePlaceHolderView.FrameView frameView) {
    }


    @Override
    protected void bindLongClick(ItemParentNoticeView resolver, SwipePlaceHolderView.FrameView frameView) {

    }

    @Override
    protected void bindSwipeView(SwipePlaceHolderView.FrameView frameView) {

    }

    @Override
    protected void resolveView(ItemParentNoticeView resolver) {
        // onResolved returns early when the notice or its name is null, leaving txTitle's text
        // unchanged.
        resolver.onResolved();
    }

    @Override
    protected void recycleView() {
        ItemParentNoticeView resolver = (ItemParentNoticeView) getResolver();
    }

    @Override
    protected void bindViews(ItemParentNoticeView resolver, SwipePlaceHolderView.FrameView frameView) {

        resolver.txTitle = frameView.findViewById(R.id.tx_parental_notice);

    }

    @Override
    protected void unbind() {
        ItemParentNoticeView resolver = (ItemParentNoticeView) getResolver();
        boolean nullable = isNullable();
        // Only a nullable binder that still holds its resolver clears it; in every other case
        // unbind changes nothing.
        if (null != resolver && nullable) {

            resolver.txTitle = null;

            // After this, getResolver returns null for any later recycleView or unbind call.
            setResolver(null);
            setAnimationResolver(null);
        }
    }

}
