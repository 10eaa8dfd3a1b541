/*
 * Plain binder that ties an AvatarImgView to avatar_img_holder, with no swipe or expand behavior,
 * and serves as the base of the load-more variant. bindViews stores the overlay group and image
 * view on the AvatarImgView, and bindClick sends mainLay taps to onItemClicked. resolveView calls
 * onResolved to draw into those views, and unbind clears them again.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;

import com.mindorks.placeholderview.ViewBinder;
import com.elbevio.MangaArabiaYouth.R;

public class AvatarImgView$ViewBinder extends ViewBinder<AvatarImgView, android.view.View> {

    public AvatarImgView$ViewBinder(AvatarImgView resolver) {
        // The ids looked up in bindViews and bindClick must exist in avatar_img_holder.
        super(resolver, R.layout.avatar_img_holder, true);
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
    protected void bindViews(AvatarImgView avatarImgView, android.view.View view) {
        avatarImgView.groupOverlay = (Group) view.findViewById(R.id.group_overlay);
        avatarImgView.imgHolder = (ImageView) view.findViewById(R.id.imgHolder);
    }

    @Override
    protected void bindViewPosition(AvatarImgView avatarImgView, int i) {

    }

    @Override
    protected void bindClick(AvatarImgView resolver, android.view.View view) {
        // onItemClicked forwards the avatar's AvatarImage to the listener, or does nothing if the
        // listener is null.
        view.findViewById(R.id.mainLay).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                resolver.onItemClicked();
            }
        });
    }

    @Override
    protected void bindLongClick(AvatarImgView avatarImgView, android.view.View view) {

    }

    @Override
    protected void unbind() {
        AvatarImgView resolver = getResolver();
        boolean nullable = isNullable();
        // Clears the views only for a nullable binder that still has a resolver, then detaches the
        // resolver and its animation resolver.
        if(resolver != null && nullable) {
            resolver.groupOverlay = null;
            resolver.imgHolder = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
