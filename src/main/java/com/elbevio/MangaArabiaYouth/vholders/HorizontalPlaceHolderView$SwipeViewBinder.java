/*
 * Binds a HorizontalPlaceHolderView row as a card in a SwipePlaceHolderView that uses the
 * non-directional swipe options. It inflates the shared row layout and stores the title, view-all
 * and inner-list views on the row. It routes view-all taps to viewAllClicked and calls onResolved
 * to fill the list, which needs bindViews to have run first. The swipe-in, swipe-out and state
 * hooks are empty, so a swipe has no effect on the row's data. unbind clears the row's view fields
 * and the binder's resolver only when isNullable() is true.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView;
import com.mindorks.placeholderview.SwipeViewBinder;
import com.elbevio.MangaArabiaYouth.R;

public class HorizontalPlaceHolderView$SwipeViewBinder extends
        SwipeViewBinder<HorizontalPlaceHolderView, SwipePlaceHolderView.FrameView, SwipePlaceHolderView.SwipeOption,
                SwipeDecor> {

    public HorizontalPlaceHolderView$SwipeViewBinder(HorizontalPlaceHolderView resolver) {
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
    protected void bindSwipeInState() {

    }

    @Override
    protected void bindSwipeOutState() {

    }

    @Override
    protected void bindSwipeCancelState() {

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
        // After a clearing unbind, setResolver(null) below makes this check fail, so the row's
        // fields are not touched a second time.
        if(itemViewHolder!=null && isNullable) {

            itemViewHolder.txTitle = null;
            itemViewHolder.txViewAll = null;
            itemViewHolder.phv = null;

            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViewPosition(HorizontalPlaceHolderView resolver, int viewPosition) {

        resolver.position = viewPosition;
    }

    @Override
    protected void bindViews(HorizontalPlaceHolderView resolver, SwipePlaceHolderView.FrameView baseView) {
        // Each lookup yields null if the layout lacks the id, and onResolved would fail on its
        // first use of that view.
        resolver.txTitle = baseView.findViewById(R.id.tx_title);
        resolver.txViewAll = baseView.findViewById(R.id.tx_view_all);
        resolver.phv = baseView.findViewById(R.id.ph_related_products);
    }

    @Override
    protected void bindClick(final HorizontalPlaceHolderView resolver, SwipePlaceHolderView.FrameView baseView) {
        baseView.findViewById(R.id.tx_view_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resolver.viewAllClicked();
            }
        });
    }
}
