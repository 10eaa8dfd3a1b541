/*
 * Binds an ItemProductCompletedView to a directional swipe card in a SwipePlaceHolderView,
 * inflating R.layout.item_product_completed_holder. bindViews copies four widgets from the card
 * frame into the view's package-level fields, and resolveView then calls onResolved, which writes
 * into those widgets, so bindViews must run before resolveView. bindClick sends taps on the
 * mainLay child to onItemClicked. unbind clears the same four fields and drops the resolver, while
 * the swipe, direction, touch, position and long-click hooks are all empty.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView;
import com.elbevio.MangaArabiaYouth.R;

public class ItemProductCompletedView$DirectionalViewBinder
extends SwipeDirectionalViewBinder<ItemProductCompletedView, SwipePlaceHolderView.FrameView, SwipeDirectionalView.SwipeDirectionalOption, SwipeDecor> {
    /**
     * Passes the layout to inflate for every card and true as the third argument to the library's
     * binder.
     */
    public ItemProductCompletedView$DirectionalViewBinder(ItemProductCompletedView itemProductCompletedView) {
        super(itemProductCompletedView, R.layout.item_product_completed_holder, true);
    }

    protected void resolveView(ItemProductCompletedView itemProductCompletedView) {
        itemProductCompletedView.onResolved();
    }

    protected void recycleView() {
        ItemProductCompletedView itemProductCompletedView = this.getResolver();
    }

    /**
     * Does nothing when there is no resolver or isNullable() is false. Otherwise it nulls the four
     * widget references so the holder stops pointing at the frame's views, then detaches the
     * resolver and animation resolver. After this, bindViews has to run again before onResolved
     * can fill anything.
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
     * Each cast assumes the layout declares iv_item_product as an ImageView and the three tx_ ids
     * as TextViews; a different widget type there throws ClassCastException at bind time.
     */
    protected void bindViews(ItemProductCompletedView itemProductCompletedView, SwipePlaceHolderView.FrameView frameView) {
        itemProductCompletedView.imgCont = (ImageView)frameView.findViewById(R.id.iv_item_product);
        itemProductCompletedView.txTitle = (TextView)frameView.findViewById(R.id.tx_title);
        itemProductCompletedView.txDesc = (TextView)frameView.findViewById(R.id.tx_desc);
        itemProductCompletedView.txChapter = (TextView)frameView.findViewById(R.id.tx_chapter);
    }

    protected void bindClick(ItemProductCompletedView itemProductCompletedView, SwipePlaceHolderView.FrameView frameView) {
        // The listener sits on mainLay rather than on the whole frame, so only taps inside that
        // child open the downloaded chapters.
        frameView.findViewById(R.id.mainLay).setOnClickListener(new View.OnClickListener(){

            public void onClick(View view) {
                itemProductCompletedView.onItemClicked();
            }
        });
    }

    protected void bindLongClick(ItemProductCompletedView itemProductCompletedView, SwipePlaceHolderView.FrameView frameView) {
    }

    /**
     * These swipe state, direction, touch and view callbacks are left empty, so swiping only moves
     * the card and ItemProductCompletedView is never told about it.
     */
    protected void bindSwipeCancelState() {
    }

    protected void bindSwipeHead(ItemProductCompletedView itemProductCompletedView) {
    }

    protected void bindSwipeIn(ItemProductCompletedView itemProductCompletedView) {
    }

    protected void bindSwipeInDirectional(SwipeDirection swipeDirection) {
    }

    protected void bindSwipeInState() {
    }

    protected void bindSwipeOut(ItemProductCompletedView itemProductCompletedView) {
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

    protected void bindViewPosition(ItemProductCompletedView itemProductCompletedView, int n) {
    }
}
