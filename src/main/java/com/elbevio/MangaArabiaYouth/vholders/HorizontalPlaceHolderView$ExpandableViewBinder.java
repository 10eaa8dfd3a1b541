/*
 * Binds a HorizontalPlaceHolderView row as an expandable item, inflating the same layout and
 * wiring the same three view fields, position and view-all click as the other binders. Tapping the
 * view passed to bindToggle flips the item between expanded and collapsed through the base class's
 * isExpanded, expand and collapse. The expand, collapse, parent-position and child-position hooks
 * are empty, so expanding does not change the row's content. unbind here leaves the row's fields
 * in place.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;

import com.mindorks.placeholderview.ExpandableViewBinder;
import com.elbevio.MangaArabiaYouth.R;

public class HorizontalPlaceHolderView$ExpandableViewBinder extends
        ExpandableViewBinder<HorizontalPlaceHolderView, View> {

    public HorizontalPlaceHolderView$ExpandableViewBinder(HorizontalPlaceHolderView resolver) {
        super(resolver, R.layout.item_horizontal_placeholder_view ,  true , false , false);
    }

    @Override
    protected void bindParentPosition(int parentPosition) {

    }

    @Override
    protected void bindChildPosition(int childPosition) {

    }

    @Override
    protected void bindExpand(HorizontalPlaceHolderView resolver) {

    }

    @Override
    protected void bindCollapse(HorizontalPlaceHolderView resolver) {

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
    @Deprecated
    protected void unbind() {

    }

    @Override
    protected void bindViewPosition(HorizontalPlaceHolderView resolver, int viewPosition) {

        resolver.position = viewPosition;
    }

    @Override
    protected void bindViews(HorizontalPlaceHolderView resolver, View baseView) {
        // onResolved dereferences all three fields, so a layout missing one of these ids makes it
        // fail on first use.
        resolver.txTitle = baseView.findViewById(R.id.tx_title);
        resolver.txViewAll = baseView.findViewById(R.id.tx_view_all);
        resolver.phv = baseView.findViewById(R.id.ph_related_products);
    }

    @Override
    protected void bindClick(final HorizontalPlaceHolderView resolver, View baseView) {
        baseView.findViewById(R.id.tx_view_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resolver.viewAllClicked();
            }
        });
    }

    @Override
    protected void bindLongClick(HorizontalPlaceHolderView resolver, View baseView) {

    }

    @Override
    protected void bindToggle(HorizontalPlaceHolderView resolver, View View) {

        View.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // The state is read at tap time rather than tracked here, so each tap does the
                // opposite of whatever the base class currently holds.
                if (isExpanded())
                    collapse();
                else
                    expand();
            }
        });
    }

    @Override
    @Deprecated
    protected void bindAnimation(int position, int totalChild, View itemView) {

    }
}
