/*
 * Binds an ItemNotificationView into an expandable PlaceHolderView list, using the same layout and
 * view IDs as the other notification binders. bindToggle makes a tap on the whole row switch
 * between expanded and collapsed, while bindClick sends taps on the inner mainLay to the resolver.
 * bindViews fills the resolver's four view fields, and resolveView then has the resolver populate
 * them.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import com.mindorks.placeholderview.ExpandableViewBinder;
import com.elbevio.MangaArabiaYouth.R;

public class ItemNotificationView$ExpandableViewBinder extends ExpandableViewBinder<ItemNotificationView,
        android.view.View> {
    public ItemNotificationView$ExpandableViewBinder(ItemNotificationView resolver) {
        super(resolver, R.layout.item_notification_holder, true, false, false);
    }

    @Override
    protected void bindExpand(ItemNotificationView resolver) {

    }

    @Override
    protected void bindCollapse(ItemNotificationView resolver) {

    }

    @Override
    protected void bindToggle(final ItemNotificationView resolver, android.view.View view) {
        // The state is read at tap time, so each tap flips it: an expanded row collapses and a
        // collapsed row expands.
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (isExpanded()) {
                    collapse();
                } else {
                    expand();
                }
            }
        });
    }

    @Override
    protected void bindClick(ItemNotificationView resolver, android.view.View view) {
        // setOnClickListener makes mainLay clickable, so a tap inside it is normally handled by
        // mainLay and not by the row's toggle listener.
        view.findViewById(R.id.mainLay).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                resolver.onItemClicked();
            }
        });
    }

    @Override
    protected void bindViewPosition(ItemNotificationView resolver, int position) {

    }

    @Override
    protected void bindLongClick(ItemNotificationView resolver, android.view.View view) {

    }

    @Override
    protected void bindChildPosition(int position) {

    }

    @Override
    protected void bindParentPosition(int position) {

    }

    @Override
    protected void resolveView(ItemNotificationView resolver) {
        resolver.onResolved();
    }

    @Deprecated
    @Override
    protected void bindAnimation(int parentPosition, int childPosition, android.view.View view) {

    }

    @Override
    protected void recycleView() {
        ItemNotificationView resolver = (ItemNotificationView) getResolver();
    }

    @Override
    protected void bindViews(ItemNotificationView resolver, android.view.View view) {

        // These are the fields populateData writes to, so they must be assigned before resolveView
        // runs.
        resolver.imgCont = view.findViewById(R.id.iv_item_product);
        resolver.txTitle = view.findViewById(R.id.tx_title);
        resolver.txDesc = view.findViewById(R.id.tx_desc);
        resolver.txChapter = view.findViewById(R.id.tx_chapter);

    }

    @Deprecated
    @Override
    protected void unbind() {
    }
}
