/*
 * Connects an AvatarImgView to the avatar_img_holder layout when it sits in a directional swipe
 * deck. The base binder drives the calls: bindViews finds the overlay group and the image inside
 * the frame and stores them on the AvatarImgView, and bindClick sends mainLay taps to
 * onItemClicked. resolveView then has the AvatarImgView fill those stored views, so it depends on
 * bindViews having set them first. unbind clears the same fields and detaches the resolver, and
 * the swipe and direction hooks do no work for this tile.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView;
import com.elbevio.MangaArabiaYouth.R;

public class AvatarImgView$DirectionalViewBinder
        extends SwipeDirectionalViewBinder<AvatarImgView, SwipePlaceHolderView.FrameView, SwipeDirectionalView.SwipeDirectionalOption, SwipeDecor> {

    public AvatarImgView$DirectionalViewBinder(AvatarImgView resolver) {
        // The AvatarImgView passed here is the resolver that later bind and unbind calls act on,
        // and avatar_img_holder is the layout whose ids the lookups below expect.
        super(resolver, R.layout.avatar_img_holder, true);
    }

    /**
     * Touch coordinates reported during a drag are received but not used by this tile.
     */
    @Override
    protected void bindSwipeTouch(float x, float y, float xPercent, float yPercent) {

    }

    @Override
    protected void bindSwipeIn(AvatarImgView resolver) {


    }

    @Override
    protected void bindSwipeInDirectional(SwipeDirection swipeDirection) {

    }

    @Override
    protected void bindSwipeOut(AvatarImgView resolver) {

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
    protected void bindSwipeHead(AvatarImgView resolver) {

    }

    @Override
    protected void bindViews(AvatarImgView avatarImgView, SwipePlaceHolderView.FrameView fragmentView) {
        // Both casts assume group_overlay is a ConstraintLayout Group and imgHolder an ImageView
        // in avatar_img_holder; the fields are package-private on AvatarImgView so this binder can
        // assign them directly.
        avatarImgView.groupOverlay = (Group) fragmentView.findViewById(R.id.group_overlay);
        avatarImgView.imgHolder = (ImageView) fragmentView.findViewById(R.id.imgHolder);
    }

    @Override
    protected void bindViewPosition(AvatarImgView avatarImgView, int i) {

    }

    @Override
    protected void bindClick(AvatarImgView resolver, SwipePlaceHolderView.FrameView fragmentView) {
        // The listener goes on the mainLay view found in the frame; onItemClicked does nothing if
        // the AvatarImgView was built with a null listener.
        fragmentView.findViewById(R.id.mainLay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                resolver.onItemClicked();
            }
        });
    }

    @Override
    protected void bindLongClick(AvatarImgView avatarImgView, SwipePlaceHolderView.FrameView fragmentView) {

    }

    @Override
    protected void resolveView(AvatarImgView resolver) {
        // Runs onResolved, which loads the asset image into imgHolder and shows or hides the
        // overlay from the avatar's selected flag.
        resolver.onResolved();
    }

    @Override
    protected void recycleView() {
        AvatarImgView resolver = getResolver();
    }

    @Override
    protected void unbind() {
        AvatarImgView resolver = getResolver();
        boolean nullable = isNullable();
        // Clearing happens only when the binder reports it is nullable and a resolver is still
        // attached. The fields are nulled before setResolver(null) because afterwards getResolver
        // no longer reaches them.
        if(resolver != null && nullable) {
            resolver.groupOverlay = null;
            resolver.imgHolder = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
