/*
 * Connects a review card to a directional swipe view. The constructor ties the holder to the
 * review layout. bindViews copies that layout's widgets into the holder's fields, resolveView then
 * lets the holder fill them with data, and unbind clears them again. The swipe, touch, click and
 * position hooks have empty bodies, so swiping triggers nothing card-specific in this binder. The
 * holder's onResolved reads the widget fields directly, so bindViews must have set them before
 * resolveView runs, or it dereferences null.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.widget.ImageView;
import android.widget.TextView;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView;
import com.elbevio.MangaArabiaYouth.R;

import per.wsj.library.AndRatingBar;

public class ItemReviewViewHolder$DirectionalViewBinder extends SwipeDirectionalViewBinder<ItemReviewViewHolder, SwipePlaceHolderView.FrameView, SwipeDirectionalView.SwipeDirectionalOption, SwipeDecor> {
    public ItemReviewViewHolder$DirectionalViewBinder(ItemReviewViewHolder itemReviewViewHolder) {
        // Every id that bindViews looks up must exist in this layout, or findViewById returns null
        // and the matching holder field stays null.
        super(itemReviewViewHolder, R.layout.item_review_view, true);
    }

    protected void bindClick(ItemReviewViewHolder itemReviewViewHolder, SwipePlaceHolderView.FrameView frameView) {

    }

    protected void bindLongClick(ItemReviewViewHolder itemReviewViewHolder, SwipePlaceHolderView.FrameView frameView) {

    }

    protected void bindSwipeCancelState() {

    }

    protected void bindSwipeHead(ItemReviewViewHolder itemReviewViewHolder) {

    }

    protected void bindSwipeIn(ItemReviewViewHolder itemReviewViewHolder) {

    }

    protected void bindSwipeInDirectional(SwipeDirection swipeDirection) {

    }

    protected void bindSwipeInState() {

    }

    protected void bindSwipeOut(ItemReviewViewHolder itemReviewViewHolder) {

    }

    protected void bindSwipeOutDirectional(SwipeDirection swipeDirection) {

    }

    protected void bindSwipeOutState() {

    }

    protected void bindSwipeTouch(float x, float y, float xPercent, float yPercent) {

    }

    protected void bindSwipeView(SwipePlaceHolderView.FrameView frameView) {

    }

    protected void bindSwipingDirection(SwipeDirection swipeDirection) {

    }

    protected void bindViewPosition(ItemReviewViewHolder itemReviewViewHolder, int i) {

    }

    protected void resolveView(ItemReviewViewHolder itemReviewViewHolder) {
        // All data binding is delegated to the holder, which relies on the widget fields that
        // bindViews assigned earlier.
        itemReviewViewHolder.onResolved();
    }

    protected void recycleView() {
        getResolver();
    }

    protected void unbind() {
        ItemReviewViewHolder itemReviewViewHolder = getResolver();
        // Fields are cleared only when the base class reports the binder as nullable and a holder
        // is still attached; in every other case the widget references are kept.
        boolean isNullable = isNullable();
        if (itemReviewViewHolder != null && isNullable) {
            itemReviewViewHolder.imgCont = null;
            itemReviewViewHolder.txTitle = null;
            itemReviewViewHolder.txDesc = null;
            itemReviewViewHolder.txDate = null;
            itemReviewViewHolder.ratingBar = null;
            // Detaching the resolver after nulling its fields makes a later getResolver return
            // null, so a second unbind skips this block.
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    protected void bindViews(ItemReviewViewHolder itemReviewViewHolder, SwipePlaceHolderView.FrameView frameView) {
        // Each cast assumes the layout declares the id with that widget type; a mismatch throws
        // ClassCastException while binding.
        itemReviewViewHolder.imgCont = (ImageView) frameView.findViewById(R.id.iv_item_product);
        itemReviewViewHolder.txTitle = (TextView) frameView.findViewById(R.id.tx_title);
        itemReviewViewHolder.txDesc = (TextView) frameView.findViewById(R.id.tx_desc);
        itemReviewViewHolder.txDate = (TextView) frameView.findViewById(R.id.tx_date);
        itemReviewViewHolder.ratingBar = (AndRatingBar) frameView.findViewById(R.id.rating_bar);
    }
}
