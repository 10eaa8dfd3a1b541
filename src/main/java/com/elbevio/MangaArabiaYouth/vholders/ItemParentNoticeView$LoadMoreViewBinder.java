/*
 * Extends the plain notice binder so a parental notice can appear in a load-more list; its
 * bindLoadMore hook leaves the resolver untouched.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import com.mindorks.placeholderview.LoadMoreCallbackBinder;

public class ItemParentNoticeView$LoadMoreViewBinder extends ItemParentNoticeView$ViewBinder implements LoadMoreCallbackBinder<ItemParentNoticeView> {
    public ItemParentNoticeView$LoadMoreViewBinder(ItemParentNoticeView resolver) {
        super(resolver);
    }

    @Override
    public void bindLoadMore(ItemParentNoticeView resolver) {

    }
}
