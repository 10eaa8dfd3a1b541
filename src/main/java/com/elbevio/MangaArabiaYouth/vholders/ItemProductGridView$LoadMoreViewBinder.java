/*
 * Reuses the plain grid binder unchanged and adds a load-more hook that does nothing when the list
 * asks for more items.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import com.mindorks.placeholderview.LoadMoreCallbackBinder;

public class ItemProductGridView$LoadMoreViewBinder extends ItemProductGridView$ViewBinder
        implements LoadMoreCallbackBinder<ItemProductGridView>
{
  public ItemProductGridView$LoadMoreViewBinder(ItemProductGridView resolver)
  {
    super(resolver);
  }

  @Override
  public void bindLoadMore(ItemProductGridView resolver)
  {
  }
}
