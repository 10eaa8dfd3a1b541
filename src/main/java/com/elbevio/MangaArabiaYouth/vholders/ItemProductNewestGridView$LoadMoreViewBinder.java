/*
 * Reuses the plain grid binder for the item and adds the load-more hook, whose bindLoadMore leaves
 * the item as it is.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import com.mindorks.placeholderview.LoadMoreCallbackBinder;

public class ItemProductNewestGridView$LoadMoreViewBinder extends ItemProductNewestGridView$ViewBinder implements LoadMoreCallbackBinder<ItemProductNewestGridView> {
    public ItemProductNewestGridView$LoadMoreViewBinder(ItemProductNewestGridView resolver) {
        super(resolver);
    }

    @Override
    public void bindLoadMore(ItemProductNewestGridView resolver) {

    }
}
