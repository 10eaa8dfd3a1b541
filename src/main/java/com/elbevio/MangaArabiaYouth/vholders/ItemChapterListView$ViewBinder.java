/*
 * Binds a chapter row into a plain list and serves as the base of the load-more binder: it
 * inflates item_chapter_list_view, stores the four widgets on the row, lets the row fill them, and
 * routes taps on the main area and trash icon to the row's handlers. Unbinding releases the
 * widgets only when allowed.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mindorks.placeholderview.ViewBinder;
import com.elbevio.MangaArabiaYouth.R;

public class ItemChapterListView$ViewBinder extends ViewBinder<ItemChapterListView, View> {
    public ItemChapterListView$ViewBinder(ItemChapterListView resolver) {
        super(resolver, R.layout.item_chapter_list_view, true);
    }

    @Override
    protected void resolveView(ItemChapterListView resolver) {
        resolver.onResolved();
    }

    @Override
    protected void bindLongClick(ItemChapterListView resolver, View itemView) {

    }

    /**
     * mainLay opens the image viewer through onItemClicked; the trash icon calls
     * onDownloadClicked, which passes the chapter to the row's listener.
     */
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

    @Override
    protected void bindViews(ItemChapterListView resolver, View itemView) {
        resolver.txTitle = (TextView) itemView.findViewById(R.id.tx_title);
        resolver.txDesc = (TextView) itemView.findViewById(R.id.tx_desc);
        resolver.txDatePage = (TextView) itemView.findViewById(R.id.tx_date_page);
        resolver.imgCont = (ImageView) itemView.findViewById(R.id.iv_item_product);
    }

    @Override
    protected void recycleView() {
        ItemChapterListView resolver = getResolver();
    }

    @Override
    protected void bindViewPosition(ItemChapterListView resolver, int position) {

    }

    /**
     * With a resolver attached and isNullable() true, the four fields are nulled before
     * setResolver(null), since they are reached through the resolver read at the top; otherwise
     * nothing changes.
     */
    @Override
    protected void unbind() {
        ItemChapterListView resolver = getResolver();

        boolean isNullable = isNullable();

        if (resolver == null || !isNullable) {
            return;
        }

        resolver.txTitle = null;
        resolver.txDesc = null;
        resolver.txDatePage = null;
        resolver.imgCont = null;

        setResolver(null);
        setAnimationResolver(null);
    }
}
