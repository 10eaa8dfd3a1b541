/*
 * Binds a HorizontalPlaceHolderView row as an ordinary item in a placeholder list, and serves as
 * the base the load-more binder extends. bindViews copies the title, view-all and inner-list views
 * onto the row, and bindClick sends view-all taps to viewAllClicked. resolveView lets onResolved
 * build the horizontal list from those views. unbind releases them and the resolver when
 * isNullable() allows, and long clicks do nothing.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;

import com.mindorks.placeholderview.ViewBinder;
import com.elbevio.MangaArabiaYouth.R;

public class HorizontalPlaceHolderView$ViewBinder extends
        ViewBinder<HorizontalPlaceHolderView, View> {

    public HorizontalPlaceHolderView$ViewBinder(HorizontalPlaceHolderView resolver) {
        super(resolver, R.layout.item_horizontal_placeholder_view, true);
    }

    @Override
    protected void resolveView(HorizontalPlaceHolderView itemViewHolder) {
        itemViewHolder.onResolved();
    }

    @Override
    protected void recycleView() {
        HorizontalPlaceHolderView itemViewHolder = getResolver();
    }

    @Override
    protected void unbind() {

        HorizontalPlaceHolderView itemViewHolder = getResolver();

        boolean isNullable = isNullable();
        if(itemViewHolder!=null && isNullable) {

            itemViewHolder.txTitle = null;
            itemViewHolder.txViewAll = null;
            itemViewHolder.phv = null;

            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViewPosition(HorizontalPlaceHolderView resolver, int viewPosition) {

        // Recorded on the row; onResolved ignores it and builds the list the same way at any
        // position.
        resolver.position = viewPosition;
    }

    @Override
    protected void bindViews(HorizontalPlaceHolderView resolver, View baseView) {
        resolver.txTitle = baseView.findViewById(R.id.tx_title);
        resolver.txViewAll = baseView.findViewById(R.id.tx_view_all);
        resolver.phv = baseView.findViewById(R.id.ph_related_products);
    }

    @Override
    protected void bindClick(final HorizontalPlaceHolderView resolver, View baseView) {
        baseView.findViewById(R.id.tx_view_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resolver.viewAllClicked();
            }
        });
    }

    @Override
    protected void bindLongClick(HorizontalPlaceHolderView resolver, View baseView) {

    }


}
