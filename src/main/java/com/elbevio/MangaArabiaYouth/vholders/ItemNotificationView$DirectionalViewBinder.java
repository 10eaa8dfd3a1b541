/*
 * Connects an ItemNotificationView to the item_notification_holder layout when it is shown in a
 * swipe-directional PlaceHolderView deck. bindViews copies the image view and three text views out
 * of the inflated frame into the resolver's package-private fields. bindClick routes taps on
 * mainLay to the resolver, and resolveView asks the resolver to fill those views from its data.
 * unbind clears the same fields and detaches the resolver, so the binder stops holding the item
 * and its views once the card is released.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView;
import com.elbevio.MangaArabiaYouth.R;

public class ItemNotificationView$DirectionalViewBinder extends SwipeDirectionalViewBinder<ItemNotificationView,
        SwipePlaceHolderView.FrameView, SwipeDirectionalView.SwipeDirectionalOption, SwipeDecor> {
    public ItemNotificationView$DirectionalViewBinder(ItemNotificationView resolver) {
        // The true flag given to the base class is what isNullable() later reports, and unbind
        // only clears the resolver's views when it is true.
        super(resolver, R.layout.item_notification_holder, true);
    }

    @Override
    protected void bindSwipeInState() {

    }

    @Override
    protected void bindSwipeCancelState() {

    }

    @Override
    protected void bindSwipeOutState() {

    }

    @Override
    protected void bindSwipeHead(ItemNotificationView resolver) {

    }

    @Override
    protected void bindSwipeInDirectional(SwipeDirection swipeDirection) {

    }

    @Override
    protected void bindSwipeOutDirectional(SwipeDirection swipeDirection) {

    }

    @Override
    protected void bindSwipeIn(ItemNotificationView resolver) {

    }

    @Override
    protected void bindViewPosition(ItemNotificationView resolver, int position) {

    }

    @Override
    protected void bindSwipeOut(ItemNotificationView resolver) {
    }

    @Override
    protected void bindSwipeTouch(float x, float y, float xPercent, float yPercent) {

    }

    @Override
    protected void bindSwipingDirection(SwipeDirection swipingDirection) {

    }

    @Override
    protected void bindClick(ItemNotificationView resolver, SwipePlaceHolderView.FrameView frameView) {
        // The listener is attached to the mainLay child rather than to the frame, so only taps
        // inside that layout reach onItemClicked. If the layout had no mainLay, findViewById would
        // return null and this call would throw.
        frameView.findViewById(R.id.mainLay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolver.onItemClicked();
            }
        });
    }


    @Override
    protected void bindLongClick(ItemNotificationView resolver, SwipePlaceHolderView.FrameView frameView) {

    }

    @Override
    protected void bindSwipeView(SwipePlaceHolderView.FrameView frameView) {

    }

    @Override
    protected void resolveView(ItemNotificationView resolver) {
        resolver.onResolved();
    }

    @Override
    protected void recycleView() {
        ItemNotificationView resolver = (ItemNotificationView) getResolver();
    }

    @Override
    protected void bindViews(ItemNotificationView resolver, SwipePlaceHolderView.FrameView frameView) {

        // Each ID must exist in item_notification_holder; otherwise the field stays null and
        // populateData throws when it writes to it.
        resolver.imgCont = frameView.findViewById(R.id.iv_item_product);
        resolver.txTitle = frameView.findViewById(R.id.tx_title);
        resolver.txDesc = frameView.findViewById(R.id.tx_desc);
        resolver.txChapter = frameView.findViewById(R.id.tx_chapter);

    }

    @Override
    protected void unbind() {
        ItemNotificationView resolver = (ItemNotificationView) getResolver();
        boolean nullable = isNullable();
        // Clearing happens only when the binder was built nullable and still holds a resolver, so
        // a second unbind finds a null resolver and does nothing.
        if (null != resolver && nullable) {

            resolver.imgCont = null;
            resolver.txTitle = null;
            resolver.txDesc = null;
            resolver.txChapter = null;

            // The resolver is dropped last so the fields above are cleared while it is still
            // reachable; afterwards getResolver returns null.
            setResolver(null);
            setAnimationResolver(null);
        }
    }

}
