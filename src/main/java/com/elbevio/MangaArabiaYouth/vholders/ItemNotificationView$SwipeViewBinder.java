/*
 * Binds an ItemNotificationView to the item_notification_holder layout for a swipe deck without
 * directional callbacks. Its flow matches the directional binder: bindViews copies the image view
 * and three text views into the resolver, and bindClick forwards taps on mainLay to onItemClicked.
 * resolveView triggers the resolver's data fill, and unbind clears the view fields and the
 * resolver when the binder is nullable.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView;
import com.mindorks.placeholderview.SwipeViewBinder;
import com.elbevio.MangaArabiaYouth.R;

public class ItemNotificationView$SwipeViewBinder extends SwipeViewBinder<ItemNotificationView,
        SwipePlaceHolderView.FrameView, SwipePlaceHolderView.SwipeOption, SwipeDecor> {
    public ItemNotificationView$SwipeViewBinder(ItemNotificationView resolver) {
        super(resolver, R.layout.item_notification_holder, true);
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
    protected void bindSwipeHead(ItemNotificationView resolver) {

    }

    @Override
    protected void bindSwipeIn(ItemNotificationView resolver) {

    }

    @Override
    protected void bindViewPosition(ItemNotificationView resolver, int position) {

    }

    @Override
    protected void bindSwipeOut(ItemNotificationView resolver) {
    }

    @Override
    protected void bindClick(ItemNotificationView resolver, SwipePlaceHolderView.FrameView frameView) {
        // Only taps on mainLay are caught; the surrounding frame gets no listener here.
        frameView.findViewById(R.id.mainLay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolver.onItemClicked();
            }
        });
    }


    @Override
    protected void bindLongClick(ItemNotificationView resolver, SwipePlaceHolderView.FrameView frameView) {

    }

    @Override
    protected void bindSwipeView(SwipePlaceHolderView.FrameView frameView) {

    }

    @Override
    protected void resolveView(ItemNotificationView resolver) {
        resolver.onResolved();
    }

    @Override
    protected void recycleView() {
        ItemNotificationView resolver = (ItemNotificationView) getResolver();
    }

    @Override
    protected void bindViews(ItemNotificationView resolver, SwipePlaceHolderView.FrameView frameView) {

        // ItemNotificationView.populateData writes to these four fields, so they must be set
        // before resolveView runs.
        resolver.imgCont = frameView.findViewById(R.id.iv_item_product);
        resolver.txTitle = frameView.findViewById(R.id.tx_title);
        resolver.txDesc = frameView.findViewById(R.id.tx_desc);
        resolver.txChapter = frameView.findViewById(R.id.tx_chapter);

    }

    @Override
    protected void unbind() {
        ItemNotificationView resolver = (ItemNotificationView) getResolver();
        boolean nullable = isNullable();
        // Both checks guard against repeat calls: after the first unbind the resolver is null and
        // this block is skipped.
        if (null != resolver && nullable) {

            resolver.imgCont = null;
            resolver.txTitle = null;
            resolver.txDesc = null;
            resolver.txChapter = null;

            // Clearing the animation resolver as well leaves the binder with no reference to the
            // item.
            setResolver(null);
            setAnimationResolver(null);
        }
    }

}
