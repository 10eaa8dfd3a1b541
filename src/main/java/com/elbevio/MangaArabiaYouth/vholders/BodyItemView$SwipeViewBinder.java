/*
 * Binds a BodyItemView to body_item_view as a card in a swipe deck without direction hooks.
 * bindViews stores the tx_body TextView on the BodyItemView. resolveView then calls onResolved to
 * write the cleaned body text into it. Swipe and click hooks do no work, and unbind clears the
 * TextView and detaches the resolver when the binder is nullable.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.widget.TextView;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView;
import com.mindorks.placeholderview.SwipeViewBinder;
import com.elbevio.MangaArabiaYouth.R;

public class BodyItemView$SwipeViewBinder
        extends SwipeViewBinder<BodyItemView, SwipePlaceHolderView.FrameView, SwipePlaceHolderView.SwipeOption, SwipeDecor> {

    public BodyItemView$SwipeViewBinder(BodyItemView resolver) {
        super(resolver, R.layout.body_item_view, true);
    }

    @Override
    protected void bindSwipeIn(BodyItemView resolver) {

    }

    @Override
    protected void bindSwipeOut(BodyItemView resolver) {

    }

    @Override
    protected void bindSwipeInState() {

    }

    @Override
    protected void bindSwipeOutState() {

    }

    @Override
    protected void bindSwipeCancelState() {

    }

    @Override
    protected void bindSwipeView(SwipePlaceHolderView.FrameView frameView) {

    }

    @Override
    protected void bindSwipeHead(BodyItemView resolver) {

    }

    @Override
    protected void bindViews(BodyItemView resolver, SwipePlaceHolderView.FrameView fragmentView) {
        // The cast requires tx_body to be a TextView in body_item_view.
        resolver.txBody = (TextView) fragmentView.findViewById(R.id.tx_body);
    }

    @Override
    protected void bindViewPosition(BodyItemView resolver, int i) {

    }

    /**
     * No click listener is attached, so taps on the card do nothing here.
     */
    @Override
    protected void bindClick(BodyItemView resolver, SwipePlaceHolderView.FrameView view) {
    }

    @Override
    protected void bindLongClick(BodyItemView resolver, SwipePlaceHolderView.FrameView fragmentView) {

    }

    @Override
    protected void resolveView(BodyItemView resolver) {
        // Relies on bindViews having set txBody, since onResolved writes into it whenever the body
        // is non-null.
        resolver.onResolved();
    }

    @Override
    protected void recycleView() {
        BodyItemView resolver = getResolver();
    }

    @Override
    protected void unbind() {
        BodyItemView resolver = getResolver();
        boolean nullable = isNullable();
        // Reset only when nullable and still attached; afterwards the resolver is gone, so a
        // repeat call skips this block.
        if(resolver != null && nullable) {
            resolver.txBody = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
