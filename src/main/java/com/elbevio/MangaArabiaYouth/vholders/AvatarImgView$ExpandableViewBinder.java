/*
 * Binds an AvatarImgView to avatar_img_holder as an expandable list item. bindViews stores the
 * overlay group and image view on the AvatarImgView, and bindClick routes mainLay taps to
 * onItemClicked. resolveView then calls onResolved, which needs those stored views. bindToggle
 * makes a tap on the item's root view flip it between expanded and collapsed. Unlike the other
 * AvatarImgView binders, unbind here leaves the stored view fields in place.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;

import com.mindorks.placeholderview.ExpandableViewBinder;
import com.elbevio.MangaArabiaYouth.R;

public class AvatarImgView$ExpandableViewBinder extends ExpandableViewBinder<AvatarImgView, View> {

    public AvatarImgView$ExpandableViewBinder(AvatarImgView resolver) {
        super(resolver, R.layout.avatar_img_holder, true, false, false);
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
        // Same lookups as the other binders; the ids must exist in avatar_img_holder with these
        // types or the casts throw.
        avatarImgView.groupOverlay = (Group) view.findViewById(R.id.group_overlay);
        avatarImgView.imgHolder = (ImageView) view.findViewById(R.id.imgHolder);
    }

    @Override
    protected void bindViewPosition(AvatarImgView avatarImgView, int i) {

    }

    @Override
    protected void bindClick(AvatarImgView resolver, android.view.View view) {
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
    protected void bindToggle(AvatarImgView resolver, android.view.View view) {
        // isExpanded is checked on every tap, so the one listener alternates: a collapsed item
        // expands and an expanded one collapses.
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if(isExpanded()) {
                    collapse();
                } else {
                    expand();
                }
            }
        });
    }

    @Override
    protected void bindExpand(AvatarImgView resolver) {

    }

    @Override
    protected void bindCollapse(AvatarImgView resolver) {

    }

    @Override
    protected void bindParentPosition(int i) {

    }

    @Override
    protected void bindChildPosition(int i) {

    }

    @Override
    @Deprecated
    protected void bindAnimation(int from, int to, android.view.View view) {
    }

    /**
     * Deprecated and empty, so unbinding this binder releases neither the view fields nor the
     * resolver.
     */
    @Override
    @Deprecated
    protected void unbind() {
    }
}
