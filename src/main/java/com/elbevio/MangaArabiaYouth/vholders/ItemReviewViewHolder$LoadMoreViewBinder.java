/*
 * Reuses the plain review binder's view lookup, data binding and cleanup, and adds a load-more
 * callback whose body is empty.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import com.mindorks.placeholderview.LoadMoreCallbackBinder;

public class ItemReviewViewHolder$LoadMoreViewBinder extends ItemReviewViewHolder$ViewBinder implements LoadMoreCallbackBinder<ItemReviewViewHolder> {
    public ItemReviewViewHolder$LoadMoreViewBinder(ItemReviewViewHolder itemReviewViewHolder) {
        super(itemReviewViewHolder);
    }

    public void bindLoadMore(ItemReviewViewHolder itemReviewViewHolder) {

    }
}
