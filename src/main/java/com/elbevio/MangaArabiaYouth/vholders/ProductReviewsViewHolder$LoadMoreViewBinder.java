/*
 * Adds load-more callback support to the plain review-card binder and reuses all of its view
 * binding; the load-more hook itself does nothing.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import com.mindorks.placeholderview.LoadMoreCallbackBinder;

public class ProductReviewsViewHolder$LoadMoreViewBinder
        extends ProductReviewsViewHolder$ViewBinder
        implements LoadMoreCallbackBinder<ProductReviewsViewHolder>
{
    public ProductReviewsViewHolder$LoadMoreViewBinder(ProductReviewsViewHolder resolver)
    {
        super(resolver);
    }

    public void bindLoadMore(ProductReviewsViewHolder holder) {}
}
