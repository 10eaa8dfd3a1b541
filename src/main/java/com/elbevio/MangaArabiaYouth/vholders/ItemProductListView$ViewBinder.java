/*
 * Binds an ItemProductListView to the product row layout for an ordinary list. bindViews stores
 * the row's views on the resolver's package fields. bindClick forwards the favorite,
 * remove-favorite and main layout taps to the resolver. resolveView then fills the views from the
 * resolver's item. unbind clears the fields and the binder's references when a resolver is held
 * and isNullable() is true. ItemProductListView$LoadMoreViewBinder extends this class and reuses
 * all of this behaviour.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mindorks.placeholderview.ViewBinder;
import com.elbevio.MangaArabiaYouth.R;

public class ItemProductListView$ViewBinder extends ViewBinder<ItemProductListView, View> {
    public ItemProductListView$ViewBinder(ItemProductListView resolver) {
        super(resolver, R.layout.item_product_list_holder, true);
    }

    @Override
    protected void resolveView(ItemProductListView resolver) {
        // onResolved reads the fields set by bindViews, so those fields must be assigned before
        // this runs.
        resolver.onResolved();
    }

    @Override
    protected void recycleView() {
        ItemProductListView resolver = getResolver();
    }

    @Override
    protected void unbind() {
        ItemProductListView resolver = getResolver();
        boolean nullable = isNullable();
        // Clearing needs both a held resolver and isNullable() being true; if either fails, the
        // views stay referenced by the resolver.
        if (resolver != null && nullable) {
            resolver.imgCont = null;
            resolver.txTitle = null;
            resolver.txDesc = null;
            resolver.gradientOverlay = null;
            resolver.progressBar = null;
            resolver.txChapter = null;
            resolver.ivFavorite = null;
            resolver.removeFavorite = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViews(ItemProductListView resolver, View itemView) {
        // An id that is absent from the layout leaves its field null, and a view of another type
        // fails the cast with ClassCastException.
        resolver.imgCont = (ImageView) itemView.findViewById(R.id.iv_item_product);
        resolver.txTitle = (TextView) itemView.findViewById(R.id.tx_title);
        resolver.txDesc = (TextView) itemView.findViewById(R.id.tx_desc);
        resolver.gradientOverlay = itemView.findViewById(R.id.gradient_overlay);
        resolver.progressBar = (ProgressBar) itemView.findViewById(R.id.progress_bar);
        resolver.txChapter = (TextView) itemView.findViewById(R.id.tx_chapter);
        resolver.ivFavorite = (ImageView) itemView.findViewById(R.id.iv_favorite);
        resolver.removeFavorite = (ImageView) itemView.findViewById(R.id.iv_remove_favorite);
    }

    @Override
    protected void bindClick(final ItemProductListView resolver, View itemView) {
        // Each lookup result is used directly, so the layout must contain iv_favorite,
        // iv_remove_favorite and mainLay.
        itemView.findViewById(R.id.iv_favorite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resolver.onAdFavorites();
            }
        });
        itemView.findViewById(R.id.iv_remove_favorite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resolver.onRemoveFromFavorites();
            }
        });
        itemView.findViewById(R.id.mainLay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resolver.onItemClicked();
            }
        });
    }

    @Override
    protected void bindLongClick(ItemProductListView resolver, View itemView) {}

    @Override
    protected void bindViewPosition(ItemProductListView resolver, int position) {}
}
