/*
 * Binds an ItemSearchHistoryView to item_search_history_view for a plain list row. It is also the
 * base that the load-more binder extends. bindViews stores tx_title in the item, resolveView lets
 * the item show its title, and clicks on mainLay reach onItemClicked.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;
import android.widget.TextView;

import com.mindorks.placeholderview.ViewBinder;
import com.elbevio.MangaArabiaYouth.R;

public class ItemSearchHistoryView$ViewBinder extends ViewBinder<ItemSearchHistoryView, View> {
  public ItemSearchHistoryView$ViewBinder(ItemSearchHistoryView resolver) {
    super(resolver,R.layout.item_search_history_view,true);
  }

  @Override
  protected void resolveView(ItemSearchHistoryView resolver) {
    resolver.onResolved();
  }

  @Override
  protected void recycleView() {
    ItemSearchHistoryView resolver = getResolver();
  }

  /**
   * Nulls txTitle and detaches the item and animation resolver, but only if a resolver exists and
   * isNullable() is true.
   */
  @Override
  protected void unbind() {
    ItemSearchHistoryView resolver = getResolver();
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
  protected void bindViews(ItemSearchHistoryView resolver, View rootView) {
    resolver.txTitle = (TextView)rootView.findViewById(R.id.tx_title);
  }

  @Override
  protected void bindClick(ItemSearchHistoryView resolver, View rootView) {
    rootView.findViewById(R.id.mainLay).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        resolver.onItemClicked();
      }
    });
  }

  @Override
  protected void bindLongClick(ItemSearchHistoryView resolver, View rootView) {
  }

  /**
   * Position is ignored, because the row's content depends only on the item's title.
   */
  @Override
  protected void bindViewPosition(ItemSearchHistoryView resolver, int position) {
  }
}
