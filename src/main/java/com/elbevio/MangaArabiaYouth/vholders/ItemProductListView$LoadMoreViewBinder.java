/*
 * Reuses the plain product row binding unchanged and adds the load-more hook, bindLoadMore, which
 * does nothing with the resolver.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import com.mindorks.placeholderview.LoadMoreCallbackBinder;

public class ItemProductListView$LoadMoreViewBinder extends ItemProductListView$ViewBinder
        implements LoadMoreCallbackBinder<ItemProductListView> {
    public ItemProductListView$LoadMoreViewBinder(ItemProductListView resolver) {
        super(resolver);
    }

    @Override
    public void bindLoadMore(ItemProductListView resolver) {}
}
