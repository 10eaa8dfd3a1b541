/*
 * Plain list binder for ItemNotificationView, and the base class of the load-more binder. It
 * inflates item_notification_holder, stores the image view and three text views in the resolver,
 * forwards mainLay taps to onItemClicked, and calls onResolved to fill the views. unbind nulls the
 * fields and detaches the resolver when isNullable() is true.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import com.mindorks.placeholderview.ViewBinder;
import com.elbevio.MangaArabiaYouth.R;

public class ItemNotificationView$ViewBinder extends ViewBinder<ItemNotificationView, android.view.View> {
    public ItemNotificationView$ViewBinder(ItemNotificationView resolver) {
        super(resolver, R.layout.item_notification_holder, true);
    }

    @Override
    protected void bindViewPosition(ItemNotificationView resolver, int position) {
    }

    @Override
    protected void bindClick(ItemNotificationView resolver, android.view.View view) {
        view.findViewById(R.id.mainLay).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                resolver.onItemClicked();
            }
        });
    }


    @Override
    protected void bindLongClick(ItemNotificationView resolver, android.view.View view) {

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
    protected void bindViews(ItemNotificationView resolver, android.view.View view) {
        // The resolver's fields are package-private, so this binder, in the same package, can
        // assign them directly.
        resolver.imgCont = view.findViewById(R.id.iv_item_product);
        resolver.txTitle = view.findViewById(R.id.tx_title);
        resolver.txDesc = view.findViewById(R.id.tx_desc);
        resolver.txChapter = view.findViewById(R.id.tx_chapter);
    }

    @Override
    protected void unbind() {
        ItemNotificationView resolver = (ItemNotificationView) getResolver();
        boolean nullable = isNullable();
        // When the binder is not nullable, the resolver and its views stay attached after unbind.
        if (null != resolver && nullable) {

            resolver.imgCont = null;
            resolver.txTitle = null;
            resolver.txDesc = null;
            resolver.txChapter = null;

            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
