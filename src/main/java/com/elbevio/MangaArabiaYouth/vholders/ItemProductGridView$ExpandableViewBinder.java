/*
 * Connects the product grid card to an expandable list by inflating the shared grid layout. It
 * fills the item's view fields, sends the three click targets to the item's methods and then calls
 * onResolved to draw the data. Clicking the view passed to bindToggle switches the library's
 * expanded state. The expand and collapse hooks are empty, so that state never changes what the
 * card shows. unbind is empty here, so the item keeps its view references after the binder is done
 * with them.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mindorks.placeholderview.ExpandableViewBinder;
import com.elbevio.MangaArabiaYouth.R;

public class ItemProductGridView$ExpandableViewBinder extends ExpandableViewBinder<ItemProductGridView, View> {
  public ItemProductGridView$ExpandableViewBinder(ItemProductGridView resolver) {
    super(resolver, R.layout.item_product_grid_holder, true, false, false);
  }

  @Override
  protected void bindViews(final ItemProductGridView resolver, View view) {
      // These fields must be set before resolveView, because onResolved writes into them without
      // checking for null.
      resolver.imgCont = (ImageView)view.findViewById(R.id.iv_item_product);
      resolver.txTitle = (TextView)view.findViewById(R.id.tx_title);
      resolver.txDesc = (TextView)view.findViewById(R.id.tx_desc);
      resolver.ivFavorite = (ImageView)view.findViewById(R.id.iv_favorite);
      resolver.removeFavorite = (ImageView)view.findViewById(R.id.iv_remove_favorite);
  }

  @Override
  protected void bindClick(final ItemProductGridView resolver, View view) {
      // The item decides whether to sign the user in, send the add request or report an error.
      // This listener only forwards the click.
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

      // Opens the details screen for the product; nothing happens if the item has no product.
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
    // Fills the bound views with the title, genres, cover and favourite icons.
    resolver.onResolved();
  }

  @Override
  protected void bindViewPosition(ItemProductGridView resolver, int viewPosition) {
  }

  @Override
  protected void bindParentPosition(int parentPosition) {
  }

  @Override
  protected void bindChildPosition(int childPosition) {
  }

  @Override
  protected void bindExpand(ItemProductGridView resolver) {
  }

  @Override
  protected void bindCollapse(ItemProductGridView resolver) {
  }

  @Override
  protected void bindToggle(ItemProductGridView resolver, View view) {
      // Each click reads isExpanded() and calls the opposite method, so repeated clicks alternate
      // between expanded and collapsed. Because setOnClickListener replaces any earlier listener,
      // this one wins over any listener set earlier on the same view.
      view.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            if(isExpanded()) {
              collapse();
            } else {
              expand();
            }
          }
      });
  }

  @Override
  protected void recycleView() {
    ItemProductGridView resolver = (ItemProductGridView)getResolver();
  }

  @Override
  @Deprecated
  protected void bindAnimation(int maxHeight, int currentHeight, View view) {
  }

  /**
   * Nothing is released here, so the item's view fields stay set after unbinding.
   */
  @Override
  @Deprecated
  protected void unbind() {
  }
}
