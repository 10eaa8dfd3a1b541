/*
 * Binds an ItemTitleView to item_title_holder as a row of an expandable list. bindViews stores the
 * tx_title view, resolveView shows the title, and bindToggle makes a click on the row's view open
 * or close it. The expand, collapse, position and animation hooks have empty bodies, and unbind
 * releases nothing here.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;

import com.mindorks.placeholderview.ExpandableViewBinder;
import com.elbevio.MangaArabiaYouth.R;

public class ItemTitleView$ExpandableViewBinder
        extends ExpandableViewBinder<ItemTitleView, View> {
    public ItemTitleView$ExpandableViewBinder(ItemTitleView resolver) {
        super(resolver, R.layout.item_title_holder, true, false, false);
    }

    @Override
    protected void bindViews(ItemTitleView resolver, View view) {
        // Fills the field that onResolved writes to, so it has to happen before resolveView.
        resolver.txTitle = view.findViewById(R.id.tx_title);
    }

    @Override
    protected void bindViewPosition(ItemTitleView resolver, int position) {
    }

    @Override
    protected void bindClick(ItemTitleView resolver, View view) {

    }

    @Override
    protected void bindLongClick(ItemTitleView resolver, View view) {
    }

    @Override
    protected void bindExpand(ItemTitleView resolver) {
    }

    @Override
    protected void bindCollapse(ItemTitleView resolver) {
    }

    @Override
    protected void bindParentPosition(int parentPosition) {
    }

    @Override
    protected void bindChildPosition(int childPosition) {
    }

    @Override
    protected void bindToggle(ItemTitleView resolver, View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is read at click time, so each tap flips it: a collapsed row expands
                // and an expanded one collapses.
                if(isExpanded()) {
                    collapse();
                } else {
                    expand();
                }
            }
        });
    }

    @Override
    protected void resolveView(ItemTitleView resolver) {
        // Sets the title text; a null title leaves the view as it is.
        resolver.onResolved();
    }

    @Override
    @Deprecated
    protected void bindAnimation(int i, int i1, View view) {

    }

    @Override
    protected void recycleView() {
        ItemTitleView resolver = getResolver();

    }

    @Override
    @Deprecated
    protected void unbind() {
    }
}
