/*
 * Binds an ItemProductListView to the product row layout inside a directional swipe card
 * container. bindViews looks up the row's views and stores them in the resolver's package fields.
 * bindClick sends taps on the favorite, remove-favorite and main layout views to the resolver.
 * resolveView then calls onResolved, which fills those fields from the resolver's item. unbind
 * clears the fields and the binder's own references, but only when a resolver is held and
 * isNullable() is true. The swipe, touch and position callbacks are all empty, so swipe gestures
 * run no code on the resolver.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView;
import com.elbevio.MangaArabiaYouth.R;

public class ItemProductListView$DirectionalViewBinder
        extends SwipeDirectionalViewBinder<ItemProductListView, SwipePlaceHolderView.FrameView, SwipeDirectionalView.SwipeDirectionalOption, SwipeDecor> {
    public ItemProductListView$DirectionalViewBinder(ItemProductListView resolver) {
        // The layout item_product_list_holder is the same one every ItemProductListView binder
        // inflates, so all of them depend on the same view ids.
        super(resolver, R.layout.item_product_list_holder, true);
    }

    @Override
    protected void resolveView(ItemProductListView resolver) {
        // onResolved reads every field that bindViews assigns, so those fields must be set before
        // this call or populateData fails on a null view.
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
        // Clearing needs both a held resolver and isNullable() being true; otherwise the resolver
        // keeps its views.
        if (resolver != null && nullable) {
            resolver.imgCont = null;
            resolver.txTitle = null;
            resolver.txDesc = null;
            resolver.gradientOverlay = null;
            resolver.progressBar = null;
            resolver.txChapter = null;
            resolver.ivFavorite = null;
            resolver.removeFavorite = null;
            // The binder also drops its references to the resolver and to its animation resolver,
            // so this binder no longer keeps the row object reachable.
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViews(ItemProductListView resolver, SwipePlaceHolderView.FrameView itemView) {
        // Each view is found by id in the inflated card. An id missing from the layout leaves its
        // field null, and a view of another type throws ClassCastException at the cast.
        // gradientOverlay is kept as a plain View, with no cast.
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
        // setOnClickListener is called directly on each lookup result, so the layout must contain
        // iv_favorite, iv_remove_favorite and mainLay. Each listener captures the resolver passed
        // in here, not whatever the binder holds later.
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

    /**
     * Long presses get no handler.
     */
    @Override
    protected void bindLongClick(ItemProductListView resolver, SwipePlaceHolderView.FrameView itemView) {}

    /**
     * This and the remaining swipe state, direction, touch, head and position callbacks are empty,
     * so card swipes call nothing on ItemProductListView.
     */
    @Override
    protected void bindSwipeCancelState() {}

    @Override
    protected void bindSwipeHead(ItemProductListView resolver) {}

    @Override
    protected void bindSwipeIn(ItemProductListView resolver) {}

    @Override
    protected void bindSwipeInDirectional(SwipeDirection direction) {}

    @Override
    protected void bindSwipeInState() {}

    @Override
    protected void bindSwipeOut(ItemProductListView resolver) {}

    @Override
    protected void bindSwipeOutDirectional(SwipeDirection direction) {}

    @Override
    protected void bindSwipeOutState() {}

    @Override
    protected void bindSwipeTouch(float x, float y, float xPercent, float yPercent) {}

    @Override
    protected void bindSwipeView(SwipePlaceHolderView.FrameView itemView) {}

    @Override
    protected void bindSwipingDirection(SwipeDirection direction) {}

    @Override
    protected void bindViewPosition(ItemProductListView resolver, int position) {}
}
