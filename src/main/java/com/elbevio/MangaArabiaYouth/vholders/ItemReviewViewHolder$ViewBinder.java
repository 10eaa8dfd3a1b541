/*
 * Plain list binder for a review card, and the base of the load-more binder. bindViews fills the
 * holder's widget fields from the inflated view, resolveView asks the holder to populate them, and
 * unbind nulls them and detaches the holder. Click and position hooks have empty bodies.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mindorks.placeholderview.ViewBinder;
import com.elbevio.MangaArabiaYouth.R;

import per.wsj.library.AndRatingBar;

public class ItemReviewViewHolder$ViewBinder extends ViewBinder<ItemReviewViewHolder, View> {
    public ItemReviewViewHolder$ViewBinder(ItemReviewViewHolder itemReviewViewHolder) {
        // The ids looked up in bindViews must all exist in this layout.
        super(itemReviewViewHolder, R.layout.item_review_view, true);
    }

    protected void bindClick(ItemReviewViewHolder itemReviewViewHolder, View view) {

    }

    protected void bindLongClick(ItemReviewViewHolder itemReviewViewHolder, View view) {

    }

    protected void bindViewPosition(ItemReviewViewHolder itemReviewViewHolder, int i) {

    }

    protected void resolveView(ItemReviewViewHolder itemReviewViewHolder) {
        // The holder uses the fields that bindViews set, so that step must come first.
        itemReviewViewHolder.onResolved();
    }

    protected void recycleView() {
        getResolver();
    }

    protected void unbind() {
        ItemReviewViewHolder itemReviewViewHolder = getResolver();
        // Nothing is cleared unless a holder is attached and the base class reports the binder as
        // nullable.
        boolean isNullable = isNullable();
        if (itemReviewViewHolder != null && isNullable) {
            itemReviewViewHolder.imgCont = null;
            itemReviewViewHolder.txTitle = null;
            itemReviewViewHolder.txDesc = null;
            itemReviewViewHolder.txDate = null;
            itemReviewViewHolder.ratingBar = null;
            // After this, getResolver returns null, so a second unbind is skipped.
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    protected void bindViews(ItemReviewViewHolder itemReviewViewHolder, View view) {
        // A widget of the wrong type under one of these ids throws ClassCastException.
        itemReviewViewHolder.imgCont = (ImageView) view.findViewById(R.id.iv_item_product);
        itemReviewViewHolder.txTitle = (TextView) view.findViewById(R.id.tx_title);
        itemReviewViewHolder.txDesc = (TextView) view.findViewById(R.id.tx_desc);
        itemReviewViewHolder.txDate = (TextView) view.findViewById(R.id.tx_date);
        itemReviewViewHolder.ratingBar = (AndRatingBar) view.findViewById(R.id.rating_bar);
    }
}
