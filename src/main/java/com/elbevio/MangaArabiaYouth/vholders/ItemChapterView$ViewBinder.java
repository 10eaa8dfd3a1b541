/*
 * Binds an ItemChapterView to a plain list row built from item_chapter_view, and is the base the
 * load-more binder extends. bindViews stores eleven child views in the resolver, bindClick routes
 * taps on three of them to its handlers, and resolveView runs onResolved to fill them. unbind
 * nulls those fields and detaches the resolver when the binder is nullable.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;

import com.mindorks.placeholderview.ViewBinder;
import com.elbevio.MangaArabiaYouth.R;

public class ItemChapterView$ViewBinder extends ViewBinder<ItemChapterView, View> {

    public ItemChapterView$ViewBinder(ItemChapterView resolver) {
        super(resolver, R.layout.item_chapter_view, true);
    }


    @Override
    protected void bindViewPosition(ItemChapterView resolver, int position) {
    }


    @Override
    protected void resolveView(ItemChapterView resolver) {
        // onResolved uses the fields from bindViews without null checks, so they must be bound
        // before this runs.
        resolver.onResolved();
    }

    @Override
    protected void bindClick(ItemChapterView resolver, View view) {

        // A tap anywhere on mainLay opens the chapter; iv_downloads and iv_stop_download get their
        // own listeners, and which of them is visible is set by the resolver, not here.
        view.findViewById(R.id.mainLay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolver.onItemClicked();
            }
        });
        view.findViewById(R.id.iv_downloads).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolver.onDownloadClicked();
            }
        });
        view.findViewById(R.id.iv_stop_download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolver.onStopDownloadClicked();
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

    @Override
    protected void unbind() {
        ItemChapterView resolver = getResolver();
        boolean nullable = isNullable();
        // Skipped when no resolver is attached or the binder is not nullable, leaving the view
        // references in place.
        if (resolver != null && nullable) {
            resolver.imgCont = null;
            resolver.txTitle = null;
            resolver.txDesc = null;
            resolver.txChapter = null;
            resolver.ivFavorite = null;
            resolver.removeFavorite = null;
            resolver.ratingBar = null;
            resolver.progressBar = null;
            resolver.ivDownloads = null;
            resolver.ivDownloaded = null;
            resolver.ivStopDownload = null;

            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViews(ItemChapterView resolver, View view) {
        // Mirrors unbind field for field; a new view field needs an entry in both, here and in
        // each sibling binder.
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
