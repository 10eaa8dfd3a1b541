/*
 * Adds the library's load-more callback to the plain ViewBinder; bindLoadMore is empty, so
 * reaching this item triggers no loading.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import com.mindorks.placeholderview.LoadMoreCallbackBinder;

public class ItemProductBigView$LoadMoreViewBinder extends ItemProductBigView$ViewBinder implements LoadMoreCallbackBinder<ItemProductBigView>{

    public ItemProductBigView$LoadMoreViewBinder(ItemProductBigView resolver) {
        super(resolver);
    }

    @Override
    public void bindLoadMore(ItemProductBigView loadMoreHolder) {
    }


}
