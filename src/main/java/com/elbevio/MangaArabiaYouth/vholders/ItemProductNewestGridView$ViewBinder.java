/*
 * Binds an ItemProductNewestGridView to the grid layout as a plain list row and serves as the base
 * of the load-more binder. The item's view fields are filled from the inflated row, and the item
 * is then asked to populate them. Taps on the favorite icon, the remove icon and mainLay are sent
 * to the item's handlers. unbind detaches the item when the binder is nullable.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import com.mindorks.placeholderview.ViewBinder;
import com.elbevio.MangaArabiaYouth.R;

public class ItemProductNewestGridView$ViewBinder extends ViewBinder<ItemProductNewestGridView, android.view.View>{
    public ItemProductNewestGridView$ViewBinder(ItemProductNewestGridView resolver) {
        super(resolver, R.layout.item_product_newest_grid_holder, true);
    }

    @Override
    protected void resolveView(ItemProductNewestGridView resolver) {
        // populateData writes into imgCont, txTitle and txDesc, which bindViews must already have
        // set.
        resolver.onResolved();
    }

    @Override
    protected void bindViewPosition(ItemProductNewestGridView resolver, int position) {

    }

    @Override
    protected void bindViews(final ItemProductNewestGridView resolver, android.view.View view) {
        resolver.imgCont = view.findViewById(R.id.iv_item_product);
        resolver.txTitle = view.findViewById(R.id.tx_title);
        resolver.txDesc = view.findViewById(R.id.tx_desc);
        resolver.ivFavorite = view.findViewById(R.id.iv_favorite);
        resolver.removeFavorite = view.findViewById(R.id.iv_remove_favorite);
    }

    @Override
    protected void bindClick(final ItemProductNewestGridView resolver, android.view.View view) {
        // These listeners hold the resolver passed in here, so a tap calls that item's handler
        // whatever the binder's current resolver is.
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
    protected void bindLongClick(ItemProductNewestGridView resolver, android.view.View view) {

    }

    @Override
    protected void recycleView() {
        ItemProductNewestGridView resolver = getResolver();
    }

    @Override
    protected void unbind() {
        ItemProductNewestGridView resolver = getResolver();
        boolean nullable = isNullable();

        // A null resolver or a binder that is not nullable keeps everything bound. After this
        // block runs, checkIfInFavorites finds ivFavorite null and skips the icon work.
        if(resolver!=null && nullable){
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
