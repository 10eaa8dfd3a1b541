/*
 * Holds one downloaded title and fills a list row with it. The row binders assign the four
 * package-level widgets, then call onResolved, which loads the cover into imgCont, puts the
 * tag-stripped title, genre and saved chapter count into the text views. onItemClicked packs the
 * title's id, name and image into a Bundle and opens its downloaded chapters. Both methods do
 * nothing when the DownloadsChapters is null.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Callback;
import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.database.DownloadsChapters;
import com.elbevio.MangaArabiaYouth.database.FieldChapterManager;
import com.elbevio.MangaArabiaYouth.listeners.OnProductClickListener;
import com.elbevio.MangaArabiaYouth.ui.activities.BaseActivity;
import com.elbevio.MangaArabiaYouth.utils.IntentHelper;
import com.elbevio.MangaArabiaYouth.utils.LogUtils;
import com.elbevio.MangaArabiaYouth.utils.Methods;

import java.util.List;

import org.jsoup.Jsoup;

public class ItemProductCompletedView {

    /**
     * Package-private so the binders in this package can set and clear them; populateData assumes
     * they are set.
     */
    ImageView imgCont;
    TextView txTitle, txDesc;
    TextView txChapter;
    private DownloadsChapters downloadsChapter;

    private OnProductClickListener listener;
    private boolean isContinueReading = false;
    private boolean isFavorites = false;

    private boolean matchParent = false;

    private Context mContext;

    @SuppressWarnings("unused")
    public ItemProductCompletedView(Context context, DownloadsChapters downloadsChapter,
                                    OnProductClickListener listener) {
        this.mContext = context;
        this.downloadsChapter = downloadsChapter;
        this.listener = listener;
    }

    /**
     * Returns early with no data, leaving whatever the widgets already show.
     */
    public void onResolved() {
        if (downloadsChapter == null)
            return;
        populateData(downloadsChapter);
    }

    private void populateData(final DownloadsChapters downloadsChapters) {

        String image = downloadsChapters.getImageURL();

        // image URLs without a scheme get an https prefix
        if (image != null && !image.contains("http")) {
            // The check is for http anywhere in the string, so a value beginning with // gets
            // https: in front, and any value already holding http is left unchanged.
            image = "https:" + image;
        }

        Methods
                .loadImage(image)
                .placeholder(R.drawable.default_img)
                .error(R.drawable.default_img)
                .into(imgCont, new Callback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(Exception e) {
                        LogUtils.print("", "onError: " + e.getMessage());
                    }

                });

        if (downloadsChapters.getTitle() != null) {
            // Jsoup parses the title as HTML and keeps only its text, so tags are dropped and
            // entities decoded, for example "A &amp; B" shows as "A & B".
            String title = Jsoup.parse(downloadsChapters.getTitle()).text();
            txTitle.setText(title);
        }

        // The count comes from the chapters saved for this id: with 3 saved, "3" is formatted into
        // pages_downloaded; a null list clears the text so a recycled row shows no stale count.
        List savedChapters = FieldChapterManager.get()
                .getSavedChapters(downloadsChapters.getID());
        if (savedChapters != null) {
            txChapter.setText(mContext.getString(R.string.pages_downloaded, savedChapters.size() + ""));
        } else {
            txChapter.setText("");
        }

        // Without a genre the description keeps its previous text.
        if (downloadsChapters.getFieldGenre() != null) {
            txDesc.setText(downloadsChapters.getFieldGenre());
        }
    }


    /**
     * The Bundle carries product_id, product_name and product_image to IntentHelper. The cast
     * needs the context given to the constructor to be a BaseActivity, or a ClassCastException is
     * thrown on click.
     */
    public void onItemClicked() {
        if (this.downloadsChapter != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("product_id", downloadsChapter.getID());

            bundle.putString("product_name", downloadsChapter.getTitle());

            bundle.putString("product_image", downloadsChapter.getImageURL());

            IntentHelper.openDownloadedChapters((BaseActivity) mContext,
                    bundle);
        }
    }

}
