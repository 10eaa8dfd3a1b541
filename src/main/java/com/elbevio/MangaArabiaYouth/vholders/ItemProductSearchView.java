package com.elbevio.MangaArabiaYouth.vholders;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.beans.Search;
import com.elbevio.MangaArabiaYouth.beans.homeResponse.FieldChaptersExport;
import com.elbevio.MangaArabiaYouth.interfaces.ParentCallback;
import com.elbevio.MangaArabiaYouth.managers.FavoritesManager;
import com.elbevio.MangaArabiaYouth.ui.activities.BaseActivity;
import com.elbevio.MangaArabiaYouth.utils.IntentHelper;
import com.elbevio.MangaArabiaYouth.utils.Methods;

import org.jsoup.Jsoup;

/**
 * One search result row: cover, title, latest chapter and date. The heart only shows whether the
 * series is in the local favourites; a tap anywhere on the row opens the series. The binder fills
 * the package-private view fields before calling onResolved.
 */
public class ItemProductSearchView {
    ImageView imgCont;
    TextView txTitle;
    TextView txChapter;
    TextView txDate;
    ImageView ivFavorite;
    ImageView removeFavorite;
    ImageView ivDownloads;

    private final Context mContext;
    private final Search search;

    /**
     * The callback is part of the shape every list row takes; this row makes no requests, so it
     * has nothing to report to it.
     */
    public ItemProductSearchView(Context mContext, Search search, ParentCallback callback) {
        this.mContext = mContext;
        this.search = search;
    }

    public void onResolved() {
        if (search == null) return;

        // Title art without a scheme is scheme-relative; collage art is the fallback.
        String imagePath = search.getFieldTitleArt();
        if (imagePath != null) {
            if (!imagePath.contains("http")) imagePath = "https:" + imagePath;
        } else imagePath = search.getFieldCollageArt();
        Methods.loadImage(imagePath)
                .placeholder(R.drawable.default_img)
                .error(R.drawable.default_img)
                .into(imgCont);

        txTitle.setText(search.getTitle() != null ? Jsoup.parse(search.getTitle()).text() : "");

        txChapter.setText("");
        if (search.getFieldChaptersExport() != null && search.getFieldChaptersExport().size() > 0) {
            FieldChaptersExport chapter = search.getFieldChaptersExport().get(0);
            if (chapter != null && chapter.getChapterNumber() > 0)
                txChapter.setText(mContext.getString(R.string.chapter_num, chapter.getChapterNumber() + ""));
        }

        txDate.setText("");
        if (search.getCreatedExport() != null) {
            String date = Methods.GetDateFromString(Jsoup.parse(search.getCreatedExport()).text(), "yyyy-MM-dd", "dd MMMM yyyy");
            if (date != null) txDate.setText(date);
        }

        boolean inFavorites = FavoritesManager.findProductInFavorites(search.getNid());
        removeFavorite.setVisibility(inFavorites ? View.VISIBLE : View.GONE);
        ivFavorite.setVisibility(View.GONE);
        ivDownloads.setVisibility(View.GONE);
    }

    /**
     * The context must be a BaseActivity to open the details screen.
     */
    public void onItemClicked() {
        if (search == null) return;
        Bundle bundle = new Bundle();
        bundle.putInt("product_id", search.getNid());
        IntentHelper.openProductDetails((BaseActivity) mContext, bundle);
    }
}
