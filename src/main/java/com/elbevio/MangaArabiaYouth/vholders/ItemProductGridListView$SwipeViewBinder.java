/*
 * Binds ItemProductGridListView into a swipeable card stack of the PlaceHolderView library, using
 * item_product_grid_list_holder as the card layout. bindViews stores the five child views in the
 * resolver's package-private fields. bindClick sends taps on the two favorite icons and on mainLay
 * to the resolver, and resolveView has the resolver fill the card. The swipe hooks leave the
 * resolver untouched. unbind clears the stored views and the resolver when the binder is nullable.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.widget.ImageView;
import android.widget.TextView;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView;
import com.mindorks.placeholderview.SwipeViewBinder;
import com.elbevio.MangaArabiaYouth.R;

public class ItemProductGridListView$SwipeViewBinder extends SwipeViewBinder<ItemProductGridListView, SwipePlaceHolderView.FrameView, SwipePlaceHolderView.SwipeOption, SwipeDecor> {

    public ItemProductGridListView$SwipeViewBinder(ItemProductGridListView resolver) {
        // The true flag is the nullable setting that unbind reads back through isNullable().
        super(resolver, R.layout.item_product_grid_list_holder, true);
    }

    @Override
    protected void resolveView(ItemProductGridListView resolver) {
        // Relies on bindViews having stored all five views first, since populateData writes to
        // them without null checks.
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
    protected void bindViews(ItemProductGridListView resolver, SwipePlaceHolderView.FrameView view) {
        ImageView imgCont = view.findViewById(R.id.iv_item_product);
        resolver.imgCont = imgCont;

        TextView txTitle = view.findViewById(R.id.tx_title);
        resolver.txTitle = txTitle;

        TextView txDesc = view.findViewById(R.id.tx_desc);
        resolver.txDesc = txDesc;


        ImageView ivFav = view.findViewById(R.id.iv_favorite);
        // The resolver shows exactly one of ivFavorite and removeFavorite, or neither when
        // favorites are disabled for this item.
        resolver.ivFavorite = ivFav;

        ImageView remFav = view.findViewById(R.id.iv_remove_favorite);
        resolver.removeFavorite = remFav;
    }

    @Override
    protected void bindClick(final ItemProductGridListView resolver, SwipePlaceHolderView.FrameView view) {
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
        // A tap on mainLay opens the product details through onItemClicked, which ignores the tap
        // when no product is set.
        view.findViewById(R.id.mainLay).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                resolver.onItemClicked();
            }
        });
    }

    @Override
    protected void bindLongClick(ItemProductGridListView resolver, SwipePlaceHolderView.FrameView view) {

    }

    @Override
    protected void bindSwipeHead(ItemProductGridListView resolver) {
    }

    @Override
    protected void bindSwipeIn(ItemProductGridListView resolver) {
    }

    @Override
    protected void bindSwipeOut(ItemProductGridListView resolver) {
    }

    @Override
    protected void bindSwipeCancelState() {
    }

    @Override
    protected void bindSwipeInState() {
    }

    @Override
    protected void bindSwipeOutState() {
    }

    @Override
    protected void bindSwipeView(SwipePlaceHolderView.FrameView view) {
    }

    @Override
    protected void unbind() {
        ItemProductGridListView resolver = getResolver();
        boolean nullable = isNullable();
        // Clearing only happens for a nullable binder that still has its resolver. A second unbind
        // call therefore finds the resolver null and skips the block.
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
