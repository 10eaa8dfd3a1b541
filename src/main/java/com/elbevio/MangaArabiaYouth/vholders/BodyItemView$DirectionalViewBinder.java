/*
 * Binds a BodyItemView to the body_item_view layout when it sits in a directional swipe deck.
 * bindViews finds the tx_body TextView and stores it on the BodyItemView. resolveView then calls
 * onResolved, which writes the cleaned body text into that TextView, so the lookup must come
 * first. No click, long-click or swipe hook does any work for this text item, and unbind clears
 * the TextView reference and detaches the resolver when the binder is nullable.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.widget.TextView;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView;
import com.elbevio.MangaArabiaYouth.R;

public class BodyItemView$DirectionalViewBinder
        extends SwipeDirectionalViewBinder<BodyItemView, SwipePlaceHolderView.FrameView, SwipeDirectionalView.SwipeDirectionalOption, SwipeDecor> {

    public BodyItemView$DirectionalViewBinder(BodyItemView resolver) {
        super(resolver, R.layout.body_item_view, true);
    }

    @Override
    protected void bindSwipeTouch(float x, float y, float xPercent, float yPercent) {

    }

    @Override
    protected void bindSwipeIn(BodyItemView resolver) {


    }

    @Override
    protected void bindSwipeInDirectional(SwipeDirection swipeDirection) {

    }

    @Override
    protected void bindSwipeOut(BodyItemView resolver) {

    }

    @Override
    protected void bindSwipeOutDirectional(SwipeDirection swipeDirection) {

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
    protected void bindSwipeView(SwipePlaceHolderView.FrameView frameView) {

    }

    @Override
    protected void bindSwipeHead(BodyItemView resolver) {

    }

    @Override
    protected void bindViews(BodyItemView resolver, SwipePlaceHolderView.FrameView fragmentView) {
        // The cast requires tx_body to be a TextView in body_item_view; txBody is package-private
        // so this binder can assign it.
        resolver.txBody = (TextView) fragmentView.findViewById(R.id.tx_body);
    }

    @Override
    protected void bindViewPosition(BodyItemView resolver, int i) {

    }

    /**
     * The body text is not clickable, so no listener is attached.
     */
    @Override
    protected void bindClick(BodyItemView resolver, SwipePlaceHolderView.FrameView fragmentView) {
    }

    @Override
    protected void bindLongClick(BodyItemView resolver, SwipePlaceHolderView.FrameView fragmentView) {

    }

    @Override
    protected void resolveView(BodyItemView resolver) {
        // onResolved leaves the TextView untouched when the body string is null.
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
        // The TextView reference is cleared before the resolver is detached, while getResolver can
        // still reach it.
        if(resolver != null && nullable) {
            resolver.txBody = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
