package com.elbevio.MangaArabiaYouth.vholders;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.beans.homeResponse.FieldChaptersExport;
import com.elbevio.MangaArabiaYouth.beans.homeResponse.ProductItemR;
import com.elbevio.MangaArabiaYouth.interfaces.ParentCallback;
import com.elbevio.MangaArabiaYouth.ui.activities.BaseActivity;
import com.elbevio.MangaArabiaYouth.utils.IntentHelper;
import com.elbevio.MangaArabiaYouth.utils.Methods;

import org.jsoup.Jsoup;

/**
 * One card of home's continue-reading row: cover, title, the chapter (and page) last read and the
 * reading progress. The favourite icons stay hidden in this row; a tap opens the series. The
 * binder fills the package-private view fields before calling onResolved.
 */
public class ItemContinueReadingView {
    ImageView imgCont;
    TextView txTitle;
    TextView txDesc;
    ProgressBar progressBar;
    ImageView ivFavorite;
    ImageView removeFavorite;

    private final Context mContext;
    private final ProductItemR productItem;

    /**
     * The callback is part of the shape every list row takes; this card makes no requests, so it
     * has nothing to report to it.
     */
    public ItemContinueReadingView(Context mContext, ProductItemR productItem, ParentCallback callback) {
        this.mContext = mContext;
        this.productItem = productItem;
    }

    public void onResolved() {
        if (productItem == null) return;

        // Title art without a scheme is scheme-relative; collage art is the fallback.
        String imagePath = productItem.getFieldTitleArt();
        if (imagePath != null) {
            if (!imagePath.contains("http")) imagePath = "https:" + imagePath;
        } else imagePath = productItem.getFieldCollageArt();
        Methods.loadImage(imagePath)
                .placeholder(R.drawable.default_img)
                .error(R.drawable.default_img)
                .into(imgCont);

        txTitle.setText(productItem.getTitle() != null ? Jsoup.parse(productItem.getTitle()).text() : "");

        // "Last read: chapter N. Page P." from the first chapter the series carries and its page.
        txDesc.setText("");
        if (productItem.getFieldChaptersExport() != null && productItem.getFieldChaptersExport().size() > 0) {
            FieldChaptersExport chapter = productItem.getFieldChaptersExport().get(0);
            if (chapter != null && chapter.getChapterNumber() > 0)
                txDesc.setText(mContext.getString(R.string.last_reading, chapter.getChapterNumber() + ""));
        }
        if (productItem.getPageNum() > 0)
            txDesc.append(". " + mContext.getString(R.string.page, productItem.getPageNum() + "."));

        // The reading percent is a fraction: 0.35 shows as 35 of 100.
        progressBar.setMax(100);
        progressBar.setProgress((int) (productItem.getReadingPercent() * 100));

        ivFavorite.setVisibility(View.GONE);
        removeFavorite.setVisibility(View.GONE);
    }

    /**
     * The context must be a BaseActivity to open the details screen.
     */
    public void onItemClicked() {
        Bundle bundle = new Bundle();
        bundle.putInt("product_id", productItem.getNid());
        IntentHelper.openProductDetails((BaseActivity) mContext, bundle);
    }
}
