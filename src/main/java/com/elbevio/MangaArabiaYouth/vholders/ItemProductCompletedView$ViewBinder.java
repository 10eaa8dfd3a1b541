/*
 * Binds ItemProductCompletedView to a plain PlaceHolderView row built from
 * item_product_completed_holder. bindViews stores the four widgets, resolveView fills them through
 * onResolved, and bindClick routes taps on mainLay to onItemClicked. unbind clears those widgets
 * again when the binder is nullable. The load-more binder extends this class.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mindorks.placeholderview.ViewBinder;
import com.elbevio.MangaArabiaYouth.R;

public class ItemProductCompletedView$ViewBinder
extends ViewBinder<ItemProductCompletedView, View> {
    public ItemProductCompletedView$ViewBinder(ItemProductCompletedView itemProductCompletedView) {
        super(itemProductCompletedView, R.layout.item_product_completed_holder, true);
    }

    protected void bindLongClick(ItemProductCompletedView itemProductCompletedView, View view) {
    }

    protected void bindViewPosition(ItemProductCompletedView itemProductCompletedView, int n) {
    }

    /**
     * Lookups are by id in the inflated row; a type mismatch in the layout throws
     * ClassCastException on the cast.
     */
    protected void bindViews(ItemProductCompletedView itemProductCompletedView, View view) {
        itemProductCompletedView.imgCont = (ImageView)view.findViewById(R.id.iv_item_product);
        itemProductCompletedView.txTitle = (TextView)view.findViewById(R.id.tx_title);
        itemProductCompletedView.txDesc = (TextView)view.findViewById(R.id.tx_desc);
        itemProductCompletedView.txChapter = (TextView)view.findViewById(R.id.tx_chapter);
    }

    protected void bindClick(ItemProductCompletedView itemProductCompletedView, View view) {
        // Only the mainLay child reacts to taps; the call goes to the resolver captured at bind
        // time.
        view.findViewById(R.id.mainLay).setOnClickListener(new View.OnClickListener(){

            public void onClick(View view) {
                itemProductCompletedView.onItemClicked();
            }
        });
    }

    protected void recycleView() {
        ItemProductCompletedView itemProductCompletedView = this.getResolver();
    }

    /**
     * Does nothing without a resolver or when isNullable() is false; otherwise it drops the widget
     * references, then the resolver and animation resolver.
     */
    protected void unbind() {
        ItemProductCompletedView itemProductCompletedView = this.getResolver();
        boolean bl = this.isNullable();
        if (itemProductCompletedView == null) return;
        if (!bl) return;
        itemProductCompletedView.imgCont = null;
        itemProductCompletedView.txTitle = null;
        itemProductCompletedView.txDesc = null;
        itemProductCompletedView.txChapter = null;
        this.setResolver(null);
        this.setAnimationResolver(null);
    }

    protected void resolveView(ItemProductCompletedView itemProductCompletedView) {
        itemProductCompletedView.onResolved();
    }
}
