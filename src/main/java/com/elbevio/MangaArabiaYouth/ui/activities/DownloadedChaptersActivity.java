/*
 * Lists the chapters saved on the device for one product, passed in by id, name and cover image.
 * The layout is built only when the base class's sensor listener calls initView, which then runs
 * setupViews. Loading the list from FieldChapterManager also purges chapters whose publication
 * date is 30 or more days old, deleting both the record and its folder. Tapping a chapter asks for
 * confirmation, deletes it the same way and reloads the list; when nothing remains, an empty-state
 * layout replaces the title and cover.
 */
package com.elbevio.MangaArabiaYouth.ui.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.elbevio.MangaArabiaYouth.App;
import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.database.FieldChapterManager;
import com.elbevio.MangaArabiaYouth.database.FieldChapters;
import com.elbevio.MangaArabiaYouth.databinding.ActivityDownloadedChaptersBinding;
import com.elbevio.MangaArabiaYouth.listeners.OnClickAlertListener;
import com.elbevio.MangaArabiaYouth.listeners.OnItemClickedListener;
import com.elbevio.MangaArabiaYouth.utils.Dialogs;
import com.elbevio.MangaArabiaYouth.utils.LogUtils;
import com.elbevio.MangaArabiaYouth.utils.Methods;
import com.elbevio.MangaArabiaYouth.utils.placeHolderView.PHV;
import com.elbevio.MangaArabiaYouth.vholders.ItemChapterListView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DownloadedChaptersActivity extends BaseActivity implements OnItemClickedListener {


    PHV phv;
    TextView txNoProductTitle;
    AppCompatTextView txTitle;
    View noProductLayout;
    private int productID = -1;
    private String productName, productImg;
    private Context mContext;
    ActivityDownloadedChaptersBinding activityDownloadedChaptersBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing is inflated here; the view appears once the first rotation reading triggers
        // initView.
        CheckOrientation();
    }

    protected void initView() {
        activityDownloadedChaptersBinding = ActivityDownloadedChaptersBinding.inflate(getLayoutInflater());
        View view = activityDownloadedChaptersBinding.getRoot();
        mContext = view.getContext();
        setContentView(view);
        setupViews();
    }

    protected void setupViews() {
        txTitle = activityDownloadedChaptersBinding.txTitle;
        phv = activityDownloadedChaptersBinding.list;
        noProductLayout = activityDownloadedChaptersBinding.include.noProductLayout;
        txNoProductTitle = activityDownloadedChaptersBinding.include.txNoProductTitle;


        activityDownloadedChaptersBinding.closeBtn.setOnClickListener(v -> onBackPressed());

        // Builds the vertical list before the data is loaded, so fetchDataFromDataBase can add
        // rows to it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(App.getContext(), RecyclerView.VERTICAL, false);
        phv.getBuilder()
                .setHasFixedSize(true)
                .setLayoutManager(layoutManager);

        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // getInt gives 0 when the key is absent, which overwrites the -1 default; either
                // way nothing loads, since loading needs a positive id.
                productID = bundle.getInt("product_id");
                productName = bundle.getString("product_name");
                productImg = bundle.getString("product_image");
            }
        }

        if (productName != null) {
            txTitle.setText(productName);
        }

        if (productID > 0) {
            fetchDataFromDataBase();
        }

        if (productImg != null) {
            // The default image is shown while loading and on failure; the failure is only logged.
            Methods.loadImage(productImg).placeholder(R.drawable.default_img).error(R.drawable.default_img)
                    .into(activityDownloadedChaptersBinding.imgCont, new Callback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError(Exception e) {
                            LogUtils.print("", "onError: " + e.getMessage());

                        }
                    });
        }


    }

    private void fetchDataFromDataBase() {
        // Clears existing rows first, so calling this again after a deletion rebuilds the list
        // instead of appending to it.
        phv.removeAllViews();
        List<FieldChapters> savedChapters = FieldChapterManager.get().getSavedChapters(productID);
        if (savedChapters != null && savedChapters.size() > 0) {
            boolean anyShown = false;
            // Base folder for downloaded page images, handed to each row view.
            String folderPath = getApplicationContext().getExternalFilesDir("").toString() + "/MangaArabiaYouth/Images/";
            int i = 0;
            for (FieldChapters chapter : savedChapters) {
                try {
                    DateTimeFormatter dateStringFormat = DateTimeFormat.forPattern("yyyy-MM-dd");
                    String chapterPubDate = chapter.getChapterPubDate();

                    // Today is formatted with the same yyyy-MM-dd pattern in the US locale, so
                    // both dates parse to the start of a day and the difference counts whole days.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                    String currentDateandTime = sdf.format(new Date());
                    DateTime pubDate = dateStringFormat.parseDateTime(chapterPubDate);
                    DateTime today = dateStringFormat.parseDateTime(currentDateandTime);
                    int days = Days.daysBetween(pubDate, today).getDays();
                    LogUtils.print("days:" + days);
                    // Downloaded chapters expire after 30 days
                    int daysLeft = 30 - days;
                    // Example: a chapter published 12 days ago has 18 days left and is listed; one
                    // published 30 or more days ago has 0 or fewer and is deleted from the
                    // database and from disk.
                    if (daysLeft <= 0) {
                        FieldChapterManager.get().removeSavedChapter(chapter);
                        Methods.deleteCapterFolders(chapter.getID() + "");
                    } else {
                        anyShown = true;
                        // i counts only listed chapters; the row's last-item flag is true when
                        // that count reaches the size of the whole saved list.
                        i++;
                        phv.addView(new ItemChapterListView(mContext, chapter, i == savedChapters.size(), folderPath,this));
                    }

                } catch (Exception e) {
                    // A bad or missing date only skips that chapter: it is neither listed nor
                    // deleted, and the loop goes on.
                    e.printStackTrace();
                }

            }


            // The empty state also covers the case where every saved chapter had expired.
            if (!anyShown)
                noDataFound();
            else
                noProductLayout.setVisibility(View.GONE);

        } else {
            noDataFound();
        }

    }

    private void noDataFound() {
        // Hides the cover and title too, leaving only the empty-state message.
        txNoProductTitle.setText(mContext.getString(R.string.no_completed_found));
        activityDownloadedChaptersBinding.imgCont.setVisibility(View.GONE);
        txTitle.setVisibility(View.GONE);
        noProductLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.no_change, R.anim.slide_out);
    }


    @Override
    public void onItemClicked(Object object) {
        if (object instanceof FieldChapters) {
            // The row view reports the clicked chapter here; other object types are ignored.
            Dialogs.showAlert(mContext,
                    getString(R.string.confirm_deletion),
                    getString(R.string.delete_chapter_question,
                            "" + ((FieldChapters) object).getID()),
                    new OnClickAlertListener() {
                        @Override
                        public void onClickOk() {
                            FieldChapters chapter = (FieldChapters) object;
                            try {
                                FieldChapterManager.get().removeSavedChapter(chapter);
                                Methods.deleteCapterFolders("" + chapter.getID());
                                // Reloads from the database so the removed row disappears, and the
                                // empty state shows if it was the last one.
                                fetchDataFromDataBase();
                            } catch (Exception e) {
                                LogUtils.print("Failed to delete");
                            }

                        }

                        @Override
                        public void onClickCancel() {
                        }
                    });
        }
    }
}
