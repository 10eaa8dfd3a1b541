/*
 * Ties a HorizontalNewestPlaceHolderView row to a swipe view that also reports swipe direction,
 * using item_horizontal_placeholder_view as its layout. Views found in the frame are written into
 * the row's package-private fields, the row's own onResolved then reads them, and unbind may clear
 * them again. Taps on the view-all link go to the row's viewAllClicked. None of the swipe, touch
 * or direction hooks touch the row, so swiping leaves its content as it was.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView;
import com.elbevio.MangaArabiaYouth.R;

public class HorizontalNewestPlaceHolderView$DirectionalViewBinder extends SwipeDirectionalViewBinder<HorizontalNewestPlaceHolderView, SwipePlaceHolderView.FrameView, SwipeDirectionalView.SwipeDirectionalOption, SwipeDecor> {

    public HorizontalNewestPlaceHolderView$DirectionalViewBinder(HorizontalNewestPlaceHolderView phv)
    {
        super(phv, R.layout.item_horizontal_placeholder_view, true);
    }

    @Override
    protected void resolveView(HorizontalNewestPlaceHolderView phv) {
        // All content setup is handed to the row, and onResolved dereferences txViewAll and phv,
        // so bindViews must have filled them first.
        phv.onResolved();
    }

    @Override
    protected void recycleView() {
        HorizontalNewestPlaceHolderView phv = getResolver();
    }

    @Override
    protected void bindSwipeInState() {

    }

    @Override
    protected void bindSwipeOutState() {

    }

    @Override
    protected void bindSwipeHead(HorizontalNewestPlaceHolderView phv) {

    }

    @Override
    protected void bindSwipeCancelState() {

    }

    @Override
    protected void bindSwipeOutDirectional(SwipeDirection swipeDirection) {

    }

    @Override
    protected void bindSwipeInDirectional(SwipeDirection swipeDirection) {

    }

    @Override
    protected void bindSwipingDirection(SwipeDirection swipeDirection) {

    }

    @Override
    protected void bindSwipeIn(HorizontalNewestPlaceHolderView phv) {

    }

    @Override
    protected void bindSwipeOut(HorizontalNewestPlaceHolderView phv) {

    }

    @Override
    protected void bindSwipeTouch(float x, float y, float xPercent, float yPercent) {

    }

    @Override
    protected void bindSwipeView(SwipePlaceHolderView.FrameView frameView) {

    }

    @Override
    protected void unbind() {
        HorizontalNewestPlaceHolderView phv = getResolver();
        // isNullable comes from the base binder. References are dropped only when it is true and a
        // row is still attached; otherwise the row keeps its views.
        final boolean holderStatus = isNullable();
        if(phv != null && holderStatus)
        {
            phv.txTitle = null;
            phv.txViewAll = null;
            phv.phv = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViewPosition(HorizontalNewestPlaceHolderView phv, int i) {
        phv.position = i;
    }

    @Override
    protected void bindViews(HorizontalNewestPlaceHolderView phv, SwipePlaceHolderView.FrameView frameView) {
        // Fills the fields onResolved needs by looking up ids in the frame. If an id were missing
        // from the layout, the field would stay null and onResolved would fail on first use.
        phv.txTitle = frameView.findViewById(R.id.tx_title);
        phv.txViewAll = frameView.findViewById(R.id.tx_view_all);
        phv.phv = frameView.findViewById(R.id.ph_related_products);
    }

    @Override
    protected void bindClick(HorizontalNewestPlaceHolderView phv, SwipePlaceHolderView.FrameView frameView) {
        // The listener captures the row passed in here, so a tap still reaches that row's
        // viewAllClicked after unbind has cleared the binder's resolver.
        frameView.findViewById(R.id.tx_view_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phv.viewAllClicked();
            }
        });
    }

    @Override
    protected void bindLongClick(HorizontalNewestPlaceHolderView phv, SwipePlaceHolderView.FrameView frameView) {

    }
}
