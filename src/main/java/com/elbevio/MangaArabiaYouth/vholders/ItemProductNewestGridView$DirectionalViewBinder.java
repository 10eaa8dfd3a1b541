/*
 * Binds an ItemProductNewestGridView to the item_product_newest_grid_holder layout as a card in a
 * SwipePlaceHolderView that reports swipe direction. bindViews copies five child views into the
 * item's package-private fields, and resolveView then has the item fill them. bindClick sends taps
 * on the two favorite icons and on mainLay to the item's handlers. When the binder is nullable,
 * unbind nulls those fields and the binder's own resolver references. Swiping and long-press leave
 * the item as it is.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView;
import com.elbevio.MangaArabiaYouth.R;

public class ItemProductNewestGridView$DirectionalViewBinder extends
        SwipeDirectionalViewBinder<ItemProductNewestGridView, SwipePlaceHolderView.FrameView, SwipeDirectionalView.SwipeDirectionalOption, SwipeDecor> {
    public ItemProductNewestGridView$DirectionalViewBinder(ItemProductNewestGridView resolver) {
        super(resolver, R.layout.item_product_newest_grid_holder, true);
    }

    @Override
    protected void resolveView(ItemProductNewestGridView resolver) {
        // The item's onResolved writes text and images into the fields set in bindViews, so those
        // must already be bound when this runs.
        resolver.onResolved();
    }

    @Override
    protected void bindViewPosition(ItemProductNewestGridView resolver, int position) {

    }

    @Override
    protected void bindViews(final ItemProductNewestGridView resolver, SwipePlaceHolderView.FrameView view) {
        // Each lookup runs on the inflated card. The item reads imgCont, txTitle and txDesc when
        // filling data, and switches the visibility of ivFavorite and removeFavorite by favorite
        // state.
        resolver.imgCont = view.findViewById(R.id.iv_item_product);
        resolver.txTitle = view.findViewById(R.id.tx_title);
        resolver.txDesc = view.findViewById(R.id.tx_desc);
        resolver.ivFavorite = view.findViewById(R.id.iv_favorite);
        resolver.removeFavorite = view.findViewById(R.id.iv_remove_favorite);
    }

    @Override
    protected void bindClick(final ItemProductNewestGridView resolver, SwipePlaceHolderView.FrameView view) {
        // The item's checkIfInFavorites shows the add and remove icons one at a time, so only one
        // of these two listeners can receive a tap at any moment.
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

        // A tap on mainLay opens the product details screen through onItemClicked.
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

        // Nothing is cleared unless the binder is nullable. Once the fields are nulled, a
        // favorites request that finishes later finds ivFavorite null in checkIfInFavorites and
        // skips the icon update.
        if(resolver!=null && nullable){
            resolver.imgCont = null;
            resolver.txTitle = null;
            resolver.txDesc = null;
            resolver.ivFavorite = null;
            resolver.removeFavorite = null;
            // With the binder's resolver cleared, a second unbind sees null and skips this block.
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
    protected void bindSwipingDirection(SwipeDirection swipeDirection) {

    }

    @Override
    protected void bindSwipeIn(ItemProductNewestGridView resolver) {

    }

    @Override
    protected void bindSwipeInState() {

    }

    @Override
    protected void bindSwipeInDirectional(SwipeDirection swipeDirection) {

    }

    @Override
    protected void bindSwipeOut(ItemProductNewestGridView resolver) {

    }

    @Override
    protected void bindSwipeOutState() {

    }

    @Override
    protected void bindSwipeOutDirectional(SwipeDirection swipeDirection) {

    }

    @Override
    protected void bindSwipeCancelState() {

    }

    @Override
    protected void bindSwipeTouch(float x, float y, float xPercent, float yPercent) {

    }
}
