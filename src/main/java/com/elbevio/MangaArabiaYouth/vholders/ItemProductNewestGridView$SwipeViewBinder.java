/*
 * Binds an ItemProductNewestGridView to the grid layout as a card in a SwipePlaceHolderView that
 * does not report direction. bindViews fills the item's five view fields, and resolveView then has
 * the item populate them. bindClick sends taps on the favorite icon, the remove icon and the main
 * area to the item's handlers. When the binder is nullable, unbind clears those fields and the
 * binder's resolver, so a late favorites callback finds no icons to update.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView;
import com.mindorks.placeholderview.SwipeViewBinder;
import com.elbevio.MangaArabiaYouth.R;

public class ItemProductNewestGridView$SwipeViewBinder extends SwipeViewBinder<ItemProductNewestGridView, SwipePlaceHolderView.FrameView, SwipePlaceHolderView.SwipeOption, SwipeDecor>{
    public ItemProductNewestGridView$SwipeViewBinder(ItemProductNewestGridView resolver) {
        super(resolver, R.layout.item_product_newest_grid_holder, true);
    }

    @Override
    protected void resolveView(ItemProductNewestGridView resolver) {
        // Runs after bindViews has set the fields that onResolved writes into.
        resolver.onResolved();
    }

    @Override
    protected void bindViewPosition(ItemProductNewestGridView resolver, int position) {

    }

    @Override
    protected void bindViews(final ItemProductNewestGridView resolver, SwipePlaceHolderView.FrameView view) {
        // findViewById returns null for an id that is not in the inflated layout, and such a field
        // stays null when the item fills its data.
        resolver.imgCont = view.findViewById(R.id.iv_item_product);
        resolver.txTitle = view.findViewById(R.id.tx_title);
        resolver.txDesc = view.findViewById(R.id.tx_desc);
        resolver.ivFavorite = view.findViewById(R.id.iv_favorite);
        resolver.removeFavorite = view.findViewById(R.id.iv_remove_favorite);
    }

    @Override
    protected void bindClick(final ItemProductNewestGridView resolver, SwipePlaceHolderView.FrameView view) {
        // Each listener captures the resolver passed in here, not getResolver(). A tap therefore
        // still reaches that item after unbind has cleared the binder's reference.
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
    protected void bindLongClick(ItemProductNewestGridView resolver, SwipePlaceHolderView.FrameView view) {

    }

    @Override
    protected void recycleView() {
        ItemProductNewestGridView resolver = getResolver();
    }

    @Override
    protected void unbind() {
        ItemProductNewestGridView resolver = getResolver();
        boolean nullable = isNullable();

        // Both conditions must hold; otherwise the item keeps its view references.
        if(resolver!=null && nullable){
            resolver.imgCont = null;
            resolver.txTitle = null;
            resolver.txDesc = null;
            resolver.ivFavorite = null;
            resolver.removeFavorite = null;
            // With the resolver cleared, a repeated unbind skips this block.
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindSwipeHead(ItemProductNewestGridView resolver) {

    }

    @Override
    protected void bindSwipeView(SwipePlaceHolderView.FrameView view) {

    }

    @Override
    protected void bindSwipeIn(ItemProductNewestGridView resolver) {

    }

    @Override
    protected void bindSwipeInState() {

    }

    @Override
    protected void bindSwipeOut(ItemProductNewestGridView resolver) {

    }

    @Override
    protected void bindSwipeOutState() {

    }

    @Override
    protected void bindSwipeCancelState() {

    }
}
