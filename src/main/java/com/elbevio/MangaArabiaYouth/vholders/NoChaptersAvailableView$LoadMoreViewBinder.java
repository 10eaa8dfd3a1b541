/*
 * Adds the list's load-more interface to the plain NoChaptersAvailableView binder. Layout binding
 * and text filling come from the parent class, and bindLoadMore does nothing.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import com.mindorks.placeholderview.LoadMoreCallbackBinder;

public class NoChaptersAvailableView$LoadMoreViewBinder
        extends
        NoChaptersAvailableView$ViewBinder
        implements
        LoadMoreCallbackBinder<NoChaptersAvailableView> {

    public NoChaptersAvailableView$LoadMoreViewBinder(NoChaptersAvailableView resolver) {
        super(resolver);
    }

    /**
     * Empty, so a load-more signal on this item starts no loading and changes no state.
     */
    @Override
    public void bindLoadMore(NoChaptersAvailableView resolver) {

    }
}
