/*
 * Extends the plain chapters-title ViewBinder with the load-more callback. bindLoadMore is empty,
 * so binding behaves exactly as in the base class.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import com.mindorks.placeholderview.LoadMoreCallbackBinder;

public class ItemTitleChaptersView$LoadMoreViewBinder extends ItemTitleChaptersView$ViewBinder implements LoadMoreCallbackBinder<ItemTitleChaptersView> {
  public ItemTitleChaptersView$LoadMoreViewBinder(ItemTitleChaptersView resolver) {
    super(resolver);
  }

  @Override
  public void bindLoadMore(ItemTitleChaptersView resolver) {
  }
}
