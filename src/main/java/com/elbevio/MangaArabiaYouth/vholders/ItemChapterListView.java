/*
 * Holds one chapter's data and widgets and does the row's work for each binder in this package:
 * binders store the title, description, date and image widgets in its fields, onResolved fills
 * them from the chapter record, and taps call onItemClicked to open the image viewer or
 * onDownloadClicked to pass the chapter to a listener. Chapter, last flag, image path and listener
 * are fixed at construction.
 */
package com.elbevio.MangaArabiaYouth.vholders;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Callback;
import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.database.FieldChapters;
import com.elbevio.MangaArabiaYouth.listeners.OnItemClickedListener;
import com.elbevio.MangaArabiaYouth.network_connection_checker.FileDownloadService;
import com.elbevio.MangaArabiaYouth.ui.activities.BaseActivity;
import com.elbevio.MangaArabiaYouth.utils.IntentHelper;
import com.elbevio.MangaArabiaYouth.utils.LogUtils;
import com.elbevio.MangaArabiaYouth.utils.Methods;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class ItemChapterListView {
    /**
     * Length of the countdown each row shows; the date text is this value minus the days since
     * publication.
     */
    private static final int DAYS_TO_DELETE = 30;

    /**
     * Package-private so the binders can assign them; null until bindViews runs and again after an
     * unbind that clears them.
     */
    TextView txTitle;
    TextView txDesc;
    TextView txDatePage;
    ImageView imgCont;

    private Context mContext;
    private final FieldChapters fieldChapters;
    private final boolean isLast;
    private final String imgLocalPath;
    private final OnItemClickedListener listener;
    private FileDownloadService.FileDownloader downloader;

    public ItemChapterListView(Context mContext, FieldChapters fieldChapters
            , boolean isLast, String imgLocalPath, OnItemClickedListener listener) {
        this.mContext = mContext;
        this.fieldChapters = fieldChapters;
        this.isLast = isLast;
        this.imgLocalPath = imgLocalPath;
        this.listener = listener;
    }

    /**
     * A null chapter leaves every widget untouched; the title is set only for chapter numbers
     * above zero, and the page count and thumbnail only when there is at least one page, so
     * otherwise those widgets keep whatever they showed.
     */
    public void onResolved() {
        if (fieldChapters == null)
            return;

        if (fieldChapters.getChapterNumber() > 0)
            txTitle.setText(mContext.getString(R.string.chapter_num, fieldChapters.getChapterNumber() + ""));

        if (fieldChapters.getChapterImages() != null && fieldChapters.getChapterImages().size() > 0) {
            txDesc.setText(mContext.getString(R.string.pages, fieldChapters.getChapterImages().size() + ""));

            // Built by plain concatenation: for chapter id 7 the folder is imgLocalPath followed
            // by 7/photo/, and the thumbnail is the first page file in it.
            final String photoFolder = imgLocalPath + fieldChapters.getID() + "/photo/";
            final Callback picassoCallback = new Callback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(Exception ex) {
                    LogUtils.print("", "onError: " + ex.getMessage());
                }
            };
            // Placeholder and error both use default_img, so a missing or unreadable file shows
            // the default picture and the failure is only logged.
            Methods.loadImage(new File(photoFolder, fieldChapters.getChapterImages().get(0)))
                    .placeholder(R.drawable.default_img)
                    .error(R.drawable.default_img)
                    .into(imgCont, picassoCallback);
        }

        // A publication date not in yyyy-MM-dd form throws. The exception is swallowed and the
        // days text is cleared, so a reused row shows no other chapter's count.
        try {
            DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd");
            String chapterPubDate = fieldChapters.getChapterPubDate();
            // Today goes through the same yyyy-MM-dd pattern, so both values start at their day's
            // beginning and whole days are counted: published 12 days ago gives 30 - 12 = 18, and
            // after 35 days the text shows -5.
            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());

            // Days remaining = DAYS_TO_DELETE minus days elapsed since publication
            DateTime startTime = formatter.parseDateTime(chapterPubDate);
            DateTime endTime = formatter.parseDateTime(today);
            Days days = Days.daysBetween(startTime, endTime);
            int dayDiff = days.getDays();
            LogUtils.print("days:" + dayDiff);
            txDatePage.setText(mContext.getString(R.string.days_left, (DAYS_TO_DELETE - dayDiff) + ""));
        } catch (Exception e) {
            e.printStackTrace();
            txDatePage.setText("");
        }

    }

    /**
     * Needs a non-null chapter with a non-null page list and a context that is a BaseActivity, or
     * the list copy or the cast throws; the flag isLast travels to the viewer as bundle_boolean.
     */
    public void onItemClicked() {
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_STRING", fieldChapters.getTitle());
        bundle.putStringArrayList("bundle_parcelable", new ArrayList<>(fieldChapters.getChapterImages()));
        bundle.putString("product_id", fieldChapters.getProductID() + "");
        bundle.putString("chapter_id", fieldChapters.getID() + "");
        bundle.putBoolean("bundle_boolean", isLast);
        IntentHelper.openImagesViewer((BaseActivity) mContext, bundle);
    }

    /**
     * Does nothing when no listener was given or the chapter is null; otherwise the whole chapter
     * record goes to the listener.
     */
    public void onDownloadClicked() {
        if (listener != null && fieldChapters != null) {
            listener.onItemClicked(fieldChapters);
        }
    }
}
