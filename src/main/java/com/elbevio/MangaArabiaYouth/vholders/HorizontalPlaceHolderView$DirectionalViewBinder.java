/*
 * Connects a HorizontalPlaceHolderView row to a card in a SwipePlaceHolderView that reports swipe
 * direction, inflating the shared row layout. bindViews stores the title, view-all text and inner
 * list on the row, and bindClick routes view-all taps to viewAllClicked. resolveView then hands
 * over to onResolved, which reads those view fields, so bindViews must have run first. unbind
 * drops the same fields and the binder's resolver references when isNullable() is true. Every
 * swipe, direction, state and touch hook is empty, so swiping leaves the row unchanged.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView;
import com.elbevio.MangaArabiaYouth.R;

public class HorizontalPlaceHolderView$DirectionalViewBinder extends
        SwipeDirectionalViewBinder<HorizontalPlaceHolderView, SwipePlaceHolderView.FrameView, SwipeDirectionalView.SwipeDirectionalOption,
                SwipeDecor> {

    public HorizontalPlaceHolderView$DirectionalViewBinder(HorizontalPlaceHolderView resolver) {
        // Every binder for this row inflates this same layout, so the three ids looked up in
        // bindViews must exist in it.
        super(resolver, R.layout.item_horizontal_placeholder_view ,  true);
    }

    @Override
    protected void bindSwipeHead(HorizontalPlaceHolderView resolver) {
    }

    @Override
    protected void bindSwipeView(SwipePlaceHolderView.FrameView itemViewHolder) {
    }

    @Override
    protected void bindSwipeIn(HorizontalPlaceHolderView resolver) {
    }

    @Override
    protected void bindSwipeOut(HorizontalPlaceHolderView resolver) {

    }

    @Override
    protected void bindLongClick(HorizontalPlaceHolderView resolver, SwipePlaceHolderView.FrameView itemViewHolder) {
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
    protected void bindSwipeInState() {

    }

    @Override
    protected void bindSwipeOutState() {

    }

    @Override
    protected void bindSwipeCancelState() {

    }

    @Override
    protected void bindSwipeTouch(float x, float y, float xPercent, float yPercent) {

    }

    @Override
    protected void resolveView(HorizontalPlaceHolderView itemViewHolder) {
        itemViewHolder.onResolved();
    }

    @Override
    protected void recycleView() {
        HorizontalPlaceHolderView itemViewHolder = getResolver();
    }


    @Override
    protected void unbind() {

        HorizontalPlaceHolderView itemViewHolder = getResolver();

        boolean isNullable = isNullable();
        // A null resolver means an earlier unbind already cleared it; with isNullable() false, the
        // row keeps its views and the binder keeps its resolver.
        if(itemViewHolder!=null && isNullable) {

            itemViewHolder.txTitle = null;
            itemViewHolder.txViewAll = null;
            itemViewHolder.phv = null;

            // Cleared only after the row's fields, since getResolver() is this method's only way
            // to reach them.
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViewPosition(HorizontalPlaceHolderView resolver, int viewPosition) {

        // Stored on the row only; onResolved does not read it.
        resolver.position = viewPosition;
    }

    @Override
    protected void bindViews(HorizontalPlaceHolderView resolver, SwipePlaceHolderView.FrameView baseView) {
        resolver.txTitle = baseView.findViewById(R.id.tx_title);
        resolver.txViewAll = baseView.findViewById(R.id.tx_view_all);
        resolver.phv = baseView.findViewById(R.id.ph_related_products);
    }

    @Override
    protected void bindClick(final HorizontalPlaceHolderView resolver, SwipePlaceHolderView.FrameView baseView) {
        // The listener holds this resolver directly, so a tap after unbind still reaches the same
        // row object.
        baseView.findViewById(R.id.tx_view_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resolver.viewAllClicked();
            }
        });
    }
}
