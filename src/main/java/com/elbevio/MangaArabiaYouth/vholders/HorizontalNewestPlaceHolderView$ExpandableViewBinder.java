/*
 * Ties a HorizontalNewestPlaceHolderView row to an expandable list entry built from
 * item_horizontal_placeholder_view. Views are looked up into the row's fields, and the row's
 * onResolved then fills them. The view-all link calls viewAllClicked, and a tap elsewhere on the
 * entry flips it between expanded and collapsed.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;

import com.mindorks.placeholderview.ExpandableViewBinder;
import com.elbevio.MangaArabiaYouth.R;

public class HorizontalNewestPlaceHolderView$ExpandableViewBinder extends ExpandableViewBinder<HorizontalNewestPlaceHolderView, View> {

    public HorizontalNewestPlaceHolderView$ExpandableViewBinder(HorizontalNewestPlaceHolderView phv)
    {
        super(phv, R.layout.item_horizontal_placeholder_view, true, false, false);
    }

    @Override
    protected void resolveView(HorizontalNewestPlaceHolderView phv) {
        phv.onResolved();
    }

    @Override
    protected void recycleView() {
        HorizontalNewestPlaceHolderView phv = getResolver();
    }

    @Override
    protected void bindToggle(HorizontalNewestPlaceHolderView phv, View view) {
        // The toggle is set on the entry's root view, so the view-all link's own listener from
        // bindClick takes that link's taps instead of this one.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the state at tap time: an expanded entry collapses, and any other entry
                // expands.
                if(isExpanded()) collapse();
                else expand();
            }
        });
    }

    @Override
    protected void bindExpand(HorizontalNewestPlaceHolderView phv) {

    }

    @Override
    protected void bindCollapse(HorizontalNewestPlaceHolderView phv) {

    }

    @Override
    protected void bindParentPosition(int i) {

    }

    @Override
    protected void bindChildPosition(int i) {

    }

    /**
     * Unlike the other binders, this unbind leaves the row's view fields and the resolver in
     * place.
     */
    @Override
    @Deprecated
    protected void unbind() {
    }

    @Override
    protected void bindViewPosition(HorizontalNewestPlaceHolderView phv, int i) {
        phv.position = i;
    }

    @Override
    protected void bindViews(HorizontalNewestPlaceHolderView phv, View view) {
        phv.txTitle = view.findViewById(R.id.tx_title);
        phv.txViewAll = view.findViewById(R.id.tx_view_all);
        phv.phv = view.findViewById(R.id.ph_related_products);
    }

    @Override
    protected void bindClick(HorizontalNewestPlaceHolderView phv, View view) {
        view.findViewById(R.id.tx_view_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phv.viewAllClicked();
            }
        });
    }

    @Override
    protected void bindLongClick(HorizontalNewestPlaceHolderView phv, View view) {

    }

    @Override
    @Deprecated
    protected void bindAnimation(int i, int i1, View view) {

    }
}
