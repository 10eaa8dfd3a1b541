/*
 * Binds an ItemParentNoticeView to the item_parental_notice layout for a swipe-directional deck.
 * Only one view is involved: bindViews stores the tx_parental_notice text view in the resolver,
 * and resolveView then calls onResolved to write the notice text. unbind nulls that field and
 * detaches the resolver when the binder was built nullable. No click listener is attached, unlike
 * the notification binders.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView;
import com.elbevio.MangaArabiaYouth.R;

public class ItemParentNoticeView$DirectionalViewBinder extends SwipeDirectionalViewBinder<ItemParentNoticeView,
        SwipePlaceHolderView.FrameView, SwipeDirectionalView.SwipeDirectionalOption, SwipeDecor> {
    public ItemParentNoticeView$DirectionalViewBinder(ItemParentNoticeView resolver) {
        // The true flag is the value isNullable() returns in unbind, and it enables the clean-up
        // there.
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
    protected void bindSwipeInDirectional(SwipeDirection swipeDirection) {

    }

    @Override
    protected void bindSwipeOutDirectional(SwipeDirection swipeDirection) {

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
    protected void bindSwipeTouch(float x, float y, float xPercent, float yPercent) {

    }

    @Override
    protected void bindSwipingDirection(SwipeDirection swipingDirection) {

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
        // onResolved reads txTitle, so bindViews must already have set that field.
        resolver.onResolved();
    }

    @Override
    protected void recycleView() {
        ItemParentNoticeView resolver = (ItemParentNoticeView) getResolver();
    }

    @Override
    protected void bindViews(ItemParentNoticeView resolver, SwipePlaceHolderView.FrameView frameView) {

        // If the layout lacks this ID, the field stays null and onResolved throws when it sets the
        // text.
        resolver.txTitle = frameView.findViewById(R.id.tx_parental_notice);

    }

    @Override
    protected void unbind() {
        ItemParentNoticeView resolver = (ItemParentNoticeView) getResolver();
        boolean nullable = isNullable();
        // A second unbind finds a null resolver and skips the block.
        if (null != resolver && nullable) {

            resolver.txTitle = null;

            // The resolver is detached last so the field above is cleared while it is still
            // reachable.
            setResolver(null);
            setAnimationResolver(null);
        }
    }

}
