/*
 * Binds a chapter row into an expandable list: it inflates item_chapter_list_view, gives the row
 * its four widgets, lets the row fill them on resolve, and sends taps on the main area and trash
 * icon to the row's item and download handlers. Taps elsewhere on the item toggle it open or shut.
 * The expand, collapse, position and unbind hooks are all empty.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mindorks.placeholderview.ExpandableViewBinder;
import com.elbevio.MangaArabiaYouth.R;

public class ItemChapterListView$ExpandableViewBinder extends ExpandableViewBinder<ItemChapterListView, View> {
    public ItemChapterListView$ExpandableViewBinder(ItemChapterListView resolver) {
        super(resolver, R.layout.item_chapter_list_view, true, false, false);
    }

    @Override
    protected void resolveView(ItemChapterListView resolver) {
        resolver.onResolved();
    }

    @Override
    protected void bindLongClick(ItemChapterListView resolver, View itemView) {

    }

    @Override
    protected void bindClick(final ItemChapterListView resolver, View itemView) {
        itemView.findViewById(R.id.mainLay).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolver.onItemClicked();
            }
        });

        itemView.findViewById(R.id.iv_trash).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolver.onDownloadClicked();
            }
        });
    }

    /**
     * Same lookup as the other chapter binders; onResolved writes to these fields without null
     * checks, so they must be set before resolveView runs.
     */
    @Override
    protected void bindViews(ItemChapterListView resolver, View itemView) {
        resolver.txTitle = (TextView) itemView.findViewById(R.id.tx_title);
        resolver.txDesc = (TextView) itemView.findViewById(R.id.tx_desc);
        resolver.txDatePage = (TextView) itemView.findViewById(R.id.tx_date_page);
        resolver.imgCont = (ImageView) itemView.findViewById(R.id.iv_item_product);
    }

    @Override
    protected void bindViewPosition(ItemChapterListView resolver, int position) {

    }

    @Override
    protected void bindExpand(ItemChapterListView resolver) {

    }

    @Override
    protected void bindCollapse(ItemChapterListView resolver) {

    }

    @Override
    protected void bindParentPosition(int position) {

    }

    @Override
    protected void bindChildPosition(int position) {

    }

    @Override
    protected void recycleView() {
        ItemChapterListView resolver = getResolver();
    }

    /**
     * Each tap flips the state read from isExpanded(), so two taps return the item to where it
     * began; taps on mainLay or iv_trash go to the listeners from bindClick instead, since those
     * clickable children take the touch.
     */
    @Override
    protected void bindToggle(ItemChapterListView resolver, final View itemView) {
        itemView.setOnClickListener(new android.view.View.OnClickListener() {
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
    @Deprecated
    protected void bindAnimation(int animationType, int duration, View itemView) {

    }

    /**
     * Unlike the other chapter binders, this unbind clears nothing, so the row keeps its widget
     * fields and stays attached.
     */
    @Override
    @Deprecated
    protected void unbind() {

    }
}
