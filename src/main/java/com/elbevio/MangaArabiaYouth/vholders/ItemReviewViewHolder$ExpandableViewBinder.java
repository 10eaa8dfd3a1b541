/*
 * Binds a review card as an expandable list item. bindViews fills the holder's widget fields from
 * the inflated view, and resolveView hands data binding to the holder. bindToggle makes clicks on
 * the given view switch between expanded and collapsed. Unlike the other review binders, its
 * unbind has an empty body and leaves the holder's widget fields set.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mindorks.placeholderview.ExpandableViewBinder;
import com.elbevio.MangaArabiaYouth.R;

import per.wsj.library.AndRatingBar;

public class ItemReviewViewHolder$ExpandableViewBinder extends ExpandableViewBinder<ItemReviewViewHolder, View> {
    public ItemReviewViewHolder$ExpandableViewBinder(ItemReviewViewHolder itemReviewViewHolder) {
        super(itemReviewViewHolder, R.layout.item_review_view, true, false, false);
    }

    @Deprecated
    protected void bindAnimation(int i, int i2, View view) {

    }

    protected void bindChildPosition(int i) {

    }

    protected void bindClick(ItemReviewViewHolder itemReviewViewHolder, View view) {

    }

    protected void bindCollapse(ItemReviewViewHolder itemReviewViewHolder) {

    }

    protected void bindExpand(ItemReviewViewHolder itemReviewViewHolder) {

    }

    protected void bindLongClick(ItemReviewViewHolder itemReviewViewHolder, View view) {

    }

    protected void bindParentPosition(int i) {

    }

    protected void bindViewPosition(ItemReviewViewHolder itemReviewViewHolder, int i) {

    }

    protected void resolveView(ItemReviewViewHolder itemReviewViewHolder) {
        itemReviewViewHolder.onResolved();
    }

    protected void recycleView() {
        getResolver();
    }

    @Deprecated
    protected void unbind() {

    }

    protected void bindViews(ItemReviewViewHolder itemReviewViewHolder, View view) {
        // The ids and widget types must match the review layout passed to the constructor, or the
        // cast fails or a field is left null.
        itemReviewViewHolder.imgCont = (ImageView) view.findViewById(R.id.iv_item_product);
        itemReviewViewHolder.txTitle = (TextView) view.findViewById(R.id.tx_title);
        itemReviewViewHolder.txDesc = (TextView) view.findViewById(R.id.tx_desc);
        itemReviewViewHolder.txDate = (TextView) view.findViewById(R.id.tx_date);
        itemReviewViewHolder.ratingBar = (AndRatingBar) view.findViewById(R.id.rating_bar);
    }

    protected void bindToggle(ItemReviewViewHolder itemReviewViewHolder, View view) {
        // The listener reads isExpanded from the binder at click time rather than caching it, so
        // each click flips the current state. A collapsed item expands on the first click and
        // collapses on the second.
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (ItemReviewViewHolder$ExpandableViewBinder.this.isExpanded()) {
                    ItemReviewViewHolder$ExpandableViewBinder.this.collapse();
                } else {
                    ItemReviewViewHolder$ExpandableViewBinder.this.expand();
                }
            }
        });
    }
}
