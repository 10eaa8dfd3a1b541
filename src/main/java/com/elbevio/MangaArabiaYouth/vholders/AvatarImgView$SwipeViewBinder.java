/*
 * Binds an AvatarImgView to avatar_img_holder as a card in a swipe deck that has no
 * direction-specific hooks. The base binder calls bindViews to store the overlay group and image
 * view on the AvatarImgView, and bindClick to route mainLay taps to onItemClicked. resolveView
 * runs onResolved, which draws into those stored views and so must follow bindViews. When the
 * binder is nullable, unbind clears the stored views and detaches the resolver.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView;
import com.mindorks.placeholderview.SwipeViewBinder;
import com.elbevio.MangaArabiaYouth.R;

public class AvatarImgView$SwipeViewBinder
        extends SwipeViewBinder<AvatarImgView, SwipePlaceHolderView.FrameView, SwipePlaceHolderView.SwipeOption, SwipeDecor> {

    public AvatarImgView$SwipeViewBinder(AvatarImgView resolver) {
        super(resolver, R.layout.avatar_img_holder, true);
    }

    /**
     * No work is done when the card is swiped in or out; the avatar's listener is reached only
     * through the mainLay click below.
     */
    @Override
    protected void bindSwipeIn(AvatarImgView resolver) {

    }

    @Override
    protected void bindSwipeOut(AvatarImgView resolver) {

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
        // The casts require group_overlay to be a Group and imgHolder an ImageView in
        // avatar_img_holder.
        avatarImgView.groupOverlay = (Group) fragmentView.findViewById(R.id.group_overlay);
        avatarImgView.imgHolder = (ImageView) fragmentView.findViewById(R.id.imgHolder);
    }

    @Override
    protected void bindViewPosition(AvatarImgView avatarImgView, int i) {

    }

    @Override
    protected void bindClick(AvatarImgView resolver, SwipePlaceHolderView.FrameView view) {
        // A tap on mainLay passes this card's AvatarImage to the AvatarImgView's listener, if one
        // was given.
        view.findViewById(R.id.mainLay).setOnClickListener(new android.view.View.OnClickListener() {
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
        // The fields are nulled before setResolver(null), since after that call getResolver no
        // longer gives access to them.
        if(resolver != null && nullable) {
            resolver.groupOverlay = null;
            resolver.imgHolder = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
