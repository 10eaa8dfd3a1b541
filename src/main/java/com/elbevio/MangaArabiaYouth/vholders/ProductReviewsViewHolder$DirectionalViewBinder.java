/*
 * Binds a product-review summary card, inflated from the item_reviews_view_holder layout, to a
 * ProductReviewsViewHolder when it is shown in a directional swipe view. bindViews stores the
 * rating bar and two text views in the holder's fields, and bindClick sends taps on the add-rate
 * view to the holder. resolveView then lets the holder fill those views with its rating data.
 * unbind clears the same fields, so the holder and this binder share those three view references.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;
import android.widget.TextView;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView;
import com.elbevio.MangaArabiaYouth.R;

import per.wsj.library.AndRatingBar;

public class ProductReviewsViewHolder$DirectionalViewBinder
        extends SwipeDirectionalViewBinder<ProductReviewsViewHolder, SwipePlaceHolderView.FrameView, SwipeDirectionalView.SwipeDirectionalOption, SwipeDecor>
{

    public ProductReviewsViewHolder$DirectionalViewBinder(ProductReviewsViewHolder resolver)
    {
        super(resolver, R.layout.item_reviews_view_holder, false);
    }

    /**
     * Hands the filling of the card to the holder; onResolved dereferences ratingBar, txRateNum
     * and txRating, so bindViews must already have run for this holder or it throws
     * NullPointerException.
     */
    protected void resolveView(ProductReviewsViewHolder resolver) {
        resolver.onResolved();
    }

    protected void recycleView() {
        ProductReviewsViewHolder resolver = getResolver();
    }

    protected void bindViews(ProductReviewsViewHolder resolver, SwipePlaceHolderView.FrameView frameView) {
        resolver.ratingBar = ((AndRatingBar)frameView.findViewById(R.id.rating_bar));
        resolver.txRateNum = ((TextView)frameView.findViewById(R.id.tx_rate_num));
        resolver.txRating = ((TextView)frameView.findViewById(R.id.tx_rating));
    }

    protected void unbind() {
        ProductReviewsViewHolder resolver = getResolver();
        boolean nullable = isNullable();
        // Clears only when a holder is still attached and isNullable() is true; otherwise the view
        // references stay in place.
        if ((resolver != null) && (nullable))
        {
            resolver.ratingBar = null;
            resolver.txRateNum = null;
            resolver.txRating = null;
            // Detaching the holder after its fields are nulled means a second unbind finds a null
            // resolver and does nothing.
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    protected void bindClick(final ProductReviewsViewHolder resolver, SwipePlaceHolderView.FrameView frameView) {
        // The listener captures this holder, so a tap reaches onAddRateClicked, which either opens
        // sign-in or asks the listener for a rating dialog.
        frameView.findViewById(R.id.tx_add_rate).setOnClickListener(new View.OnClickListener()
                                                           {
                                                               public void onClick(View view)
                                                               {
                                                                   resolver.onAddRateClicked();
                                                               }
                                                           });
    }

    /**
     * None of the swipe, position or long-click hooks below reacts for this card; each is left
     * empty.
     */
    protected void bindSwipeCancelState() {}

    protected void bindSwipeHead(ProductReviewsViewHolder holder) {}

    protected void bindSwipeIn(ProductReviewsViewHolder holder) {}

    protected void bindSwipeInState() {}

    protected void bindSwipeOut(ProductReviewsViewHolder holder) {}

    protected void bindSwipeOutState() {}

    protected void bindSwipeTouch(float x, float y, float xPercent, float yPercent) {}

    protected void bindSwipeView(SwipePlaceHolderView.FrameView view) {}

    protected void bindSwipingDirection(SwipeDirection direction) {}

    protected void bindViewPosition(ProductReviewsViewHolder holder, int position) {}

    protected void bindLongClick(ProductReviewsViewHolder resolver, SwipePlaceHolderView.FrameView frameView) {}

    protected void bindSwipeInDirectional(SwipeDirection direction) {

    }

    protected void bindSwipeOutDirectional(SwipeDirection direction) {

    }
}
