/*
 * Connects the product grid card to a swipe-direction card stack by inflating the shared grid
 * layout. It copies the layout's child views into the package-private fields of an
 * ItemProductGridView and sends that card's clicks to the item's methods. The library first calls
 * bindViews and bindClick, then resolveView, which fills the views through onResolved. Every swipe
 * and direction hook is left empty, so swiping never reaches the item. unbind clears the view
 * fields and the item reference once the binder is allowed to be nulled.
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

public class ItemProductGridView$DirectionalViewBinder extends SwipeDirectionalViewBinder<ItemProductGridView, SwipePlaceHolderView.FrameView, SwipeDirectionalView.SwipeDirectionalOption, SwipeDecor> {
  /**
   * All five binders in this package inflate the same grid layout, so every id looked up below
   * must exist in that layout.
   */
  public ItemProductGridView$DirectionalViewBinder(ItemProductGridView resolver) {
    super(resolver, R.layout.item_product_grid_holder, true);
  }

  @Override
  protected void bindViews(final ItemProductGridView resolver, SwipePlaceHolderView.FrameView view) {
      // populateData writes into these fields without null checks, so they must be assigned before
      // resolveView calls onResolved.
      resolver.imgCont = (ImageView)view.findViewById(R.id.iv_item_product);
      resolver.txTitle = (TextView)view.findViewById(R.id.tx_title);
      resolver.txDesc = (TextView)view.findViewById(R.id.tx_desc);
      resolver.ivFavorite = (ImageView)view.findViewById(R.id.iv_favorite);
      resolver.removeFavorite = (ImageView)view.findViewById(R.id.iv_remove_favorite);
  }

  @Override
  protected void bindClick(final ItemProductGridView resolver, SwipePlaceHolderView.FrameView view) {
      // Each listener holds the resolver passed in here, not the one from getResolver(), so a
      // click still reaches the item after unbind has cleared the binder's reference.
      view.findViewById(R.id.iv_favorite).setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              resolver.onAdFavorites();
          }
      });

      view.findViewById(R.id.iv_remove_favorite).setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              resolver.onRemoveFromFavorites();
          }
      });

      // A click on the card body opens the product details screen; the two favourite icons keep
      // their own listeners.
      view.findViewById(R.id.mainLay).setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              resolver.onItemClicked();
          }
      });

  }

  @Override
  protected void bindLongClick(final ItemProductGridView resolver, SwipePlaceHolderView.FrameView view) {
  }

  @Override
  protected void resolveView(final ItemProductGridView resolver) {
    // Draws the item's data into the views bound above; an item with no product returns without
    // touching them.
    resolver.onResolved();
  }

  @Override
  protected void bindViewPosition(ItemProductGridView resolver, int viewPosition) {
  }

  @Override
  protected void recycleView() {
    ItemProductGridView resolver = (ItemProductGridView)getResolver();
  }

  @Override
  protected void bindSwipeOut(ItemProductGridView resolver) {
  }

  @Override
  protected void bindSwipeOutState() {
  }

  @Override
  protected void bindSwipeInState() {
  }

  @Override
  protected void bindSwipeCancelState() {
  }

  @Override
  protected void bindSwipeHead(ItemProductGridView resolver) {
  }

  /**
   * Touch progress is ignored, so the card shows no swipe feedback while it is dragged.
   */
  @Override
  protected void bindSwipeTouch(float x, float y, float xPercent, float yPercent) {
  }

  @Override
  protected void bindSwipeIn(ItemProductGridView resolver) {
  }

  @Override
  protected void bindSwipeView(SwipePlaceHolderView.FrameView view) {
  }

  @Override
  protected void bindSwipingDirection(SwipeDirection swipeDirection) {
  }

  @Override
  protected void bindSwipeOutDirectional(SwipeDirection swipeDecor) {
  }

  @Override
  protected void bindSwipeInDirectional(SwipeDirection swipeDecor) {
  }

  @Override
  protected void unbind() {
      // Runs only when a resolver is still present and the binder may be nulled. Because
      // setResolver(null) runs here, a second unbind finds no resolver and does nothing. Clearing
      // the view fields lets the inflated layout be released while the item object may still be
      // held elsewhere.
      ItemProductGridView resolver = (ItemProductGridView)getResolver();
      boolean nullable = isNullable();
      if (resolver != null  && nullable) {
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
