/*
 * Connects ItemProductGridListView to the directional swipe cards of the PlaceHolderView library,
 * using item_product_grid_list_holder as the card layout. bindViews looks up the five child views
 * and stores them in the resolver's package-private fields. bindClick routes taps on the two
 * favorite icons and on mainLay to the resolver, and resolveView asks the resolver to fill the
 * views. unbind clears the same five fields and detaches the resolver. The swipe, touch and
 * position hooks leave the resolver untouched, so swiping never reaches it.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.widget.ImageView;
import android.widget.TextView;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView;
import com.elbevio.MangaArabiaYouth.R;

public class ItemProductGridListView$DirectionalViewBinder extends SwipeDirectionalViewBinder<ItemProductGridListView, SwipePlaceHolderView.FrameView, SwipeDirectionalView.SwipeDirectionalOption, SwipeDecor> {

    public ItemProductGridListView$DirectionalViewBinder(ItemProductGridListView resolver) {
        // The true flag is the nullable setting that unbind reads back through isNullable();
        // without it the stored view references would never be cleared.
        super(resolver, R.layout.item_product_grid_list_holder, true);
    }

    @Override
    protected void resolveView(ItemProductGridListView resolver) {
        // onResolved reads the fields filled in bindViews, so bindViews must already have run for
        // this card, or populateData will dereference null views.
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
        // The resolver keeps this reference so populateData can draw the cover image into it.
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
    protected void bindClick(final ItemProductGridListView resolver, SwipePlaceHolderView.FrameView view) {
        // The resolver is captured as final, so each listener acts on the item this card was bound
        // to. Both icons stay wired, and checkIfInFavorites decides which one is visible.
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
    protected void bindLongClick(ItemProductGridListView resolver, SwipePlaceHolderView.FrameView view) {

    }

    @Override
    protected void bindSwipeOutDirectional(SwipeDirection direction) {
    }

    @Override
    protected void bindSwipeInDirectional(SwipeDirection direction) {
    }

    @Override
    protected void bindSwipeView(SwipePlaceHolderView.FrameView view) {
    }

    @Override
    protected void bindSwipeHead(ItemProductGridListView resolver) {
    }

    @Override
    protected void bindSwipeTouch(float x, float y, float xPercent, float yPercent) {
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
    protected void unbind() {
        ItemProductGridListView resolver = getResolver();
        boolean nullable = isNullable();
        // Only a nullable binder with a live resolver is cleared. Dropping these references stops
        // the resolver from holding views that the stack no longer shows.
        if (resolver != null && nullable) {
            /* Nullify the views and other objects */
            resolver.imgCont = null;
            resolver.txTitle = null;
            resolver.txDesc = null;
            resolver.ivFavorite = null;
            resolver.removeFavorite = null;

            // After this, getResolver() returns null, so the binder cannot act for the old item
            // again.
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindSwipingDirection(SwipeDirection direction) {
    }

}
