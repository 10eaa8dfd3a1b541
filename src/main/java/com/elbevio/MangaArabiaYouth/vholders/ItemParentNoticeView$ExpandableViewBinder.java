/*
 * Binds an ItemParentNoticeView into an expandable PlaceHolderView list. bindToggle makes a tap
 * anywhere on the row flip between expanded and collapsed. bindViews stores the notice text view
 * in the resolver, and resolveView fills it. No separate click handler is attached, so toggling is
 * the row's only tap behaviour.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import com.mindorks.placeholderview.ExpandableViewBinder;
import com.elbevio.MangaArabiaYouth.R;

public class ItemParentNoticeView$ExpandableViewBinder extends ExpandableViewBinder<ItemParentNoticeView,
        android.view.View> {
    public ItemParentNoticeView$ExpandableViewBinder(ItemParentNoticeView resolver) {
        super(resolver, R.layout.item_parental_notice, true, false, false);
    }

    @Override
    protected void bindExpand(ItemParentNoticeView resolver) {

    }

    @Override
    protected void bindCollapse(ItemParentNoticeView resolver) {

    }

    @Override
    protected void bindToggle(final ItemParentNoticeView resolver, android.view.View view) {
        // isExpanded() is read on every tap, so taps alternate: starting collapsed, three taps
        // give expand, collapse, expand.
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
    protected void bindClick(ItemParentNoticeView resolver, android.view.View view) {
    }

    @Override
    protected void bindViewPosition(ItemParentNoticeView resolver, int position) {

    }

    @Override
    protected void bindLongClick(ItemParentNoticeView resolver, android.view.View view) {

    }

    @Override
    protected void bindChildPosition(int position) {

    }

    @Override
    protected void bindParentPosition(int position) {

    }

    @Override
    protected void resolveView(ItemParentNoticeView resolver) {
        resolver.onResolved();
    }

    @Deprecated
    @Override
    protected void bindAnimation(int parentPosition, int childPosition, android.view.View view) {

    }

    @Override
    protected void recycleView() {
        ItemParentNoticeView resolver = (ItemParentNoticeView) getResolver();
    }

    @Override
    protected void bindViews(ItemParentNoticeView resolver, android.view.View view) {

        // This is the only view the resolver writes to, and onResolved depends on it being
        // non-null.
        resolver.txTitle = view.findViewById(R.id.tx_parental_notice);

    }

    @Deprecated
    @Override
    protected void unbind() {
    }
}
