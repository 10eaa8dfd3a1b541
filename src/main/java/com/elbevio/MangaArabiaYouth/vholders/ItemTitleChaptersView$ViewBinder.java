/*
 * Binds an ItemTitleChaptersView to item_title_chapters_holder for a plain list row and serves as
 * the base of the load-more binder. bindViews stores the tx_title view on the item, resolveView
 * has the item fill it, and unbind clears it.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;
import android.widget.TextView;

import com.mindorks.placeholderview.ViewBinder;
import com.elbevio.MangaArabiaYouth.R;

public class ItemTitleChaptersView$ViewBinder extends ViewBinder<ItemTitleChaptersView, View> {
  public ItemTitleChaptersView$ViewBinder(ItemTitleChaptersView resolver) {
    super(resolver,R.layout.item_title_chapters_holder,true);
  }

  @Override
  protected void resolveView(ItemTitleChaptersView resolver) {
    resolver.onResolved();
  }

  @Override
  protected void recycleView() {
    ItemTitleChaptersView resolver = getResolver();
  }

  /**
   * Cleanup happens only when a resolver is attached and isNullable() is true. It then nulls
   * txTitle and detaches both the item and the animation resolver.
   */
  @Override
  protected void unbind() {
    ItemTitleChaptersView resolver = getResolver();
    boolean nullable = isNullable();
    if(resolver != null && nullable) {
      if (resolver.txTitle != null) {
        resolver.txTitle = null;
      }
      setResolver(null);
      setAnimationResolver(null);
    }
  }

  @Override
  protected void bindViews(ItemTitleChaptersView resolver, View rootView) {
    resolver.txTitle = (TextView)rootView.findViewById(R.id.tx_title);
  }

  /**
   * No click listener is set, so the header row is display-only.
   */
  @Override
  protected void bindClick(ItemTitleChaptersView resolver, View rootView) {
  }

  @Override
  protected void bindLongClick(ItemTitleChaptersView resolver, View rootView) {
  }

  @Override
  protected void bindViewPosition(ItemTitleChaptersView resolver, int position) {
  }
}
