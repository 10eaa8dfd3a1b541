/*
 * Reuses the plain ViewBinder's inflation and binding, adding only a load-more hook that is empty,
 * so reaching this item loads nothing.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import com.mindorks.placeholderview.LoadMoreCallbackBinder;

public class ItemProductCompletedView$LoadMoreViewBinder
extends ItemProductCompletedView$ViewBinder
implements LoadMoreCallbackBinder<ItemProductCompletedView> {
    public ItemProductCompletedView$LoadMoreViewBinder(ItemProductCompletedView itemProductCompletedView) {
        super(itemProductCompletedView);
    }

    public void bindLoadMore(ItemProductCompletedView itemProductCompletedView) {
    }
}
