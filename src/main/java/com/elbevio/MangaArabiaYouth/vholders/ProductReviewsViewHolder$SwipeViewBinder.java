/*
 * Binds the review summary card in a swipeable card stack that has no directional options. Like
 * the other binders it fills the holder's three view fields, wires the add-rate tap and then lets
 * the holder render its rating. Every swipe and position callback is empty, so swiping moves the
 * card without reaching the holder.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;
import android.widget.TextView;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView;
import com.mindorks.placeholderview.SwipeViewBinder;
import com.elbevio.MangaArabiaYouth.R;

import per.wsj.library.AndRatingBar;

public class ProductReviewsViewHolder$SwipeViewBinder
        extends SwipeViewBinder<ProductReviewsViewHolder, SwipePlaceHolderView.FrameView, SwipePlaceHolderView.SwipeOption, SwipeDecor>
{
    public ProductReviewsViewHolder$SwipeViewBinder(ProductReviewsViewHolder resolver)
    {
        super(resolver, R.layout.item_reviews_view_holder, false);
    }

    protected void bindSwipeCancelState() {}

    protected void bindSwipeHead(ProductReviewsViewHolder holder) {}

    protected void bindSwipeIn(ProductReviewsViewHolder holder) {}

    protected void bindSwipeInState() {}

    protected void bindSwipeOut(ProductReviewsViewHolder holder) {}

    protected void bindSwipeOutState() {}

    protected void bindSwipeView(SwipePlaceHolderView.FrameView view) {}

    protected void bindViewPosition(ProductReviewsViewHolder holder, int position) {}

    /**
     * onResolved dereferences the fields set in bindViews, so it must run after bindViews for the
     * same holder.
     */
    protected void resolveView(ProductReviewsViewHolder resolver) {
        resolver.onResolved();
    }

    protected void recycleView() {
        ProductReviewsViewHolder resolver = getResolver();
    }

    protected void bindViews(ProductReviewsViewHolder resolver, SwipePlaceHolderView.FrameView frameView) {
        // Each lookup is cast to its widget type; if the layout gave one of these ids a different
        // view class, the cast would throw ClassCastException.
        resolver.ratingBar = ((AndRatingBar)frameView.findViewById(R.id.rating_bar));
        resolver.txRateNum = ((TextView)frameView.findViewById(R.id.tx_rate_num));
        resolver.txRating = ((TextView)frameView.findViewById(R.id.tx_rating));
    }

    protected void bindClick(final ProductReviewsViewHolder resolver, SwipePlaceHolderView.FrameView frameView) {
        frameView.findViewById(R.id.tx_add_rate).setOnClickListener(new View.OnClickListener()
                                                           {
                                                               public void onClick(View view)
                                                               {
                                                                   resolver.onAddRateClicked();
                                                               }
                                                           });
    }

    protected void bindLongClick(ProductReviewsViewHolder resolver, SwipePlaceHolderView.FrameView view) {}

    protected void unbind() {
        ProductReviewsViewHolder resolver = getResolver();
        boolean nullable = isNullable();
        // Both conditions must hold: with no holder attached, or with isNullable() false, the
        // fields and the resolver are left as they are.
        if ((resolver != null) && (nullable))
        {
            resolver.ratingBar = null;
            resolver.txRateNum = null;
            resolver.txRating = null;
            // Detaching the resolver and the animation resolver last keeps a later unbind from
            // reaching the holder again.
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
