/*
 * Reuses the plain ViewBinder for the search-history item and adds the load-more callback.
 * bindLoadMore does nothing, so binding behaves exactly as in the base class.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import com.mindorks.placeholderview.LoadMoreCallbackBinder;

public class ItemSearchHistoryView$LoadMoreViewBinder extends ItemSearchHistoryView$ViewBinder implements LoadMoreCallbackBinder<ItemSearchHistoryView> {
  public ItemSearchHistoryView$LoadMoreViewBinder(ItemSearchHistoryView resolver) {
    super(resolver);
  }

  @Override
  public void bindLoadMore(ItemSearchHistoryView resolver) {
  }
}
