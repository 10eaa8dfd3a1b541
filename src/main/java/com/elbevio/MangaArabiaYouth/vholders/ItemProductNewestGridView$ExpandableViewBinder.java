/*
 * Binds an ItemProductNewestGridView to the same grid layout as an expandable entry. It wires the
 * same five view fields and three tap targets as the other binders. bindToggle adds a listener on
 * the collapsed view itself that switches between expanded and collapsed state. unbind here leaves
 * the item's view fields in place.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;

import com.mindorks.placeholderview.ExpandableViewBinder;
import com.elbevio.MangaArabiaYouth.R;

public class ItemProductNewestGridView$ExpandableViewBinder extends ExpandableViewBinder<ItemProductNewestGridView, View> {
    public ItemProductNewestGridView$ExpandableViewBinder(ItemProductNewestGridView resolver) {
        super(resolver, R.layout.item_product_newest_grid_holder, true, false, false);
    }

    @Override
    protected void resolveView(ItemProductNewestGridView resolver) {
        resolver.onResolved();
    }

    @Override
    protected void bindViewPosition(ItemProductNewestGridView resolver, int position) {

    }

    @Override
    protected void bindViews(final ItemProductNewestGridView resolver, View collapsedView) {
        // The item's data methods read these fields, so they are set from the collapsed view
        // before resolveView calls onResolved.
        resolver.imgCont = collapsedView.findViewById(R.id.iv_item_product);
        resolver.txTitle = collapsedView.findViewById(R.id.tx_title);
        resolver.txDesc = collapsedView.findViewById(R.id.tx_desc);
        resolver.ivFavorite = collapsedView.findViewById(R.id.iv_favorite);
        resolver.removeFavorite = collapsedView.findViewById(R.id.iv_remove_favorite);
    }

    @Override
    protected void bindClick(final ItemProductNewestGridView resolver, android.view.View collapsedView) {
        // Taps on the favorite and remove icons go to the item's network handlers, and each of
        // those shows the parent loader while its request runs.
        collapsedView.findViewById(R.id.iv_favorite).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                resolver.onAdFavorites();
            }
        });

        collapsedView.findViewById(R.id.iv_remove_favorite).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                resolver.onRemoveFromFavorites();
            }
        });

        // mainLay has its own listener, so under Android's touch dispatch a tap that lands on it
        // opens details rather than reaching the toggle below.
        collapsedView.findViewById(R.id.mainLay).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                resolver.onItemClicked();
            }
        });
    }

    @Override
    protected void bindToggle(ItemProductNewestGridView resolver, View collapsedView) {
        // The toggle is set on the root view, not on a child, so it does not replace the listeners
        // set in bindClick. It reads isExpanded on every tap, so two taps return the entry to its
        // first state.
        collapsedView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                if(isExpanded())
                    collapse();
                else
                    expand();
            }
        });
    }

    @Override
    protected void bindLongClick(ItemProductNewestGridView resolver, android.view.View collapsedView) {

    }

    @Override
    protected void bindExpand(ItemProductNewestGridView resolver) {

    }

    @Override
    protected void bindCollapse(ItemProductNewestGridView resolver) {

    }

    @Override
    protected void recycleView() {
        ItemProductNewestGridView resolver = getResolver();
    }

    @Override
    protected void bindChildPosition(int childPos) {

    }

    @Override
    protected void bindParentPosition(int parentPos) {

    }

    @Override
    @Deprecated
    protected void bindAnimation(int firstPool, int secondPool, View parentView) {

    }

    @Override
    @Deprecated
    protected void unbind() {

    }
}
