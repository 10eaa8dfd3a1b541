/*
 * Binds an ItemProductBigView to the item_product_big_holder layout in an ordinary placeholder
 * list, and is the base that the load-more binder extends. bindViews looks up the card's image,
 * title, genre text and two favorite icons and stores them on the resolver. bindClick sends
 * favorite, unfavorite and mainLay taps to the resolver. resolveView then calls onResolved, which
 * fills those views and sets which favorite icon is visible. unbind clears the fields and detaches
 * the resolver when the binder is nullable.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mindorks.placeholderview.ViewBinder;
import com.elbevio.MangaArabiaYouth.R;

public class ItemProductBigView$ViewBinder extends ViewBinder<ItemProductBigView, View> {

    public ItemProductBigView$ViewBinder(ItemProductBigView resolver) {
        super(resolver, R.layout.item_product_big_holder, true);
    }

    @Override
    protected void resolveView(ItemProductBigView resolver) {
        resolver.onResolved();
    }

    @Override
    protected void recycleView() {
        ItemProductBigView resolver = getResolver();
    }

    @Override
    protected void unbind() {
        ItemProductBigView resolver = getResolver();
        boolean isNullable = isNullable();

        // The guard skips clearing when the resolver is already gone or the binder is not
        // nullable.
        if (resolver != null && isNullable) {

            resolver.imgCont=null;
            resolver.txTitle=null;
            resolver.txDesc=null;
            resolver.ivFavorite=null;
            resolver.removeFavorite=null;

            setResolver(null);
            setAnimationResolver(null);
        }

    }

    @Override
    protected void bindViewPosition(ItemProductBigView resolver, int position) {

    }

    @Override
    protected void bindViews(ItemProductBigView resolver, View placeHolderView) {
        // These five fields are the only views populateData and checkIfInFavorites touch.
        resolver.imgCont = (ImageView) placeHolderView.findViewById(R.id.iv_item_product);
        resolver.txTitle = (TextView) placeHolderView.findViewById(R.id.tx_title);
        resolver.txDesc = (TextView) placeHolderView.findViewById(R.id.tx_desc);
        resolver.ivFavorite = (ImageView) placeHolderView.findViewById(R.id.iv_favorite);
        resolver.removeFavorite = (ImageView) placeHolderView.findViewById(R.id.iv_remove_favorite);

    }

    @Override
    protected void bindClick(ItemProductBigView resolver, View placeHolderView) {
        // The resolver argument is captured by each listener, so taps keep working even after the
        // binder has dropped its own link.
        placeHolderView.findViewById(R.id.iv_favorite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolver.onAdFavorites();
            }
        });

        placeHolderView.findViewById(R.id.iv_remove_favorite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolver.onRemoveFromFavorites();
            }
        });
        placeHolderView.findViewById(R.id.mainLay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolver.onItemClicked();
            }
        });

    }

    @Override
    protected void bindLongClick(ItemProductBigView resolver, View placeHolderView) {

    }


}
