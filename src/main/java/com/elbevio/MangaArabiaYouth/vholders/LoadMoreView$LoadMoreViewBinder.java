/*
 * Keeps the plain LoadMoreView layout binding and adds the list's load-more hook. When the hook
 * fires, the request passes through LoadMoreView.onLoadMore to its Callback's onShowMore.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import com.mindorks.placeholderview.LoadMoreCallbackBinder;

public class LoadMoreView$LoadMoreViewBinder
        extends
        LoadMoreView$ViewBinder
        implements
        LoadMoreCallbackBinder<LoadMoreView> {

    public LoadMoreView$LoadMoreViewBinder(LoadMoreView resolver) {
        super(resolver);
    }

    @Override
    public void bindLoadMore(LoadMoreView resolver) {
        // A null resolver throws NullPointerException here.
        resolver.onLoadMore();
    }
}
