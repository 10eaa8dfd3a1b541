/*
 * Binds a HorizontalNewestPlaceHolderView row into a plain list entry using
 * item_horizontal_placeholder_view, and also serves as the base of the load-more binder. Lookups
 * fill the row's view fields, onResolved then builds the row from them, and a tap on view-all
 * calls viewAllClicked.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;

import com.mindorks.placeholderview.ViewBinder;
import com.elbevio.MangaArabiaYouth.R;

public class HorizontalNewestPlaceHolderView$ViewBinder extends ViewBinder<HorizontalNewestPlaceHolderView, View> {

    public HorizontalNewestPlaceHolderView$ViewBinder(HorizontalNewestPlaceHolderView phv) {
        super(phv, R.layout.item_horizontal_placeholder_view, true);
    }

    @Override
    protected void resolveView(HorizontalNewestPlaceHolderView phv) {
        phv.onResolved();
    }

    @Override
    protected void recycleView() {
        HorizontalNewestPlaceHolderView phv = getResolver();
    }

    @Override
    protected void unbind() {
        HorizontalNewestPlaceHolderView phv = getResolver();
        // Nothing is cleared unless isNullable is true and a row is attached; in that case the
        // row's views and both resolvers are dropped.
        final boolean holderStatus = isNullable();
        if(phv != null && holderStatus)
        {
            phv.txTitle = null;
            phv.txViewAll = null;
            phv.phv = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViewPosition(HorizontalNewestPlaceHolderView phv, int i) {
        phv.position = i;
    }

    @Override
    protected void bindViews(HorizontalNewestPlaceHolderView phv, View view) {
        // onResolved reads txViewAll and phv without null checks, so both ids must exist in the
        // layout.
        phv.txTitle = view.findViewById(R.id.tx_title);
        phv.txViewAll = view.findViewById(R.id.tx_view_all);
        phv.phv = view.findViewById(R.id.ph_related_products);
    }

    @Override
    protected void bindClick(HorizontalNewestPlaceHolderView phv, View view) {
        view.findViewById(R.id.tx_view_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phv.viewAllClicked();
            }
        });
    }

    @Override
    protected void bindLongClick(HorizontalNewestPlaceHolderView phv, View view) {

    }
}
