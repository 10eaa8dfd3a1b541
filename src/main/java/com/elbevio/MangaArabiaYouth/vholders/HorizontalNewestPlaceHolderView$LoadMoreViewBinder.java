/*
 * Reuses all row binding from HorizontalNewestPlaceHolderView$ViewBinder and adds a load-more hook
 * that does nothing, so no extra items get loaded.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import com.mindorks.placeholderview.LoadMoreCallbackBinder;

public class HorizontalNewestPlaceHolderView$LoadMoreViewBinder extends HorizontalNewestPlaceHolderView$ViewBinder implements LoadMoreCallbackBinder<HorizontalNewestPlaceHolderView> {
    public HorizontalNewestPlaceHolderView$LoadMoreViewBinder(HorizontalNewestPlaceHolderView phv) {
        super(phv);
    }

    @Override
    public void bindLoadMore(HorizontalNewestPlaceHolderView phv) {
    }

}
