/*
 * Reuses the plain chapter binder as it is and adds the load-more hook, which is empty, so rows
 * behave exactly as in the plain list.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import com.mindorks.placeholderview.LoadMoreCallbackBinder;

public class ItemChapterListView$LoadMoreViewBinder extends ItemChapterListView$ViewBinder implements LoadMoreCallbackBinder<ItemChapterListView> {
    public ItemChapterListView$LoadMoreViewBinder(ItemChapterListView resolver) {
        super(resolver);
    }

    @Override
    public void bindLoadMore(ItemChapterListView resolver) {

    }
}
