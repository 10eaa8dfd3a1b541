/*
 * Reuses the plain ViewBinder's inflation, view lookup and view-all wiring for the row, adding
 * only a bindLoadMore hook that does nothing.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import com.mindorks.placeholderview.LoadMoreCallbackBinder;

public class HorizontalPlaceHolderView$LoadMoreViewBinder extends HorizontalPlaceHolderView$ViewBinder implements LoadMoreCallbackBinder<HorizontalPlaceHolderView> {

    public HorizontalPlaceHolderView$LoadMoreViewBinder(HorizontalPlaceHolderView resolver) {
        super(resolver);
    }

    @Override
    public void bindLoadMore(HorizontalPlaceHolderView resolver) {

    }


}
