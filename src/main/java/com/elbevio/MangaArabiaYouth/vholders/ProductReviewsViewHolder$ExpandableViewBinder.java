/*
 * Binds the same review summary card in an expandable list, wiring the same three views and the
 * same add-rate tap as the other binders of this holder. Its extra job is bindToggle, which makes
 * a tap anywhere on the card switch between expanded and collapsed. The expand, collapse and
 * position hooks are empty, so a toggle changes only the binder's own expansion state and never
 * touches the holder.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;
import android.widget.TextView;

import com.mindorks.placeholderview.ExpandableViewBinder;
import com.elbevio.MangaArabiaYouth.R;

import per.wsj.library.AndRatingBar;

public class ProductReviewsViewHolder$ExpandableViewBinder
        extends ExpandableViewBinder<ProductReviewsViewHolder, View>
{
    public ProductReviewsViewHolder$ExpandableViewBinder(ProductReviewsViewHolder resolver)
    {
        super(resolver, R.layout.item_reviews_view_holder, false, false, false);
    }

    protected void bindAnimation(int fromValue, int toValue, View view) {}

    protected void bindChildPosition(int position) {}

    protected void bindCollapse(ProductReviewsViewHolder holder) {}

    protected void bindExpand(ProductReviewsViewHolder holder) {}

    protected void bindParentPosition(int position) {}

    protected void bindViewPosition(ProductReviewsViewHolder holder, int position) {}

    /**
     * Needs bindViews to have filled the holder's view fields first, since onResolved writes to
     * all three.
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
        // The add-rate view lies inside the card, but this listener is set on that child view, so
        // Android hands the tap to it and not to the card's toggle listener.
        frameView.findViewById(R.id.tx_add_rate).setOnClickListener(new View.OnClickListener()
                                                           {
                                                               public void onClick(View view)
                                                               {
                                                                   resolver.onAddRateClicked();
                                                               }
                                                           });
    }

    protected void bindLongClick(ProductReviewsViewHolder resolver, View view) {}

    protected void bindToggle(ProductReviewsViewHolder resolver, View frameView) {
        frameView.setOnClickListener(new View.OnClickListener()
                                {
                                    public void onClick(View view)
                                    {
                                        // Reads the state at tap time, so repeated taps alternate:
                                        // a collapsed card expands, and an expanded card
                                        // collapses.
                                        if (isExpanded()) {
                                            collapse();
                                        } else {
                                            expand();
                                        }
                                    }
                                });
    }

    /**
     * Unlike the other binders, nothing is released here; the holder keeps its view references
     * after unbinding.
     */
    protected void unbind() {}
}
