/*
 * Binds an ItemChapterView to a row of an expandable list, with the same item_chapter_view layout,
 * view fields and click handlers as the other binders. It adds bindToggle, which makes a tap on
 * the given view flip the row between expanded and collapsed. Its unbind is empty, so unlike the
 * swipe and plain binders it never clears the resolver's view fields or detaches the resolver.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;

import com.mindorks.placeholderview.ExpandableViewBinder;
import com.elbevio.MangaArabiaYouth.R;

public class ItemChapterView$ExpandableViewBinder extends ExpandableViewBinder<ItemChapterView, View> {

    public ItemChapterView$ExpandableViewBinder(ItemChapterView resolver) {
        super(resolver, R.layout.item_chapter_view, true, false, false);
    }

    @Override
    protected void bindViewPosition(ItemChapterView resolver, int i) {
    }

    @Override
    protected void bindParentPosition(int i) {

    }

    @Override
    protected void bindChildPosition(int i) {

    }

    @Override
    protected void bindExpand(ItemChapterView resolver) {

    }

    @Override
    protected void bindCollapse(ItemChapterView resolver) {

    }

    @Override
    protected void resolveView(ItemChapterView resolver) {
        // onResolved reads the fields set in bindViews without null checks, so they must be bound
        // first.
        resolver.onResolved();
    }

    @Override
    protected void bindClick(ItemChapterView resolver, View view) {
        // mainLay, iv_downloads and iv_stop_download must exist in the layout, since findViewById
        // returns null otherwise and the listener call would throw.
        view.findViewById(R.id.mainLay).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                resolver.onItemClicked();
            }
        });
        view.findViewById(R.id.iv_downloads).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                resolver.onDownloadClicked();
            }
        });
        view.findViewById(R.id.iv_stop_download).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                resolver.onStopDownloadClicked();
            }
        });
    }


    @Override
    protected void bindToggle(ItemChapterView resolver, View view) {
        // isExpanded is checked at tap time, so each tap reverses the current state rather than
        // setting a fixed one.
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (isExpanded()) {
                    collapse();
                } else {
                    expand();
                }
            }
        });
    }

    @Override
    protected void bindLongClick(ItemChapterView resolver, View view) {
    }

    @Override
    protected void recycleView() {
        ItemChapterView resolver = getResolver();
    }

    @Deprecated
    @Override
    protected void bindAnimation(int i, int i1, View view) {

    }

    /**
     * Clears nothing, so the resolver keeps references to this row's views after the library
     * unbinds it.
     */
    @Deprecated
    @Override
    protected void unbind() {

    }

    @Override
    protected void bindViews(ItemChapterView resolver, View view) {
        // Same id-to-field mapping as the other binders; a missing id leaves its field null and
        // onResolved then throws.
        resolver.imgCont = view.findViewById(R.id.iv_item_product);
        resolver.txTitle = view.findViewById(R.id.tx_title);
        resolver.txDesc = view.findViewById(R.id.tx_desc);
        resolver.txChapter = view.findViewById(R.id.tx_chapter);
        resolver.ratingBar = view.findViewById(R.id.rating_bar);
        resolver.ivFavorite = view.findViewById(R.id.iv_favorite);
        resolver.removeFavorite = view.findViewById(R.id.iv_remove_favorite);
        resolver.progressBar = view.findViewById(R.id.progressBar);
        resolver.ivDownloads = view.findViewById(R.id.iv_downloads);
        resolver.ivDownloaded = view.findViewById(R.id.iv_downloaded);
        resolver.ivStopDownload = view.findViewById(R.id.iv_stop_download);
    }

}
