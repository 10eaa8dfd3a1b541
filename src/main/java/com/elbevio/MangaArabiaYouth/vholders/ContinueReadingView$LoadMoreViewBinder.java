/*
 * Adds load-more support to the plain binder and reuses its layout, lookups and click handling;
 * bindLoadMore is empty, so loading does nothing here.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import com.mindorks.placeholderview.LoadMoreCallbackBinder;

public class ContinueReadingView$LoadMoreViewBinder extends ContinueReadingView$ViewBinder implements LoadMoreCallbackBinder<ContinueReadingView> {
   public ContinueReadingView$LoadMoreViewBinder(ContinueReadingView resolver) {
      super(resolver);
   }

   public void bindLoadMore(ContinueReadingView resolver) {
   }
}
