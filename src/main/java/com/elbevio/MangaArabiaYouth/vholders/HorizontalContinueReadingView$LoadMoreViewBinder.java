/*
 * Reuses the plain ViewBinder's view lookup, click wiring and unbind for load-more lists.
 * bindLoadMore is empty, so the load-more callback does nothing for this row.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import com.mindorks.placeholderview.LoadMoreCallbackBinder;

public class HorizontalContinueReadingView$LoadMoreViewBinder extends HorizontalContinueReadingView$ViewBinder implements LoadMoreCallbackBinder<HorizontalContinueReadingView> {
  public HorizontalContinueReadingView$LoadMoreViewBinder(HorizontalContinueReadingView resolver) {
    super(resolver);
  }

  @Override
  public void bindLoadMore(HorizontalContinueReadingView resolver) {
  }
}
