/*
 * Reuses the plain BodyItemView binder unchanged and adds the load-more callback, whose handler
 * does nothing when it is triggered.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import com.mindorks.placeholderview.LoadMoreCallbackBinder;

public class BodyItemView$LoadMoreViewBinder extends BodyItemView$ViewBinder implements LoadMoreCallbackBinder<BodyItemView> {

    public BodyItemView$LoadMoreViewBinder(BodyItemView resolver) {
        super(resolver);
    }

    @Override
    public void bindLoadMore(BodyItemView resolver) {
    }
}
