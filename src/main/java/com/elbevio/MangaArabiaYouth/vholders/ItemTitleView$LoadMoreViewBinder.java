/*
 * Adds the load-more callback to the plain ItemTitleView binding, inheriting its layout, view
 * lookup and cleanup; the load-more hook itself has an empty body.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import com.mindorks.placeholderview.LoadMoreCallbackBinder;

public class ItemTitleView$LoadMoreViewBinder extends ItemTitleView$ViewBinder
        implements LoadMoreCallbackBinder<ItemTitleView> {
    public ItemTitleView$LoadMoreViewBinder(ItemTitleView resolver) {
        super(resolver);
    }

    @Override
    public void bindLoadMore(ItemTitleView resolver) {

    }
}
