/*
 * Binds ItemProductGridListView into a plain PlaceHolderView list row built from
 * item_product_grid_list_holder, and serves as the base that the load-more binder extends.
 * bindViews hands the five child views to the resolver. bindClick sends taps on the favorite icons
 * and on mainLay to the resolver, and resolveView triggers onResolved to fill the row. unbind
 * undoes bindViews by nulling those fields and detaching the resolver.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.widget.ImageView;
import android.widget.TextView;

import com.mindorks.placeholderview.ViewBinder;
import com.elbevio.MangaArabiaYouth.R;

public class ItemProductGridListView$ViewBinder extends ViewBinder<ItemProductGridListView, android.view.View> {

    public ItemProductGridListView$ViewBinder(ItemProductGridListView resolver) {
        super(resolver, R.layout.item_product_grid_list_holder, true);
    }

    @Override
    protected void resolveView(ItemProductGridListView resolver) {
        // Runs populateData on the views stored by bindViews; when there is no product, the row
        // keeps what it already shows.
        resolver.onResolved();
    }

    @Override
    protected void recycleView() {
        ItemProductGridListView resolver = getResolver();
    }

    @Override
    protected void bindViewPosition(ItemProductGridListView resolver, int position) {

    }

    @Override
    protected void bindViews(ItemProductGridListView resolver, android.view.View view) {
        ImageView imgCont = view.findViewById(R.id.iv_item_product);
        // The field is package-private and written directly, which is why this binder sits in the
        // same package as the resolver.
        resolver.imgCont = imgCont;

        TextView txTitle = view.findViewById(R.id.tx_title);
        resolver.txTitle = txTitle;

        TextView txDesc = view.findViewById(R.id.tx_desc);
        resolver.txDesc = txDesc;

        ImageView ivFav = view.findViewById(R.id.iv_favorite);
        resolver.ivFavorite = ivFav;

        ImageView remFav = view.findViewById(R.id.iv_remove_favorite);
        resolver.removeFavorite = remFav;
    }

    @Override
    protected void bindClick(final ItemProductGridListView resolver, android.view.View view) {
        // Each tap goes to the resolver passed in here, so the listener stays tied to this row's
        // item.
        view.findViewById(R.id.iv_favorite).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                resolver.onAdFavorites();
            }
        });
        view.findViewById(R.id.iv_remove_favorite).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                resolver.onRemoveFromFavorites();
            }
        });
        view.findViewById(R.id.mainLay).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                resolver.onItemClicked();
            }
        });
    }

    @Override
    protected void bindLongClick(ItemProductGridListView resolver, android.view.View view) {

    }

    @Override
    protected void unbind() {
        ItemProductGridListView resolver = getResolver();
        boolean nullable = isNullable();
        // The guard makes repeat calls harmless. Once setResolver(null) has run, getResolver()
        // yields null and the block is skipped.
        if (resolver != null && nullable) {
            /* Nullify the views and other objects */
            resolver.imgCont = null;
            resolver.txTitle = null;
            resolver.txDesc = null;

            resolver.ivFavorite = null;
            resolver.removeFavorite = null;

            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
