/*
 * Connects one continue-reading card to the PlaceHolderView list library. bindViews copies the
 * card's view references out of the inflated layout into the card's fields, and bindClick sends
 * taps to the card. resolveView hands the filling of those views to the card's own method. unbind
 * clears the same fields and drops the resolver, but only for a nullable binder. The card object
 * and this binder share those fields, so the ids looked up here and the fields the card reads must
 * stay in step.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mindorks.placeholderview.ViewBinder;
import com.elbevio.MangaArabiaYouth.R;

/**
 * Plain list binder for a continue-reading card (item_continue_reading_view).
 */
public class ItemContinueReadingView$ViewBinder extends ViewBinder<ItemContinueReadingView, android.view.View> {

    public ItemContinueReadingView$ViewBinder(ItemContinueReadingView resolver) {
        // The layout given here must contain every id that bindViews and bindClick look up,
        // mainLay included.
        super(resolver, R.layout.item_continue_reading_view, true);
    }

    @Override
    protected void resolveView(ItemContinueReadingView resolver) {
        resolver.onResolved();
    }

    @Override
    protected void recycleView() {
    }

    @Override
    protected void bindViewPosition(ItemContinueReadingView resolver, int position) {
    }

    @Override
    protected void bindViews(ItemContinueReadingView resolver, android.view.View view) {
        // onResolved uses every field without a null check, so all ids must be in the layout.
        resolver.imgCont = (ImageView) view.findViewById(R.id.iv_item_product);
        resolver.txTitle = (TextView) view.findViewById(R.id.tx_title);
        resolver.txDesc = (TextView) view.findViewById(R.id.tx_desc);
        resolver.progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        resolver.ivFavorite = (ImageView) view.findViewById(R.id.iv_favorite);
        resolver.removeFavorite = (ImageView) view.findViewById(R.id.iv_remove_favorite);
    }

    @Override
    protected void bindClick(final ItemContinueReadingView resolver, android.view.View view) {
        // The tap target is the mainLay view, not the whole row. A layout without that id makes
        // this lookup return null and the call fail.
        view.findViewById(R.id.mainLay).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                resolver.onItemClicked();
            }
        });
    }

    @Override
    protected void bindLongClick(ItemContinueReadingView resolver, android.view.View view) {
    }

    @Override
    protected void unbind() {
        ItemContinueReadingView resolver = getResolver();
        // A binder that is not nullable leaves the card holding its view references after unbind.
        if (resolver != null && isNullable()) {
            resolver.imgCont = null;
            resolver.txTitle = null;
            resolver.txDesc = null;
            resolver.progressBar = null;
            resolver.ivFavorite = null;
            resolver.removeFavorite = null;
            // With the resolver gone, getResolver returns null, so a repeated unbind does nothing.
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
