/*
 * Connects one search result row to the PlaceHolderView list library. bindViews copies the row's
 * seven view references out of the inflated layout into the row object's fields, and bindClick
 * routes a tap to it. resolveView passes the filling of the views to the row's own method. unbind
 * clears those fields and the resolver again, but only when the binder is nullable. The ids used
 * here and the fields the row reads must change together.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.widget.ImageView;
import android.widget.TextView;

import com.mindorks.placeholderview.ViewBinder;
import com.elbevio.MangaArabiaYouth.R;

/**
 * Plain list binder for the search result row (item_product_search_view).
 */
public class ItemProductSearchView$ViewBinder extends ViewBinder<ItemProductSearchView, android.view.View> {

    public ItemProductSearchView$ViewBinder(ItemProductSearchView resolver) {
        // The layout given here must contain every id looked up below, including mainLay for the
        // click.
        super(resolver, R.layout.item_product_search_view, true);
    }

    @Override
    protected void resolveView(ItemProductSearchView resolver) {
        resolver.onResolved();
    }

    @Override
    protected void recycleView() {
    }

    @Override
    protected void bindViewPosition(ItemProductSearchView resolver, int position) {
    }

    @Override
    protected void bindViews(ItemProductSearchView resolver, android.view.View view) {
        // onResolved uses every field without a null check, so all ids must be in the layout.
        resolver.imgCont = (ImageView) view.findViewById(R.id.iv_item_product);
        resolver.txTitle = (TextView) view.findViewById(R.id.tx_title);
        resolver.txChapter = (TextView) view.findViewById(R.id.tx_chapter);
        resolver.txDate = (TextView) view.findViewById(R.id.tx_date);
        resolver.ivFavorite = (ImageView) view.findViewById(R.id.iv_favorite);
        resolver.removeFavorite = (ImageView) view.findViewById(R.id.iv_remove_favorite);
        // The row hides this icon whenever it has a result, yet it is still looked up, so the
        // layout must keep the id.
        resolver.ivDownloads = (ImageView) view.findViewById(R.id.iv_downloads);
    }

    @Override
    protected void bindClick(final ItemProductSearchView resolver, android.view.View view) {
        // Only mainLay takes the tap. A layout without that id makes the lookup return null and
        // binding fail.
        view.findViewById(R.id.mainLay).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                resolver.onItemClicked();
            }
        });
    }

    @Override
    protected void bindLongClick(ItemProductSearchView resolver, android.view.View view) {
    }

    @Override
    protected void unbind() {
        ItemProductSearchView resolver = getResolver();
        // Non-nullable binders skip this block and keep the row's view references.
        if (resolver != null && isNullable()) {
            resolver.imgCont = null;
            resolver.txTitle = null;
            resolver.txChapter = null;
            resolver.txDate = null;
            resolver.ivFavorite = null;
            resolver.removeFavorite = null;
            resolver.ivDownloads = null;
            // Once the resolver is cleared, getResolver returns null and later unbind calls change
            // nothing.
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
