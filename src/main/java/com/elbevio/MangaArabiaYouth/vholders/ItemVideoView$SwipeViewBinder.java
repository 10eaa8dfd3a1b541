/*
 * Connects an ItemVideoView to the item_video_view layout as a card in a plain swipe deck.
 * bindViews stores the image and title views in the holder, bindClick sends taps on mainLay to
 * onItemClicked, resolveView loads the video's image and title, and unbind drops the view and
 * resolver references. The swipe and long-click hooks have empty bodies.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView;
import com.mindorks.placeholderview.SwipeViewBinder;
import com.elbevio.MangaArabiaYouth.R;

public class ItemVideoView$SwipeViewBinder
        extends SwipeViewBinder<ItemVideoView, SwipePlaceHolderView.FrameView, SwipePlaceHolderView.SwipeOption, SwipeDecor> {
    public ItemVideoView$SwipeViewBinder(ItemVideoView resolver) {
        super(resolver, R.layout.item_video_view, true);
    }

    @Override
    protected void bindViews(ItemVideoView resolver, SwipePlaceHolderView.FrameView frameView) {
        // Must come before resolveView: the image load targets imgCont and the title is written
        // into txTitle.
        resolver.imgCont = frameView.findViewById(R.id.iv_item_product);
        resolver.txTitle = frameView.findViewById(R.id.tx_title);
    }

    @Override
    protected void bindViewPosition(ItemVideoView resolver, int position) {
    }

    @Override
    protected void bindClick(ItemVideoView resolver, SwipePlaceHolderView.FrameView frameView) {
        // A layout without mainLay would make findViewById return null, and this call would then
        // throw.
        frameView.findViewById(R.id.mainLay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The captured resolver is the one passed in here, so this listener does not
                // depend on the binder still holding it.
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
    protected void bindSwipeIn(ItemVideoView resolver) {

    }

    @Override
    protected void bindSwipeOutState() {

    }

    @Override
    protected void bindSwipeOut(ItemVideoView resolver) {

    }

    @Override
    protected void bindSwipeCancelState() {

    }

    @Override
    protected void bindSwipeView(SwipePlaceHolderView.FrameView frameView) {

    }

    @Override
    protected void bindSwipeHead(ItemVideoView resolver) {

    }

    @Override
    protected void resolveView(ItemVideoView resolver) {
        // With a null video the holder returns at once and both views keep their earlier content.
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
        // Both view fields are cleared before the resolver is dropped; when there is no resolver,
        // or the binder is not nullable, nothing is released.
        if (resolver != null && isNullable) {
            resolver.imgCont = null;
            resolver.txTitle = null;

            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
