/*
 * Plain list binder for ItemParentNoticeView, and the parent class of its load-more binder. It
 * inflates item_parental_notice, hands the notice text view to the resolver, and calls onResolved
 * to set the text. On unbind it nulls that view and detaches the resolver if isNullable() is true.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import com.mindorks.placeholderview.ViewBinder;
import com.elbevio.MangaArabiaYouth.R;

public class ItemParentNoticeView$ViewBinder extends ViewBinder<ItemParentNoticeView, android.view.View> {
    public ItemParentNoticeView$ViewBinder(ItemParentNoticeView resolver) {
        super(resolver, R.layout.item_parental_notice, true);
    }

    @Override
    protected void bindViewPosition(ItemParentNoticeView resolver, int position) {
    }

    @Override
    protected void bindClick(ItemParentNoticeView resolver, android.view.View view) {
    }


    @Override
    protected void bindLongClick(ItemParentNoticeView resolver, android.view.View view) {

    }

    @Override
    protected void resolveView(ItemParentNoticeView resolver) {
        resolver.onResolved();
    }

    @Override
    protected void recycleView() {
        ItemParentNoticeView resolver = (ItemParentNoticeView) getResolver();
    }

    @Override
    protected void bindViews(ItemParentNoticeView resolver, android.view.View view) {
        // The resolver's package-private field is assigned directly from this same package.
        resolver.txTitle = view.findViewById(R.id.tx_parental_notice);
    }

    @Override
    protected void unbind() {
        ItemParentNoticeView resolver = (ItemParentNoticeView) getResolver();
        boolean nullable = isNullable();
        // With a non-nullable binder, the resolver keeps its view after unbind.
        if (null != resolver && nullable) {

            resolver.txTitle = null;

            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
