/*
 * Adds the load-more callback to the plain ViewPagerView binding and inherits all of its view
 * setup, while bindLoadMore itself does nothing.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import com.mindorks.placeholderview.LoadMoreCallbackBinder;

public class ViewPagerView$LoadMoreViewBinder extends ViewPagerView$ViewBinder
	implements LoadMoreCallbackBinder<ViewPagerView> {
	public ViewPagerView$LoadMoreViewBinder(ViewPagerView resolver) {
		super(resolver);
	}

	public void bindLoadMore(ViewPagerView resolver) {
	}
}
