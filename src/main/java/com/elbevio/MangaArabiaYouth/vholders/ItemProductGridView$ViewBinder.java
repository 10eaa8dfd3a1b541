/*
 * Connects the product grid card to a plain list row: it inflates the grid layout, assigns the
 * item's view fields and sends the three click targets to the item's methods. resolveView then
 * draws the product through onResolved. unbind removes the views and the resolver so that the
 * row's layout is not held through the item. The load-more binder extends this class, so changes
 * here apply to it as well.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mindorks.placeholderview.ViewBinder;
import com.elbevio.MangaArabiaYouth.R;

public class ItemProductGridView$ViewBinder extends ViewBinder<ItemProductGridView, View> {
  public ItemProductGridView$ViewBinder(ItemProductGridView resolver) {
    super(resolver, R.layout.item_product_grid_holder, true);
  }

  @Override
  protected void bindViews(final ItemProductGridView resolver, View view) {
      // populateData uses these views without null checks, so each id has to be present in the
      // layout.
      resolver.imgCont = (ImageView)view.findViewById(R.id.iv_item_product);
      resolver.txTitle = (TextView)view.findViewById(R.id.tx_title);
      resolver.txDesc = (TextView)view.findViewById(R.id.tx_desc);
      resolver.ivFavorite = (ImageView)view.findViewById(R.id.iv_favorite);
      resolver.removeFavorite = (ImageView)view.findViewById(R.id.iv_remove_favorite);
  }

  @Override
  protected void bindClick(final ItemProductGridView resolver, View view) {
      // The add and remove icons are both wired here, and populateData or checkIfInFavorites later
      // hides the one that does not apply.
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

      view.findViewById(R.id.mainLay).setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              resolver.onItemClicked();
          }
      });

  }

  @Override
  protected void bindLongClick(final ItemProductGridView resolver, View view) {
  }

  @Override
  protected void resolveView(final ItemProductGridView resolver) {
    // Leaves the views untouched when the item holds no product.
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
  protected void unbind() {
      // Clearing only happens when a resolver is present and isNullable() is true; after
      // setResolver(null), repeated calls do nothing.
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
