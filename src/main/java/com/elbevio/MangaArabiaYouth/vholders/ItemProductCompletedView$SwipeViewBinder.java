/*
 * Binds an ItemProductCompletedView to a card in a non-directional SwipePlaceHolderView, inflating
 * R.layout.item_product_completed_holder. bindViews stores four widgets from the frame in the
 * view's fields, resolveView fills them through onResolved, and bindClick sends taps on mainLay to
 * onItemClicked. unbind reverses bindViews when the binder is nullable, and all swipe hooks are
 * empty, so swipes never reach the view object.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView;
import com.mindorks.placeholderview.SwipeViewBinder;
import com.elbevio.MangaArabiaYouth.R;

public class ItemProductCompletedView$SwipeViewBinder
extends SwipeViewBinder<ItemProductCompletedView, SwipePlaceHolderView.FrameView, SwipePlaceHolderView.SwipeOption, SwipeDecor> {
    public ItemProductCompletedView$SwipeViewBinder(ItemProductCompletedView itemProductCompletedView) {
        super(itemProductCompletedView, R.layout.item_product_completed_holder, true);
    }

    protected void resolveView(ItemProductCompletedView itemProductCompletedView) {
        itemProductCompletedView.onResolved();
    }

    protected void recycleView() {
        ItemProductCompletedView itemProductCompletedView = this.getResolver();
    }

    /**
     * Skips everything if the resolver is already gone or isNullable() is false. Otherwise it
     * nulls the widgets and then the resolver and animation resolver, so a later resolveView on
     * this binder has nothing to fill until it is bound again.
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

    /**
     * Each cast needs iv_item_product to be an ImageView and tx_title, tx_desc and tx_chapter to
     * be TextViews in the layout.
     */
    protected void bindViews(ItemProductCompletedView itemProductCompletedView, SwipePlaceHolderView.FrameView frameView) {
        itemProductCompletedView.imgCont = (ImageView)frameView.findViewById(R.id.iv_item_product);
        itemProductCompletedView.txTitle = (TextView)frameView.findViewById(R.id.tx_title);
        itemProductCompletedView.txDesc = (TextView)frameView.findViewById(R.id.tx_desc);
        itemProductCompletedView.txChapter = (TextView)frameView.findViewById(R.id.tx_chapter);
    }

    protected void bindClick(ItemProductCompletedView itemProductCompletedView, SwipePlaceHolderView.FrameView frameView) {
        // Taps are only caught on the mainLay child; the rest of the card frame has no click
        // listener here.
        frameView.findViewById(R.id.mainLay).setOnClickListener(new View.OnClickListener(){

            public void onClick(View view) {
                itemProductCompletedView.onItemClicked();
            }
        });
    }

    protected void bindLongClick(ItemProductCompletedView itemProductCompletedView, SwipePlaceHolderView.FrameView frameView) {
    }

    /**
     * Empty swipe callbacks: swiping in or out changes nothing in ItemProductCompletedView.
     */
    protected void bindSwipeCancelState() {
    }

    protected void bindSwipeHead(ItemProductCompletedView itemProductCompletedView) {
    }

    protected void bindSwipeIn(ItemProductCompletedView itemProductCompletedView) {
    }

    protected void bindSwipeInState() {
    }

    protected void bindSwipeOut(ItemProductCompletedView itemProductCompletedView) {
    }

    protected void bindSwipeOutState() {
    }

    protected void bindSwipeView(SwipePlaceHolderView.FrameView frameView) {
    }

    protected void bindViewPosition(ItemProductCompletedView itemProductCompletedView, int n) {
    }
}
