/*
 * Binds an ItemProductListView to the product row layout inside a swipe card container, without
 * the directional callbacks. bindViews stores the row's views on the resolver. bindClick sends
 * favorite, remove-favorite and main layout taps to the resolver. resolveView lets the resolver
 * fill those views from its item. unbind releases the views and the binder's references when
 * isNullable() permits. The swipe in, out, cancel and head callbacks are empty, so swiping runs
 * nothing on the resolver.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView;
import com.mindorks.placeholderview.SwipeViewBinder;
import com.elbevio.MangaArabiaYouth.R;

public class ItemProductListView$SwipeViewBinder
        extends SwipeViewBinder<ItemProductListView, SwipePlaceHolderView.FrameView, SwipePlaceHolderView.SwipeOption, SwipeDecor> {
    public ItemProductListView$SwipeViewBinder(ItemProductListView resolver) {
        super(resolver, R.layout.item_product_list_holder, true);
    }

    @Override
    protected void resolveView(ItemProductListView resolver) {
        // populateData uses the fields that bindViews assigns, so binding must happen before this
        // call.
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
        // Both conditions are needed. With no resolver there is nothing to clear, and when
        // isNullable() is false the view fields are deliberately kept.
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
    protected void bindViews(ItemProductListView resolver, SwipePlaceHolderView.FrameView itemView) {
        // Each id is looked up in the card view. A missing id leaves its field null, and a
        // mismatched view type throws at the cast.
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
    protected void bindClick(final ItemProductListView resolver, SwipePlaceHolderView.FrameView itemView) {
        // The three lookups are used without null checks, so iv_favorite, iv_remove_favorite and
        // mainLay must all exist in the layout.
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
    protected void bindLongClick(ItemProductListView resolver, SwipePlaceHolderView.FrameView itemView) {}

    /**
     * The swipe state, head, in, out, view and position callbacks from here down are empty, so no
     * resolver method runs on a swipe.
     */
    @Override
    protected void bindSwipeCancelState() {}

    @Override
    protected void bindSwipeHead(ItemProductListView resolver) {}

    @Override
    protected void bindSwipeIn(ItemProductListView resolver) {}

    @Override
    protected void bindSwipeInState() {}

    @Override
    protected void bindSwipeOut(ItemProductListView resolver) {}

    @Override
    protected void bindSwipeOutState() {}

    @Override
    protected void bindSwipeView(SwipePlaceHolderView.FrameView itemView) {}

    @Override
    protected void bindViewPosition(ItemProductListView resolver, int position) {}
}
