/*
 * Ties a HorizontalNewestPlaceHolderView row to a swipe view without direction reporting, using
 * item_horizontal_placeholder_view. It looks up the row's title, view-all and inner list views
 * into the row, lets the row's onResolved build its content from them, and wires the view-all link
 * to viewAllClicked. The swipe state hooks do nothing, and unbind may release the views and
 * resolvers afterwards.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView;
import com.mindorks.placeholderview.SwipeViewBinder;
import com.elbevio.MangaArabiaYouth.R;

public class HorizontalNewestPlaceHolderView$SwipeViewBinder extends SwipeViewBinder<HorizontalNewestPlaceHolderView, SwipePlaceHolderView.FrameView, SwipePlaceHolderView.SwipeOption, SwipeDecor> {

    public HorizontalNewestPlaceHolderView$SwipeViewBinder(HorizontalNewestPlaceHolderView phv)
    {
        super(phv, R.layout.item_horizontal_placeholder_view, true);
    }

    @Override
    protected void resolveView(HorizontalNewestPlaceHolderView phv) {
        // onResolved uses the fields that bindViews sets, so it fails if they are still null when
        // this runs.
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
    protected void bindSwipeIn(HorizontalNewestPlaceHolderView phv) {

    }

    @Override
    protected void bindSwipeOut(HorizontalNewestPlaceHolderView phv) {

    }

    @Override
    protected void bindSwipeView(SwipePlaceHolderView.FrameView frameView) {

    }

    @Override
    protected void unbind() {
        HorizontalNewestPlaceHolderView phv = getResolver();
        // Release happens only when isNullable returns true and a row is attached; otherwise
        // nothing is cleared and the row keeps its views.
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
        // These three fields are the same ones that unbind later sets back to null.
        phv.txTitle = frameView.findViewById(R.id.tx_title);
        phv.txViewAll = frameView.findViewById(R.id.tx_view_all);
        phv.phv = frameView.findViewById(R.id.ph_related_products);
    }

    @Override
    protected void bindClick(HorizontalNewestPlaceHolderView phv, SwipePlaceHolderView.FrameView frameView) {
        // Only the view-all text gets a listener here; the rest of the frame gets none from this
        // binder.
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
