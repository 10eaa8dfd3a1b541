/*
 * Binds an ItemVideoView to the item_video_view layout inside a directional swipe deck. bindViews
 * stores the image and title views in the holder, bindClick routes taps on mainLay to the holder's
 * onItemClicked, resolveView fills both views from the video, and unbind releases the view and
 * resolver references. The swipe, touch and position hooks have empty bodies.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView;
import com.elbevio.MangaArabiaYouth.R;

public class ItemVideoView$DirectionalViewBinder
        extends SwipeDirectionalViewBinder<ItemVideoView, SwipePlaceHolderView.FrameView, SwipeDirectionalView.SwipeDirectionalOption, SwipeDecor> {
    public ItemVideoView$DirectionalViewBinder(ItemVideoView resolver) {
        super(resolver, R.layout.item_video_view, true);
    }

    @Override
    protected void bindViews(ItemVideoView resolver, SwipePlaceHolderView.FrameView frameView) {
        // Both lookups have to finish before resolveView, because populateData passes imgCont to
        // the image load and writes titles into txTitle.
        resolver.imgCont = frameView.findViewById(R.id.iv_item_product);
        resolver.txTitle = frameView.findViewById(R.id.tx_title);
    }

    @Override
    protected void bindViewPosition(ItemVideoView resolver, int position) {
    }

    @Override
    protected void bindClick(ItemVideoView resolver, SwipePlaceHolderView.FrameView frameView) {
        // The listener goes on the mainLay child, not on the whole frame; if the layout had no
        // mainLay, findViewById would return null and this call would throw.
        frameView.findViewById(R.id.mainLay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The anonymous listener captures the resolver parameter, so it keeps calling this
                // holder even after unbind clears the binder's own reference.
                resolver.onItemClicked();
            }
        });
    }

    @Override
    protected void bindLongClick(ItemVideoView resolver, SwipePlaceHolderView.FrameView frameView) {
    }

    @Override
    protected void bindSwipeInState() {

    }

    @Override
    protected void bindSwipeInDirectional(SwipeDirection direction) {

    }

    @Override
    protected void bindSwipeIn(ItemVideoView resolver) {

    }

    @Override
    protected void bindSwipeOutState() {

    }

    @Override
    protected void bindSwipeOutDirectional(SwipeDirection direction) {

    }

    @Override
    protected void bindSwipeOut(ItemVideoView resolver) {

    }

    @Override
    protected void bindSwipeCancelState() {

    }

    @Override
    protected void bindSwipeTouch(float x, float y, float xPercent, float yPercent) {

    }

    @Override
    protected void bindSwipeView(SwipePlaceHolderView.FrameView frameView) {

    }

    @Override
    protected void bindSwipingDirection(SwipeDirection direction) {

    }

    @Override
    protected void bindSwipeHead(ItemVideoView resolver) {

    }

    @Override
    protected void resolveView(ItemVideoView resolver) {
        // Does nothing when the holder has no video; otherwise it loads the image and sets the
        // title.
        resolver.onResolved();
    }

    @Override
    protected void recycleView() {
        ItemVideoView resolver = getResolver();

    }

    @Override
    protected void unbind() {
        ItemVideoView resolver = getResolver();
        boolean isNullable = isNullable();
        // Clearing happens only when a resolver exists and the binder reports itself nullable;
        // when either check fails, both view fields stay set.
        if (resolver != null && isNullable) {
            resolver.imgCont = null;
            resolver.txTitle = null;

            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
