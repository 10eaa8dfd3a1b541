/*
 * Binds ItemProductCompletedView into an expandable list row using the same
 * item_product_completed_holder layout. bindViews fills the four widget fields and resolveView
 * fills them with data through onResolved. bindToggle makes taps on the row flip between expanded
 * and collapsed, and bindClick sends taps on mainLay to onItemClicked. unbind here is empty, so
 * the widget fields stay set after the row is unbound, unlike the other binders.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mindorks.placeholderview.ExpandableViewBinder;
import com.elbevio.MangaArabiaYouth.R;

public class ItemProductCompletedView$ExpandableViewBinder
extends ExpandableViewBinder<ItemProductCompletedView, View> {
    public ItemProductCompletedView$ExpandableViewBinder(ItemProductCompletedView itemProductCompletedView) {
        super(itemProductCompletedView, R.layout.item_product_completed_holder, true, false, false);
    }

    @Deprecated
    protected void bindAnimation(int n, int n2, View view) {
    }

    protected void bindChildPosition(int n) {
    }

    protected void bindCollapse(ItemProductCompletedView itemProductCompletedView) {
    }

    protected void bindExpand(ItemProductCompletedView itemProductCompletedView) {
    }

    protected void bindLongClick(ItemProductCompletedView itemProductCompletedView, View view) {
    }

    protected void bindParentPosition(int n) {
    }

    /**
     * Asks isExpanded on every tap and calls the opposite action, so taps alternate collapse and
     * expand. The return keeps a collapse from falling through into expand. A tap inside mainLay
     * is taken by that child's own listener from bindClick, so only taps outside it toggle.
     */
    protected void bindToggle(final ItemProductCompletedView resolver, View view) {
        view.setOnClickListener(new View.OnClickListener(){

            public void onClick(View view) {
                if (ItemProductCompletedView$ExpandableViewBinder.this.isExpanded()) {
                    ItemProductCompletedView$ExpandableViewBinder.this.collapse();
                    return;
                }
                ItemProductCompletedView$ExpandableViewBinder.this.expand();
            }
        });
    }

    protected void bindViewPosition(ItemProductCompletedView itemProductCompletedView, int n) {
    }

    /**
     * Same lookups as the other binders; the casts need the layout's widget types to match.
     */
    protected void bindViews(ItemProductCompletedView itemProductCompletedView, View view) {
        itemProductCompletedView.imgCont = (ImageView)view.findViewById(R.id.iv_item_product);
        itemProductCompletedView.txTitle = (TextView)view.findViewById(R.id.tx_title);
        itemProductCompletedView.txDesc = (TextView)view.findViewById(R.id.tx_desc);
        itemProductCompletedView.txChapter = (TextView)view.findViewById(R.id.tx_chapter);
    }

    protected void bindClick(ItemProductCompletedView itemProductCompletedView, View view) {
        view.findViewById(R.id.mainLay).setOnClickListener(new View.OnClickListener(){

            public void onClick(View view) {
                itemProductCompletedView.onItemClicked();
            }
        });
    }

    protected void recycleView() {
        ItemProductCompletedView itemProductCompletedView = this.getResolver();
    }

    @Deprecated
    protected void unbind() {
    }

    protected void resolveView(ItemProductCompletedView itemProductCompletedView) {
        itemProductCompletedView.onResolved();
    }
}
