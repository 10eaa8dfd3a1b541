/*
 * Binds ItemProductGridListView into an expandable list of the PlaceHolderView library, using the
 * same item_product_grid_list_holder layout as the other binders. bindViews stores the five child
 * views in the resolver, and bindClick routes taps on the favorite icons and on mainLay to the
 * resolver. resolveView then fills the views through onResolved. bindToggle adds an expand and
 * collapse switch on the view the library passes in, while unbind leaves the resolver's view
 * fields in place.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.widget.ImageView;
import android.widget.TextView;

import com.mindorks.placeholderview.ExpandableViewBinder;
import com.elbevio.MangaArabiaYouth.R;

public class ItemProductGridListView$ExpandableViewBinder extends ExpandableViewBinder<ItemProductGridListView, android.view.View> {

    public ItemProductGridListView$ExpandableViewBinder(ItemProductGridListView resolver) {
        super(resolver, R.layout.item_product_grid_list_holder, true, false, false);
    }

    @Override
    protected void bindParentPosition(int position) {
    }

    @Override
    protected void bindViewPosition(ItemProductGridListView resolver, int position) {
    }

    @Override
    protected void bindChildPosition(int position) {
    }

    @Override
    protected void resolveView(ItemProductGridListView resolver) {
        // populateData dereferences the fields set in bindViews, so those fields must be bound to
        // this view before this runs.
        resolver.onResolved();
    }

    @Override
    protected void recycleView() {
        ItemProductGridListView resolver = getResolver();
    }

    @Override
    protected void bindViews(ItemProductGridListView resolver, android.view.View view) {
        ImageView imgCont = view.findViewById(R.id.iv_item_product);
        // Written straight into the resolver's package-private field, which populateData later
        // fills with the cover image.
        resolver.imgCont = imgCont;

        TextView txTitle = view.findViewById(R.id.tx_title);
        resolver.txTitle = txTitle;

        TextView txDesc = view.findViewById(R.id.tx_desc);
        resolver.txDesc = txDesc;


        ImageView ivFav = view.findViewById(R.id.iv_favorite);
        resolver.ivFavorite = ivFav;

        ImageView remFav = view.findViewById(R.id.iv_remove_favorite);
        resolver.removeFavorite = remFav;
    }

    @Override
    protected void bindClick(final ItemProductGridListView resolver, android.view.View view) {
        // Each listener forwards to the resolver passed here. onAdFavorites and
        // onRemoveFromFavorites both end by calling checkIfInFavorites, which flips which of these
        // two icons is shown.
        view.findViewById(R.id.iv_favorite).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                resolver.onAdFavorites();
            }
        });
        view.findViewById(R.id.iv_remove_favorite).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                resolver.onRemoveFromFavorites();
            }
        });
        view.findViewById(R.id.mainLay).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                resolver.onItemClicked();
            }
        });
    }

    @Override
    protected void bindLongClick(ItemProductGridListView resolver, android.view.View view) {

    }

    @Override
    protected void bindExpand(ItemProductGridListView resolver) {
    }

    @Override
    protected void bindCollapse(ItemProductGridListView resolver) {
    }

    @Override
    protected void bindToggle(ItemProductGridListView resolver, android.view.View view) {
        // Custom toggle view
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // The current state decides the action, so each tap reverses it: an expanded item
                // collapses and a collapsed one expands. Setting this listener replaces any click
                // listener set earlier on the same view.
                if (isExpanded()) {
                    collapse();
                } else {
                    expand();
                }
            }
        });
    }

    @Override
    @Deprecated
    protected void unbind() {
    }

    @Override
    @Deprecated
    protected void bindAnimation(int velocity, int direction, android.view.View view) {
    }
}
