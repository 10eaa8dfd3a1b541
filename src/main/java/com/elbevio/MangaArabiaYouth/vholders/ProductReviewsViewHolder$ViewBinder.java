/*
 * Binds the review summary card in a plain placeholder list and is the base class of the load-more
 * binder. It stores the rating bar and two text views in the holder, hooks the add-rate tap to the
 * holder and calls onResolved to render. On unbind it can release those references and detach the
 * holder.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;
import android.widget.TextView;

import com.mindorks.placeholderview.ViewBinder;
import com.elbevio.MangaArabiaYouth.R;

import per.wsj.library.AndRatingBar;

public class ProductReviewsViewHolder$ViewBinder
        extends ViewBinder<ProductReviewsViewHolder, View>
{
    public ProductReviewsViewHolder$ViewBinder(ProductReviewsViewHolder resolver)
    {
        super(resolver, R.layout.item_reviews_view_holder, false);
    }

    protected void bindViewPosition(ProductReviewsViewHolder holder, int position) {}

    /**
     * Rendering is left to the holder, which needs the views stored by bindViews to be in place
     * already.
     */
    protected void resolveView(ProductReviewsViewHolder resolver) {
        resolver.onResolved();
    }

    protected void recycleView() {
        ProductReviewsViewHolder resolver = getResolver();
    }

    protected void bindViews(ProductReviewsViewHolder resolver, View frameView) {
        resolver.ratingBar = ((AndRatingBar)frameView.findViewById(R.id.rating_bar));
        resolver.txRateNum = ((TextView)frameView.findViewById(R.id.tx_rate_num));
        resolver.txRating = ((TextView)frameView.findViewById(R.id.tx_rating));
    }

    protected void bindClick(final ProductReviewsViewHolder resolver, View frameView) {
        // Only the add-rate view gets a tap listener; long clicks on the card are ignored because
        // bindLongClick is empty.
        frameView.findViewById(R.id.tx_add_rate).setOnClickListener(new View.OnClickListener()
                                                           {
                                                               public void onClick(View view)
                                                               {
                                                                   resolver.onAddRateClicked();
                                                               }
                                                           });
    }

    protected void bindLongClick(ProductReviewsViewHolder resolver, View frameView) {
    }

    protected void unbind() {
        ProductReviewsViewHolder resolver = getResolver();
        boolean nullable = isNullable();
        // Skipped when no holder is attached or isNullable() is false, so a repeated unbind does
        // nothing once the resolver has been cleared.
        if ((resolver != null) && (nullable))
        {
            resolver.ratingBar = null;
            resolver.txRateNum = null;
            resolver.txRating = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
