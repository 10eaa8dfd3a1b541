/*
 * Binds an ItemVideoView to the item_video_view layout for a plain list: bindViews stores the
 * image and title views, bindClick forwards taps on mainLay to the holder, resolveView fills the
 * views from the video, and unbind releases the references. The load-more variant inherits this
 * binding unchanged.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;

import com.mindorks.placeholderview.ViewBinder;
import com.elbevio.MangaArabiaYouth.R;

public class ItemVideoView$ViewBinder extends ViewBinder<ItemVideoView, View> {
    public ItemVideoView$ViewBinder(ItemVideoView resolver) {
        super(resolver, R.layout.item_video_view, true);
    }

    @Override
    protected void bindViews(ItemVideoView resolver, View view) {
        // Both fields must be set before resolveView, since populateData reads them.
        resolver.imgCont = view.findViewById(R.id.iv_item_product);
        resolver.txTitle = view.findViewById(R.id.tx_title);
    }

    @Override
    protected void bindViewPosition(ItemVideoView resolver, int position) {
    }

    @Override
    protected void bindClick(ItemVideoView resolver, View view) {
        // Taps on mainLay reach onItemClicked, which passes the video on only when both the video
        // and the listener are non-null.
        view.findViewById(R.id.mainLay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolver.onItemClicked();
            }
        });
    }

    @Override
    protected void bindLongClick(ItemVideoView resolver, View view) {
    }

    @Override
    protected void resolveView(ItemVideoView resolver) {
        resolver.onResolved();
    }

    @Override
    protected void recycleView() {
        ItemVideoView resolver = getResolver();

    }

    @Override
    protected void unbind() {
        ItemVideoView resolver = getResolver();
        boolean isNullable = isNullable();
        // The references are released only when a resolver exists and the binder reports itself
        // nullable.
        if (resolver != null && isNullable) {
            resolver.imgCont = null;
            resolver.txTitle = null;

            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
