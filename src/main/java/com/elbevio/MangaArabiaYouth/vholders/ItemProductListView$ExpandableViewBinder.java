/*
 * Binds an ItemProductListView to the product row layout as an expandable list item. bindViews
 * stores the row's views on the resolver. bindClick routes taps on the favorite, remove-favorite
 * and main layout views to the resolver. resolveView then lets the resolver fill those views from
 * its item. bindToggle adds a click handler on the whole row view that flips between expanded and
 * collapsed. Unlike the swipe binders and the plain binder, unbind here clears nothing, so the
 * resolver keeps its view fields.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mindorks.placeholderview.ExpandableViewBinder;
import com.elbevio.MangaArabiaYouth.R;

public class ItemProductListView$ExpandableViewBinder extends ExpandableViewBinder<ItemProductListView, View> {
    public ItemProductListView$ExpandableViewBinder(ItemProductListView resolver) {
        super(resolver, R.layout.item_product_list_holder, true, false, false);
    }

    @Override
    protected void resolveView(ItemProductListView resolver) {
        // populateData dereferences the fields set in bindViews, so they must be assigned before
        // this call.
        resolver.onResolved();
    }

    @Override
    protected void recycleView() {
        ItemProductListView resolver = getResolver();
    }

    @Override
    protected void bindViews(ItemProductListView resolver, View itemView) {
        // These are the same id lookups the other binders make. An absent id leaves its field
        // null, and a view of the wrong type fails the cast.
        resolver.imgCont = (ImageView) itemView.findViewById(R.id.iv_item_product);
        resolver.txTitle = (TextView) itemView.findViewById(R.id.tx_title);
        resolver.txDesc = (TextView) itemView.findViewById(R.id.tx_desc);
        resolver.gradientOverlay = itemView.findViewById(R.id.gradient_overlay);
        resolver.progressBar = (ProgressBar) itemView.findViewById(R.id.progress_bar);
        resolver.txChapter = (TextView) itemView.findViewById(R.id.tx_chapter);
        resolver.ivFavorite = (ImageView) itemView.findViewById(R.id.iv_favorite);
        resolver.removeFavorite = (ImageView) itemView.findViewById(R.id.iv_remove_favorite);
    }

    @Override
    protected void bindClick(final ItemProductListView resolver, View itemView) {
        // Each lookup result is used without a null check, so the layout must hold iv_favorite,
        // iv_remove_favorite and mainLay.
        itemView.findViewById(R.id.iv_favorite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resolver.onAdFavorites();
            }
        });
        itemView.findViewById(R.id.iv_remove_favorite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resolver.onRemoveFromFavorites();
            }
        });
        itemView.findViewById(R.id.mainLay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resolver.onItemClicked();
            }
        });
    }

    @Override
    protected void bindToggle(ItemProductListView resolver, View itemView) {
        // Clicking the item toggles between expanded and collapsed
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isExpanded() is read when the tap happens, so each tap moves to the opposite of
                // the current state: an expanded row calls collapse() and a collapsed row calls
                // expand().
                if (ItemProductListView$ExpandableViewBinder.this.isExpanded()) {
                    ItemProductListView$ExpandableViewBinder.this.collapse();
                } else {
                    ItemProductListView$ExpandableViewBinder.this.expand();
                }
            }
        });
    }

    @Override
    @Deprecated
    protected void bindAnimation(int animResId, int factor, View itemView) {}

    @Override
    protected void bindChildPosition(int position) {}

    /**
     * Expanding and collapsing call nothing on the resolver, so the row's content is the same in
     * both states.
     */
    @Override
    protected void bindCollapse(ItemProductListView resolver) {}

    @Override
    protected void bindExpand(ItemProductListView resolver) {}

    @Override
    protected void bindLongClick(ItemProductListView resolver, View itemView) {}

    @Override
    protected void bindParentPosition(int position) {}

    @Override
    protected void bindViewPosition(ItemProductListView resolver, int position) {}

    @Override
    @Deprecated
    protected void unbind() {}
}
