/*
 * Binds an ItemTitleView to the item_title_holder layout for a plain list: bindViews stores the
 * tx_title view, resolveView writes the title into it, and unbind releases the references. The
 * same binding is inherited by the load-more variant.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;

import com.mindorks.placeholderview.ViewBinder;
import com.elbevio.MangaArabiaYouth.R;

public class ItemTitleView$ViewBinder extends ViewBinder<ItemTitleView, View> {
    public ItemTitleView$ViewBinder(ItemTitleView resolver) {
        super(resolver, R.layout.item_title_holder, true);
    }

    @Override
    protected void bindViews(ItemTitleView resolver, View view) {
        // onResolved relies on this field, so the lookup must complete before resolveView runs.
        resolver.txTitle = view.findViewById(R.id.tx_title);
    }

    @Override
    protected void bindViewPosition(ItemTitleView resolver, int position) {
    }

    @Override
    protected void bindClick(ItemTitleView resolver, View view) {

    }

    @Override
    protected void bindLongClick(ItemTitleView resolver, View view) {
    }

    @Override
    protected void resolveView(ItemTitleView resolver) {
        resolver.onResolved();
    }

    @Override
    protected void recycleView() {
        ItemTitleView resolver = getResolver();

    }

    @Override
    protected void unbind() {
        ItemTitleView resolver = getResolver();
        boolean isNullable = isNullable();
        // Nothing is cleared unless a resolver exists and the base class reports the binder as
        // nullable.
        if (resolver != null && isNullable) {
            resolver.txTitle = null;

            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
