/*
 * Reuses the plain ItemNotificationView binder for a list that can load more items, adding only a
 * bindLoadMore hook that leaves the resolver untouched.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import com.mindorks.placeholderview.LoadMoreCallbackBinder;

public class ItemNotificationView$LoadMoreViewBinder extends ItemNotificationView$ViewBinder implements LoadMoreCallbackBinder<ItemNotificationView> {
    public ItemNotificationView$LoadMoreViewBinder(ItemNotificationView resolver) {
        super(resolver);
    }

    @Override
    public void bindLoadMore(ItemNotificationView resolver) {

    }
}
