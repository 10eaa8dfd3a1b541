/*
 * Binds an ItemVideoView to item_video_view as a row of an expandable list. bindViews stores the
 * image and title views, bindClick forwards taps on mainLay to the holder's onItemClicked, and
 * bindToggle sets a separate listener on the row view that expands or collapses it. resolveView
 * fills the views from the video, the expand, collapse, position and animation hooks have empty
 * bodies, and unbind releases nothing.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;

import com.mindorks.placeholderview.ExpandableViewBinder;
import com.elbevio.MangaArabiaYouth.R;

public class ItemVideoView$ExpandableViewBinder
        extends ExpandableViewBinder<ItemVideoView, View> {
    public ItemVideoView$ExpandableViewBinder(ItemVideoView resolver) {
        super(resolver, R.layout.item_video_view, true, false, false);
    }

    @Override
    protected void bindViews(ItemVideoView resolver, View view) {
        // populateData uses both fields, so they must be set before resolveView runs.
        resolver.imgCont = view.findViewById(R.id.iv_item_product);
        resolver.txTitle = view.findViewById(R.id.tx_title);
    }

    @Override
    protected void bindViewPosition(ItemVideoView resolver, int position) {
    }

    @Override
    protected void bindClick(ItemVideoView resolver, View view) {
        // mainLay gets its own listener, separate from the toggle listener set on the row view in
        // bindToggle.
        view.findViewById(R.id.mainLay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolver.onItemClicked();
            }
        });
    }

    @Override
    protected void bindLongClick(ItemVideoView resolver, View view) {
    }

    @Override
    protected void bindExpand(ItemVideoView resolver) {
    }

    @Override
    protected void bindCollapse(ItemVideoView resolver) {
    }

    @Override
    protected void bindParentPosition(int parentPosition) {
    }

    @Override
    protected void bindChildPosition(int childPosition) {
    }

    @Override
    protected void bindToggle(ItemVideoView resolver, View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reading the state at click time makes each tap flip it: collapsed rows expand
                // and expanded rows collapse.
                if(isExpanded()) {
                    collapse();
                } else {
                    expand();
                }
            }
        });
    }

    @Override
    protected void resolveView(ItemVideoView resolver) {
        // Returns early without touching the views when the holder has no video.
        resolver.onResolved();
    }

    @Override
    @Deprecated
    protected void bindAnimation(int i, int i1, View view) {

    }

    @Override
    protected void recycleView() {
        ItemVideoView resolver = getResolver();

    }

    @Override
    @Deprecated
    protected void unbind() {
    }
}
