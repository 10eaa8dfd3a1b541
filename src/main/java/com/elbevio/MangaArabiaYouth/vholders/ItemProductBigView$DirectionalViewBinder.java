/*
 * Binds an ItemProductBigView to the item_product_big_holder layout shown as a card in a
 * SwipePlaceHolderView with directional swipe options. bindViews finds the product image, title,
 * genre text and the add and remove favorite icons, and stores them in the resolver's
 * package-private fields. bindClick sends taps on those icons and on mainLay to the resolver's
 * favorite and detail handlers. resolveView then calls onResolved, which writes into those fields,
 * so the views must be bound first. unbind clears the same fields and detaches the resolver, and
 * every swipe hook is left empty.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView;
import com.elbevio.MangaArabiaYouth.R;

public class ItemProductBigView$DirectionalViewBinder extends SwipeDirectionalViewBinder<ItemProductBigView, SwipePlaceHolderView.FrameView,
        SwipeDirectionalView.SwipeDirectionalOption, SwipeDecor> {

    public ItemProductBigView$DirectionalViewBinder(ItemProductBigView resolver) {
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
        // Clearing happens only when a resolver is still attached and the binder reports itself
        // nullable; otherwise the resolver keeps its view references.
        boolean isNullable = isNullable();

        if (resolver != null && isNullable) {

            resolver.imgCont=null;
            resolver.txTitle=null;
            resolver.txDesc=null;
            resolver.ivFavorite=null;
            resolver.removeFavorite=null;

            // The resolver was read into a local first, so its fields are cleared before the
            // binder drops its own link to it.
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViewPosition(ItemProductBigView resolver, int position) {

    }

    @Override
    protected void bindViews(ItemProductBigView resolver, SwipePlaceHolderView.FrameView placeHolderView) {

        // Each lookup is cast to the widget type the resolver expects; a view missing from the
        // layout leaves its field null.
        resolver.imgCont = (ImageView) placeHolderView.findViewById(R.id.iv_item_product);
        resolver.txTitle = (TextView) placeHolderView.findViewById(R.id.tx_title);
        resolver.txDesc = (TextView) placeHolderView.findViewById(R.id.tx_desc);
        resolver.ivFavorite = (ImageView) placeHolderView.findViewById(R.id.iv_favorite);
        resolver.removeFavorite = (ImageView) placeHolderView.findViewById(R.id.iv_remove_favorite);

    }

    @Override
    protected void bindClick(ItemProductBigView resolver, SwipePlaceHolderView.FrameView placeHolderView) {

        // The listener captures the resolver parameter, not getResolver(), so a tap still reaches
        // that resolver after unbind has set the binder's link to null.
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

        // A tap anywhere on mainLay opens the product details through onItemClicked.
        placeHolderView.findViewById(R.id.mainLay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolver.onItemClicked();
            }
        });
    }

    @Override
    protected void bindLongClick(ItemProductBigView resolver, SwipePlaceHolderView.FrameView placeHolderView) {

    }

    @Override
    protected void bindSwipeIn(ItemProductBigView resolver) {

    }

    @Override
    protected void bindSwipeOut(ItemProductBigView resolver) {

    }

    @Override
    protected void bindSwipeInState() {

    }

    @Override
    protected void bindSwipeOutState() {

    }

    @Override
    protected void bindSwipeCancelState() {

    }

    /**
     * Directional swipe events get no handling here, so swiping a card never changes the item's
     * own state or views.
     */
    @Override
    protected void bindSwipeInDirectional(SwipeDirection swipeDirection) {

    }

    @Override
    protected void bindSwipeOutDirectional(SwipeDirection swipeDirection) {

    }

    @Override
    protected void bindSwipeHead(ItemProductBigView resolver) {

    }

    @Override
    protected void bindSwipeView(SwipePlaceHolderView.FrameView placeHolderView) {

    }

    @Override
    protected void bindSwipeTouch(float x, float y, float xPercent, float yPercent) {

    }

    @Override
    protected void bindSwipingDirection(SwipeDirection swipeDirection) {

    }
}
