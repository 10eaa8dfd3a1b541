/*
 * Reuses all of the plain ItemChapterView binding and only adds the load-more callback, which is
 * left empty.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import com.mindorks.placeholderview.LoadMoreCallbackBinder;

public class ItemChapterView$LoadMoreViewBinder extends ItemChapterView$ViewBinder implements LoadMoreCallbackBinder<ItemChapterView> {

    public ItemChapterView$LoadMoreViewBinder(ItemChapterView resolver) {
        super(resolver);
    }

    @Override
    public void bindLoadMore(ItemChapterView resolver) {

    }
}
