/*
 * Binds an ItemProductBigView to the item_product_big_holder layout as an expandable entry. The
 * title view carries the whole card: bindViews stores its image, title, genre and favorite icon
 * views on the resolver, and bindClick routes favorite and mainLay taps to the resolver.
 * bindToggle makes a tap on the title view open or close the entry. resolveView calls onResolved,
 * which fills the views that bindViews stored. The expand, collapse, position, long-click and
 * deprecated unbind and animation hooks do nothing, so this binder never clears the resolver's
 * view fields.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mindorks.placeholderview.ExpandableViewBinder;
import com.elbevio.MangaArabiaYouth.R;

public class ItemProductBigView$ExpandableViewBinder extends ExpandableViewBinder<ItemProductBigView, View> {

    public ItemProductBigView$ExpandableViewBinder(ItemProductBigView resolver) {
        super(resolver, R.layout.item_product_big_holder, true, false, false);
    }

    @Override
    protected void resolveView(ItemProductBigView resolver) {
        resolver.onResolved();
    }

    @Override
    protected void recycleView() {
        ItemProductBigView resolver = getResolver();
    }

    @Override
    @Deprecated
    protected void unbind() {
    }

    @Override
    @Deprecated
    protected void bindAnimation(int orientation, int duration, View animationView) {
    }

    @Override
    protected void bindExpand(ItemProductBigView resolver) {

    }

    @Override
    protected void bindCollapse(ItemProductBigView resolver) {

    }

    @Override
    protected void bindToggle(ItemProductBigView resolver, View titleView) {
        // The tap reads the current state through isExpanded() at click time, so each tap flips
        // it: expanded becomes collapsed and collapsed becomes expanded.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isExpanded()) {
                    collapse();
                } else {
                    expand();
                }
            }
        });
    }

    @Override
    protected void bindParentPosition(int position) {

    }

    @Override
    protected void bindChildPosition(int position) {

    }

    @Override
    protected void bindViewPosition(ItemProductBigView resolver, int position) {

    }

    @Override
    protected void bindViews(ItemProductBigView resolver, View titleView) {
        // The lookups run on the title view because this layout has no separate content view; the
        // resolver's fields point into it.
        resolver.imgCont = (ImageView) titleView.findViewById(R.id.iv_item_product);
        resolver.txTitle = (TextView) titleView.findViewById(R.id.tx_title);
        resolver.txDesc = (TextView) titleView.findViewById(R.id.tx_desc);
        resolver.ivFavorite = (ImageView) titleView.findViewById(R.id.iv_favorite);
        resolver.removeFavorite = (ImageView) titleView.findViewById(R.id.iv_remove_favorite);

    }

    @Override
    protected void bindClick(ItemProductBigView resolver, View titleView) {
        // Both favorite icons get listeners even though populateData shows only one at a time, so
        // whichever is visible works.
        titleView.findViewById(R.id.iv_favorite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolver.onAdFavorites();
            }
        });

        titleView.findViewById(R.id.iv_remove_favorite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolver.onRemoveFromFavorites();
            }
        });

        // mainLay sits inside the title view, so its tap opens details while a tap elsewhere on
        // the title view toggles expansion.
        titleView.findViewById(R.id.mainLay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolver.onItemClicked();
            }
        });
    }

    @Override
    protected void bindLongClick(ItemProductBigView resolver, View titleView) {

    }

}
