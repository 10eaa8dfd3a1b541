/*
 * Adds the load-more hook of LoadMoreCallbackBinder to the plain ViewBinder. It inherits the view
 * lookup, click routing and cleanup unchanged, and bindLoadMore leaves the resolver untouched.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import com.mindorks.placeholderview.LoadMoreCallbackBinder;

public class ItemProductGridListView$LoadMoreViewBinder extends ItemProductGridListView$ViewBinder implements LoadMoreCallbackBinder<ItemProductGridListView> {

    public ItemProductGridListView$LoadMoreViewBinder(ItemProductGridListView resolver) {
        super(resolver);
    }

    @Override
    public void bindLoadMore(ItemProductGridListView resolver) {
    }
}
