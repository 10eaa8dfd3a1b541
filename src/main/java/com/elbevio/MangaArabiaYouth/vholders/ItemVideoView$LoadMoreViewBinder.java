/*
 * Adds the load-more callback to the plain ItemVideoView binding, inheriting its layout, view
 * lookup, click routing and cleanup; the load-more hook has an empty body.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import com.mindorks.placeholderview.LoadMoreCallbackBinder;

public class ItemVideoView$LoadMoreViewBinder extends ItemVideoView$ViewBinder
        implements LoadMoreCallbackBinder<ItemVideoView> {
    public ItemVideoView$LoadMoreViewBinder(ItemVideoView resolver) {
        super(resolver);
    }

    @Override
    public void bindLoadMore(ItemVideoView resolver) {

    }
}
