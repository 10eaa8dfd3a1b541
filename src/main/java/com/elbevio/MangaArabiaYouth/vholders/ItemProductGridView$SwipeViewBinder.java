/*
 * Connects the product grid card to a swipe card stack. bindViews copies the inflated children
 * into the item's fields. bindClick sends the favourite-add, favourite-remove and body clicks to
 * the item, and resolveView calls onResolved to fill the views. Swipe-in, swipe-out and cancel
 * hooks are all empty, so a swipe moves the card without changing the item. unbind clears the
 * fields and the item reference only when the binder may be nulled.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView;
import com.mindorks.placeholderview.SwipeViewBinder;
import com.elbevio.MangaArabiaYouth.R;

public class ItemProductGridView$SwipeViewBinder extends SwipeViewBinder<ItemProductGridView, SwipePlaceHolderView.FrameView, SwipePlaceHolderView.SwipeOption, SwipeDecor> {
  public ItemProductGridView$SwipeViewBinder(ItemProductGridView resolver) {
    // The layout id must match the one that the other grid binders use, or the lookups in
    // bindViews and bindClick would return null.
    super(resolver, R.layout.item_product_grid_holder, true);
  }

  @Override
  protected void bindViews(final ItemProductGridView resolver, SwipePlaceHolderView.FrameView view) {
      // These assignments are the only way the item gets its views, and they must happen before
      // onResolved runs.
      resolver.imgCont = (ImageView)view.findViewById(R.id.iv_item_product);
      resolver.txTitle = (TextView)view.findViewById(R.id.tx_title);
      resolver.txDesc = (TextView)view.findViewById(R.id.tx_desc);
      resolver.ivFavorite = (ImageView)view.findViewById(R.id.iv_favorite);
      resolver.removeFavorite = (ImageView)view.findViewById(R.id.iv_remove_favorite);
  }

  @Override
  protected void bindClick(final ItemProductGridView resolver, SwipePlaceHolderView.FrameView view) {
      // The listener captures the resolver passed in, so it keeps calling the same item even after
      // unbind has reset the binder's reference.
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

      // mainLay covers the card body. A click there passes the product id to the details screen.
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
    // Fills in the cover image, title, genres and favourite icon state from the item's product.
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
   * A swipe-in leaves the item unchanged; its favourite state changes only through the icon
   * clicks.
   */
  @Override
  protected void bindSwipeIn(ItemProductGridView resolver) {
  }

  @Override
  protected void bindSwipeView(SwipePlaceHolderView.FrameView view) {
  }

  @Override
  protected void unbind() {
      // A null resolver or a non-nullable binder skips all clearing. Otherwise the five views and
      // the resolver are dropped, so a later call finds nothing to clear.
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
