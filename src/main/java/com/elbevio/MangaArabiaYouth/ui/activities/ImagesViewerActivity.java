/*
 * Shows a chapter's page images in a swipeable pager with a seek bar that stays in step with it,
 * and lets the reader favorite the series, download the chapter for offline reading, and have
 * their reading progress recorded when they leave. setupViews reads the chapter from the intent
 * extras and picks a one-page adapter or a two-page adapter. The seek bar and the pager each move
 * the other through their listeners. The static pageNum carries the current 1-based position
 * across the recreation that a rotation causes. Leaving goes through onFinishedActivity, which
 * reports the series as done or saves a continue-reading record, then returns a result to the
 * caller. A download builds its notification first, then runs FileDownloadService, whose callbacks
 * update the icons, the notification and the local chapter database that setupViews checks to read
 * pages from disk.
 */
package com.elbevio.MangaArabiaYouth.ui.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.adapters.SliderAdapter;
import com.elbevio.MangaArabiaYouth.adapters.SliderTabletAdapter;
import com.elbevio.MangaArabiaYouth.beans.CallResult;
import com.elbevio.MangaArabiaYouth.cfg.CommonFunctions;
import com.elbevio.MangaArabiaYouth.cfg.Urls;
import com.elbevio.MangaArabiaYouth.conn.APIUtils;
import com.elbevio.MangaArabiaYouth.conn.HttpCallback;
import com.elbevio.MangaArabiaYouth.database.ContinueReading;
import com.elbevio.MangaArabiaYouth.database.ContinueReadingManager;
import com.elbevio.MangaArabiaYouth.database.DownloadsChapters;
import com.elbevio.MangaArabiaYouth.database.DownloadsManager;
import com.elbevio.MangaArabiaYouth.database.FieldChapterManager;
import com.elbevio.MangaArabiaYouth.database.FieldChapters;
import com.elbevio.MangaArabiaYouth.databinding.ActivityImagesViewerBinding;
import com.elbevio.MangaArabiaYouth.managers.AuthManager;
import com.elbevio.MangaArabiaYouth.managers.FavoritesManager;
import com.elbevio.MangaArabiaYouth.managers.SharedPreferencesManager;
import com.elbevio.MangaArabiaYouth.network_connection_checker.FileDownloadService;
import com.elbevio.MangaArabiaYouth.utils.IntentHelper;
import com.elbevio.MangaArabiaYouth.utils.LogUtils;
import com.elbevio.MangaArabiaYouth.utils.Methods;
import com.elbevio.MangaArabiaYouth.utils.ZoomOutPageTransformer;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Executor;

import okhttp3.MultipartBody;

import org.jsoup.Jsoup;

import retrofit2.Call;

/**
 * The activity is its own click listener and passes itself to the slider adapters, so onClick
 * below is what toggles full-screen reading.
 */
public class ImagesViewerActivity extends BaseActivity implements View.OnClickListener {
    ActivityImagesViewerBinding activityImagesViewerBinding;
    private Context mContext;
    TextView toolbarTitle;
    /**
     * Number of pager items, not of pages. It equals the page count in single-page mode and the
     * pair count in paired mode, for example 5 pages give 3 items. The seek bar runs from 0 to
     * MaxValue - 1.
     */
    int MaxValue;
    ViewPager2 viewPager2;
    private ArrayList<String> imagesArray;
    private Handler sliderHandler = new Handler();
    private Runnable sliderRunnable = new Runnable() {
        @Override
        public void run() {
            viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
        }
    };
    AppCompatSeekBar slider;
    TextView txProgress;
    Toolbar toolbar;
    private double chapterNumber;
    private String zipPackage;
    private String chapterID;
    private String productID;
    private String productImg;
    private String productName;
    private String tags;
    private String title;
    ProgressBar progressBar;
    ImageView ivDownloads, ivDownloaded, ivStopDownload;
    private ImageView ivFavorite;
    private ImageView removeFavorite;
    /**
     * isLast comes from the "bundle_boolean" extra and gates the series-done path in
     * onFinishedActivity. loadFromLocalStorage turns true only when a saved chapter row exists for
     * chapterID.
     */
    private boolean isFullScreen = false, isLast, loadFromLocalStorage = false;
    private boolean tabletSize;
    /**
     * Set only together with loadFromLocalStorage. Otherwise it stays null and the adapters get
     * null.
     */
    private String localPath = null;

    private boolean isLandScape = false;

    /**
     * True when setupViews converted a pageNum carried over from an earlier instance. The next
     * seek-bar progress change consumes it and resets it to false.
     */
    private boolean isRotating = false;

    /**
     * Every update uses this same id, so a later notify replaces the earlier download notification
     * instead of adding a new one.
     */
    int notificationId = 1;
    private NotificationManagerCompat notificationManager;
    private NotificationCompat.Builder mBuilder;
    /**
     * Assigned only in downloadFile. The stop button calls stopDownload on it, and that button is
     * made visible only by onDownloadStarted.
     */
    private FileDownloadService.FileDownloader downloader;

    /**
     * Static, so it outlives the activity instance. It holds the 1-based number of the current
     * pager item, and 0 means no position has been recorded. onPageSelected keeps it current.
     */
    public static int pageNum = 0;

    private static int oldView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityImagesViewerBinding = ActivityImagesViewerBinding.inflate(getLayoutInflater());
        View view = activityImagesViewerBinding.getRoot();
        mContext = view.getContext();
        // Read from a resource boolean, so the value depends on the device configuration. It later
        // forces paired pages whatever the orientation.
        tabletSize = mContext.getResources().getBoolean(R.bool.isTablet);
        // Tablets are held in landscape. Phones follow the sensor, so turning a phone recreates
        // the activity and sends setupViews through the pageNum conversion.
        if (getResources().getBoolean(R.bool.isTablet)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
        }

        // The content view is set before setupViews, which reads every widget from the binding and
        // sets window flags.
        setContentView(view);
        setupViews();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setupViews() {
        // Landscape shows two pages per item, so the saved page index is halved or doubled on rotation
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            LogUtils.print("Orientation : PORTRAIT");
            isLandScape = true;
            // Any positive pageNum left by an earlier instance is treated as a position to
            // restore, and isRotating stops the intent's page number from overriding it.
            if (pageNum > 0) {
                isRotating = true;
                // Integer halving rounds down. Portrait item 7 becomes landscape pair 3, and item
                // 6 also becomes 3.
                pageNum = (int) Math.floor((float) pageNum / 2);

            }
        } else {
            if (pageNum > 0) {
                isRotating = true;
                // Landscape pair 3 becomes portrait item 6, so 7 → 3 → 6 after a round trip.
                pageNum = pageNum * 2;

            }
        }

        toolbarTitle = activityImagesViewerBinding.include.toolbarTitle;
        viewPager2 = activityImagesViewerBinding.viewPagerImageSlider;
        slider = activityImagesViewerBinding.slider;
        txProgress = activityImagesViewerBinding.txProgress;
        toolbar = activityImagesViewerBinding.include.toolbar;
        progressBar = activityImagesViewerBinding.include.progressBar;
        ivDownloads = activityImagesViewerBinding.include.ivDownloads;
        ivDownloaded = activityImagesViewerBinding.include.ivDownloaded;
        ivStopDownload = activityImagesViewerBinding.include.ivStopDownload;
        ivFavorite = activityImagesViewerBinding.include.ivFavorite;
        removeFavorite = activityImagesViewerBinding.include.ivRemoveFavorite;

        // Closing goes through onBackPressed, so it records progress and sets the result the same
        // way the back key does.
        activityImagesViewerBinding.include.closeBtn.setOnClickListener(v -> onBackPressed());

        // The zip package string from the extras is passed as the download URL.
        ivDownloads.setOnClickListener(v -> downloadFile(zipPackage));
        // Stops the running download, then rewrites the single notification. Progress 0 of max 0
        // with indeterminate false removes the progress bar and shows the stopped text.
        ivStopDownload.setOnClickListener(v -> {
            downloader.stopDownload(mContext);
            mBuilder.setContentText(mContext.getString(R.string.download_stopped)).setProgress(0, 0, false);
            notificationManager.notify(notificationId, mBuilder.build());
        });
        // The ratings screen gets the product and chapter ids and the product name from this
        // chapter.
        activityImagesViewerBinding.txShowRatings.setOnClickListener(v -> {
            Bundle chapData = new Bundle();
            chapData.putString("product_id", productID);
            chapData.putString("chapter_id", chapterID);
            chapData.putString("product_name", productName);
            IntentHelper.openRatings(this, chapData);
        });

        // FLAG_SECURE blocks screenshots and screen recording of this window, and it appears blank
        // in the recent-apps preview.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        Bundle bundle = getIntent().getExtras();
        // Extras are read only when the image list key is present. Without it imagesArray stays
        // null and the whole pager setup further down is skipped.
        if (bundle != null && bundle.containsKey("bundle_parcelable")) {

            this.title = bundle.getString("BUNDLE_STRING");
            imagesArray = bundle.getStringArrayList("bundle_parcelable");
            this.productID = bundle.getString("product_id");
            productImg = bundle.getString("product_image");
            productName = bundle.getString("product_name");
            this.chapterID = bundle.getString("chapter_id");
            this.chapterNumber = bundle.getDouble("BUNDLE_CHAPTER_NUMBER");
            // While rotating, pageNum already holds the converted position, so the intent's page
            // number is ignored.
            if (!isRotating) {
                pageNum = bundle.getInt("BUNDLE_PAGE_NUMBER");
            }
            zipPackage = bundle.getString("zip_package");
            tags = bundle.getString("product_tags");
            // Missing flag means not the last chapter, so onFinishedActivity takes the
            // continue-reading path.
            isLast = bundle.getBoolean("bundle_boolean", false);

            LogUtils.print("imagesArray: " + imagesArray);
        }

        // Signed-out users get no download controls at all.
        if (!AuthManager.isSignedIn(mContext)) {
            ivDownloads.setVisibility(View.GONE);
            ivDownloaded.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            ivStopDownload.setVisibility(View.GONE);
        } else {
            // chapterID must be a numeric string here, because Integer.parseInt throws on null or
            // non-digits. A non-null row means this chapter was downloaded earlier.
            FieldChapters fieldChapters = FieldChapterManager.get().getSavedChapter(Integer.parseInt(chapterID));
            if (fieldChapters != null) {
                ivDownloads.setVisibility(View.GONE);
                ivDownloaded.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                ivStopDownload.setVisibility(View.GONE);
                loadFromLocalStorage = true;
                // The directory downloadFile unzips into, <external files
                // dir>/MangaArabiaYouth/Images/<chapterID>, plus the "photo" subfolder, where the
                // adapters read local images from.
                localPath = getApplicationContext().getExternalFilesDir("").toString() + "/MangaArabiaYouth/Images/" + chapterID + "/photo/";

            } else {
                // With no zip URL there is nothing to download. When a URL exists, the controls
                // keep the visibility the layout gives them.
                if (zipPackage == null) {
                    ivDownloads.setVisibility(View.GONE);
                    ivDownloaded.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    ivStopDownload.setVisibility(View.GONE);
                }
            }
        }
        // Detaches any previous adapter before one of the two adapters is attached below.
        viewPager2.setAdapter(null);

        if (imagesArray != null) {

            if (title != null) {
                // The title may hold HTML markup. Jsoup parses it and text() keeps only the
                // visible text.
                toolbarTitle.setText(Jsoup.parse(title).text());
            }

            // Tablets always use pairs, and phones use pairs only while in landscape.
            if (tabletSize || isLandScape) {

                ArrayList<String[]> mArray = new ArrayList<>();
                int length = imagesArray.size();
                // Steps two at a time, and an odd last page gets "" as its partner. For example,
                // pages a b c d e give [a,b], [c,d], [e,""].
                for (int i = 0; i < length; i += 2) {
                    if ((i + 1) < length) {
                        mArray.add(new String[]{imagesArray.get(i), imagesArray.get(i + 1)});
                    } else {
                        mArray.add(new String[]{imagesArray.get(i), ""});
                    }
                }

                LogUtils.print("mArray: " + mArray);

                viewPager2.setAdapter(new SliderTabletAdapter(mArray, loadFromLocalStorage, localPath, viewPager2, tabletSize, this, this));
                // MaxValue counts pairs here, which is 3 for 5 pages.
                MaxValue = mArray.size();
            } else {
                viewPager2.setAdapter(new SliderAdapter(imagesArray, loadFromLocalStorage, localPath, viewPager2, this, this));
                MaxValue = imagesArray.size();

            }
            // The label always starts at item 1. A restored position updates it through the
            // seek-bar listener.
            txProgress.setText("1/" + MaxValue);
            // Max MaxValue - 1 makes the seek-bar progress equal the pager's zero-based item
            // index.
            slider.setMax(MaxValue - 1);
            slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // The first progress change after a rotation jumps the pager to the converted
                    // pageNum instead of to the reported progress. The label is then rewritten
                    // from progress.
                    if (isRotating) {
                        isRotating = false;
                        txProgress.setText(pageNum + "/" + MaxValue);
                        viewPager2.setCurrentItem(pageNum - 1);

                        txProgress.setText((progress + 1) + "/" + MaxValue);
                    } else {
                        // The ratings link shows only while the last item is on screen. For
                        // example, with MaxValue 10 it shows at progress 9.
                        if ((progress + 1) == MaxValue) {
                            activityImagesViewerBinding.txShowRatings.setVisibility(View.VISIBLE);
                        } else {
                            activityImagesViewerBinding.txShowRatings.setVisibility(View.GONE);
                        }

                        txProgress.setText((progress + 1) + "/" + MaxValue);
                        // Seek bar and pager feed each other, since this moves the pager and
                        // onPageSelected sets the progress. The loop stops because setting an
                        // unchanged progress or the current item does not fire again.
                        viewPager2.setCurrentItem(progress);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });


            viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);

                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // Keeps the seek bar, and through its listener the label, in step with swipes.
                    slider.setProgress(position);
                    // Stored 1-based. Item index 4 is saved as 5.
                    pageNum = position + 1;

                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                }
            });

            viewPager2.setClipToPadding(false);
            viewPager2.setClipChildren(false);
            // Keeps up to three items on each side of the current one attached, so nearby pages
            // are already laid out when the reader swipes.
            viewPager2.setOffscreenPageLimit(3);
            // Child 0 of a ViewPager2 is its internal RecyclerView. Overscroll is switched off
            // there, since the pager itself does not draw that effect.
            viewPager2.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
            CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
            compositePageTransformer.addTransformer(new MarginPageTransformer(40));
            compositePageTransformer.addTransformer(new ViewPager2.PageTransformer() {
                @Override
                public void transformPage(@NonNull View page, float position) {
                    // Scale runs from 1.0 for the centred page (position 0) down to 0.85 for a
                    // page one full width away (position ±1), for example 0.925 at position 0.5.
                    float r = 1 - Math.abs(position);
                    page.setScaleY(0.85f + r * 0.15f);
                }
            });

            viewPager2.setPageTransformer(new ZoomOutPageTransformer());

            viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                }
            });


            // Restores a saved position by moving the seek bar, whose listener moves the pager.
            // For example, pageNum 5 gives progress 4, item index 4 and label "5/N". After a
            // rotation the seek-bar listener does this instead.
            if (pageNum > 0) {
                if (!isRotating) {
                    slider.setProgress(pageNum - 1);
                }
            }

            // Favorite controls are wired only for a numeric product id above 0. productID must
            // parse as an int here.
            if (productID != null) {
                if (Integer.parseInt(productID) > 0) {
                    checkIfInFavorites();
                    ivFavorite.setOnClickListener(v -> onAdFavorites());
                    removeFavorite.setOnClickListener(v -> onRemoveFromFavorites());
                }
            }
        }
    }

    private void doRegisterRequest() {

    }

    private void rotateScreenEventListener() {

    }

    /**
     * Checks the local favorites store only, with no network call.
     */
    private void checkIfInFavorites() {
        if (FavoritesManager.findProductInFavorites(Integer.parseInt(productID))) {
            removeFavorite.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the add icon's space, so the remove icon can take
            // its place without shifting the toolbar.
            ivFavorite.setVisibility(View.INVISIBLE);
        } else {
            removeFavorite.setVisibility(View.GONE);
            ivFavorite.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Signed-out users are sent to the sign-in screen and nothing is posted.
     */
    public void onAdFavorites() {

        if (!AuthManager.isSignedIn(mContext)) {
            IntentHelper.openLandingSignIn((BaseActivity) mContext);
            return;
        }

        // Form fields "nid" (the product id) and "bundle" = "chapter" are sent with the
        // add-to-favorites request.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("nid", productID);
        builder.addFormDataPart("bundle", "chapter");
        MultipartBody requestBody = builder.build();

        showLoader();

        CommonFunctions.adFavoritesRequest(productID, requestBody, new HttpCallback<CallResult>() {
            @Override
            public void onRequestSuccess(Call<CallResult> call, CallResult response) {

                // Only a reply with message code 1 counts as success, and only then is the local
                // favorites store updated and the icons swapped.
                if (response != null && (response.getMessage() != null && response.getMessage().getCode() == 1)) {
                    // The local favorite is saved even when no product name is known.
                    FavoritesManager.adFavorites(Integer.parseInt(productID), productName != null ? productName : "");
                    hideLoader();
                    onSuccess(mContext.getString(R.string.added_to_favorites));
                    removeFavorite.setVisibility(View.VISIBLE);
                    ivFavorite.setVisibility(View.INVISIBLE);
                } else {
                    // Any other reply is handed to this callback's own onRequestFail with the
                    // empty-response text, which hides the loader and shows that error.
                    onRequestFail(call, mContext.getString(R.string.error_empty_response));
                }
            }

            @Override
            public void onRequestError(Call<CallResult> call, String error) {
                hideLoader();
                onError(error);
            }

            @Override
            public void onRequestFail(Call<CallResult> call, String error) {
                hideLoader();
                onError(error);
            }
        });
    }

    /**
     * Same form as adding, with no sign-in check. The remove button is reachable only after
     * checkIfInFavorites or a successful add has shown it.
     */
    public void onRemoveFromFavorites() {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("nid", "" + productID);
        builder.addFormDataPart("bundle", "chapter");
        MultipartBody requestBody = builder.build();

        showLoader();
        HttpCallback<CallResult> removeFavoritesCallBack = new HttpCallback<CallResult>() {
            @Override
            public void onRequestSuccess(Call<CallResult> call, CallResult response) {
                // The local favorite is removed only after the server replies with code 1. Errors
                // leave the icons as they were.
                if (response != null && (response.getMessage() != null && response.getMessage().getCode() == 1)) {
                    FavoritesManager.removeFromFavorites(Integer.parseInt(productID));
                    hideLoader();
                    onSuccess(mContext.getString(R.string.removed_from_favorites));
                    removeFavorite.setVisibility(View.GONE);
                    ivFavorite.setVisibility(View.VISIBLE);

                } else {
                    onRequestFail(call, mContext.getString(R.string.error_empty_response));
                }
            }

            @Override
            public void onRequestError(Call<CallResult> call, String error) {
                hideLoader();
                onError(error);

            }

            @Override
            public void onRequestFail(Call<CallResult> call, String error) {
                hideLoader();
                onError(error);

            }

        };
        CommonFunctions.removeFromFavoritesRequest(requestBody, removeFavoritesCallBack);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Runs after onCreate and on every return to the screen, so the favorite icons are re-read
     * from the local store each time.
     */
    @Override
    protected void onResume() {
        super.onResume();

        checkIfInFavorites();

        // The second argument joins the ids with an underscore, for example product "12" and
        // chapter "345" give "12_345".
        sendAnalytics("android/", productID + "_" + chapterID);

    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    private void removeFromContinueReading(int page) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("cid", chapterID);
        builder.addFormDataPart("page", "" + page);
        MultipartBody requestBody = builder.build();

        Call<CallResult> call = APIUtils.getService(Urls.HOME_URL_POST, requestBody).removeFromContinueReading();

        call.enqueue(new HttpCallback<CallResult>() {
            @Override
            public void onRequestSuccess(Call<CallResult> call, CallResult data) {
                if (data != null && (data.getMessage() != null)) {
                    if (data.getMessage().getCode() == 1) {

                    }
                }
            }

            @Override
            public void onRequestError(Call<CallResult> call, String message) {

            }

            @Override
            public void onRequestFail(Call<CallResult> call, String message) {

            }
        });
    }

    /**
     * Posts the series id as "sid". The reply is not acted on in any case.
     */
    private void removeFromDoneReading(String sid) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("sid", sid);
        MultipartBody requestBody = builder.build();

        Call<CallResult> call = APIUtils.getService(Urls.HOME_URL_POST, requestBody).removeFromDoneReading();

        call.enqueue(new HttpCallback<CallResult>() {
            @Override
            public void onRequestSuccess(Call<CallResult> call, CallResult data) {
                if (data != null && (data.getMessage() != null)) {
                    if (data.getMessage().getCode() == 1) {

                    }
                }
            }

            @Override
            public void onRequestError(Call<CallResult> call, String message) {

            }

            @Override
            public void onRequestFail(Call<CallResult> call, String message) {

            }
        });
    }

    /**
     * Writes the local continue-reading record first, then posts the same position. The local
     * record is kept even if the request fails.
     */
    private void addToContinueReading() {
        // The fraction is (progress + 1) / MaxValue, the share of items read. For example,
        // progress 4 of 10 items gives 5 / 10 = 0.5, and the last item gives 1.0.
        String percentage = Methods.roundToTwoDigits((float) (slider.getProgress() + 1) / MaxValue);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // Page number and percentage come from the seek bar, so in paired mode they count pairs,
        // not single pages.
        builder.addFormDataPart("sid", productID);
        builder.addFormDataPart("cid", chapterID);
        builder.addFormDataPart("bundle", "chapter");
        builder.addFormDataPart("page", "" + (slider.getProgress() + 1));
        builder.addFormDataPart("page_percentage", percentage);
        MultipartBody requestBody = builder.build();

        // The record is keyed by the chapter id, and productID and chapterID must both parse as
        // ints.
        ContinueReading continueReading = new ContinueReading();
        continueReading.setID(Integer.parseInt(chapterID));
        continueReading.setProductID(Integer.parseInt(productID));
        continueReading.setPage(slider.getProgress() + 1);
        continueReading.setCreatedDate(Methods.getCurrentDate());
        continueReading.setPagePercentage(Double.parseDouble(percentage));
        ContinueReadingManager.get().addContinueReading(continueReading);

        // Sent asynchronously. The activity finishes right after this method returns and does not
        // wait for the reply.
        Call<CallResult> call = APIUtils.getService(Urls.HOME_URL_POST, requestBody).addToContinueReading();

        call.enqueue(new HttpCallback<CallResult>() {
            @Override
            public void onRequestSuccess(Call<CallResult> call, CallResult data) {
                if (data != null && (data.getMessage() != null)) {
                    if (data.getMessage().getCode() == 1) {
                        // A successful continue-reading post also removes the series, by its
                        // product id, from done reading.
                        removeFromDoneReading(productID);
                    }
                }
            }

            @Override
            public void onRequestError(Call<CallResult> call, String message) {

            }

            @Override
            public void onRequestFail(Call<CallResult> call, String message) {

            }
        });
    }

    private void addToDoneReading(String sid, String cid, String page) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("sid", sid);
        builder.addFormDataPart("cid", cid);
        builder.addFormDataPart("bundle", "chapter");
        builder.addFormDataPart("page", page);
        MultipartBody requestBody = builder.build();

        Call<CallResult> call = APIUtils.getService(Urls.HOME_URL_POST, requestBody).addToDoneReading();

        call.enqueue(new HttpCallback<CallResult>() {
            @Override
            public void onRequestSuccess(Call<CallResult> call, CallResult data) {
                if (data != null && (data.getMessage() != null)) {
                    if (data.getMessage().getCode() == 1) {

                    }
                }
            }

            @Override
            public void onRequestError(Call<CallResult> call, String message) {

            }

            @Override
            public void onRequestFail(Call<CallResult> call, String message) {

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Respond to the action bar's Up/Home button
        if (id == android.R.id.home) {
            // Up/Home ends the activity by the same path as the back key, including the progress
            // reporting.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called. onFinishedActivity sets the result and calls finish
        // itself.
        onFinishedActivity();
    }

    private void onFinishedActivity() {
        // An executor made of Runnable::run runs the task right away on the calling thread, here
        // the main thread, so setResult and finish happen before this method returns.
        Executor executor = Runnable::run;

        executor.execute(() -> {

            // Set on every exit, whichever branch follows.
            SharedPreferencesManager.saveBoolean(mContext, "need_refresh", true);
            // Mark the series as done only when the last chapter was read to its final page
            if (isLast && (slider.getProgress() == MaxValue - 1)) {
                // The activity finishes on this path whether or not a local continue-reading record exists.
                MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);
                builder.addFormDataPart("sid", productID);
                builder.addFormDataPart("bundle", "chapter");
                builder.addFormDataPart("bundle", "series");
                MultipartBody requestBody = builder.build();

                // Done-reading for the whole series, sent asynchronously. The activity finishes
                // below without waiting for the reply.
                Call<CallResult> call = APIUtils.getService(Urls.HOME_URL_POST, requestBody).addToDoneReading();

                call.enqueue(new HttpCallback<CallResult>() {
                    @Override
                    public void onRequestSuccess(Call<CallResult> call, CallResult data) {
                        if (data != null && (data.getMessage() != null)) {
                            if (data.getMessage().getCode() == 1) {
                                // The completion event is sent to Adjust only after the server
                                // confirms with code 1.
                                trackCompletedEventAdjust(productID);
                                // Looked up inside the callback, because the local record
                                // may have changed while the request was in flight.
                                ContinueReading continueReading = ContinueReadingManager.get().getContinueReading(Integer.parseInt(productID), Integer.parseInt(chapterID));
                                // No local continue-reading record for this chapter means no
                                // remote removal is sent either.
                                if (continueReading != null) {
                                    MultipartBody.Builder builder = new MultipartBody.Builder();
                                    builder.setType(MultipartBody.FORM);
                                    builder.addFormDataPart("cid", chapterID);
                                    builder.addFormDataPart("page", "" + continueReading.getPage());
                                    MultipartBody requestBody = builder.build();


                                    APIUtils.getService(Urls.HOME_URL_POST, requestBody).removeFromContinueReading()
                                            .enqueue(new HttpCallback<CallResult>() {
                                        @Override
                                        public void onRequestSuccess(Call<CallResult> call, CallResult data) {
                                            if (data != null && (data.getMessage() != null)) {
                                                if (data.getMessage().getCode() == 1) {

                                                }
                                            }
                                        }

                                        @Override
                                        public void onRequestError(Call<CallResult> call, String message) {

                                        }

                                        @Override
                                        public void onRequestFail(Call<CallResult> call, String message) {

                                        }
                                    });

                                    // The local record is deleted right after the remote removal
                                    // is queued, without waiting for that reply.
                                    ContinueReadingManager.get().removeContinueReading(continueReading);
                                }

                            }
                        }
                    }

                    @Override
                    public void onRequestError(Call<CallResult> call, String message) {

                    }

                    @Override
                    public void onRequestFail(Call<CallResult> call, String message) {

                    }
                });

                // This path returns RESULT_OK with no data intent, so the caller gets no chapter
                // or page extras.
                setResult(RESULT_OK, null);
                overridePendingTransition(R.anim.no_change, R.anim.slide_out);
                finish();
            } else {
                // Every other exit saves the position locally and remotely, then hands it back to
                // the caller.
                addToContinueReading();

                Bundle resultExtras = new Bundle();

                resultExtras.putString("chapter_id", chapterID);
                // 1-based item number, for example progress 4 gives 5. In paired mode this counts
                // pairs.
                resultExtras.putInt("BUNDLE_PAGE_NUMBER", slider.getProgress() + 1);

                // Sent as a string built from the double, for example chapter number 3 gives
                // "3.0".
                resultExtras.putString("BUNDLE_CHAPTER_NUMBER", "" + chapterNumber);
                resultExtras.putString("exp_date", Methods.getCurrentDate());
                Intent resultIntent = new Intent();
                resultIntent.putExtras(resultExtras);
                setResult(RESULT_OK, resultIntent);
                overridePendingTransition(R.anim.no_change, R.anim.slide_out);
                finish();
            }
        });
    }

    private void trackCompletedEventAdjust(String productID) {
        // The event carries the product id under the callback parameter key shown.
        AdjustEvent event = new AdjustEvent("ADJUST_COMPLETED_EVENT_TOKEN");
        event.addCallbackParameter("Completed Onboarding", productID);
        Adjust.trackEvent(event);
    }

    /**
     * First tap hides the toolbar and seek bar, and the next tap shows them again, with
     * isFullScreen tracking which one is next.
     */
    @Override
    public void onClick(View v) {
        LogUtils.print("onClick");
        // setListener replaces any listener the view's animator already had, so each branch
        // installs exactly the end actions it needs.
        if (!isFullScreen) {
            isFullScreen = true;
            toolbar.animate().translationY(-toolbar.getHeight()).alpha(0.0f).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    toolbar.setVisibility(View.GONE);
                }
            });
            // The slider slides down by its own height while fading. The progress label disappears
            // as soon as the animation starts, and the slider is removed from layout when it ends.
            slider.animate().translationY(slider.getHeight()).alpha(0.0f).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    txProgress.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    slider.setVisibility(View.GONE);

                }
            });
        } else {
            isFullScreen = false;
            // Views are made visible at the start of the show animation so the fade-in can be
            // seen. The label comes back only once the slider has finished sliding in.
            toolbar.animate().translationY(0).alpha(1.0f).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    toolbar.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);

                }
            });
            slider.animate().translationY(0).alpha(1.0f).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    slider.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    txProgress.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Downloads the chapter zip, unzips it into the chapter folder and deletes the zip. Success
     * writes the database rows that make the next opening read from disk.
     */
    public void downloadFile(String zipUrl) {

        // The same folder setupViews builds localPath from, before its "photo" subfolder.
        String destinationDirectoryPath = getApplicationContext().getExternalFilesDir("").toString() + "/MangaArabiaYouth/Images/" + chapterID;
        File destinationDirectory = new File(destinationDirectoryPath);
        // The mkdirs result is not checked. It returns false when the folder already exists.
        destinationDirectory.mkdirs();

        File destinationFile = new File(destinationDirectory, "chapterImages.zip");

        // Get the absolute path of the destination file
        String destinationFilePath = destinationFile.getAbsolutePath();

        ivDownloads.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        // Must run before the downloader starts, because the stop button and the completion
        // callback use mBuilder and notificationManager.
        setDownloadNotification();

        // The request unzips into the chapter folder and deletes the zip after extraction.
        FileDownloadService.DownloadRequest request = new FileDownloadService.DownloadRequest(zipUrl, destinationFilePath);
        request.setRequiresUnzip(true);
        request.setDeleteZipAfterExtract(true);
        request.setUnzipAtFilePath(destinationDirectoryPath);

        // getInstance receives both the request and the listener, and download then starts it with
        // this context.
        downloader = FileDownloadService.FileDownloader.getInstance(request, new FileDownloadService.OnDownloadStatusListener() {
            @Override
            public void onDownloadStarted() {
                LogUtils.print("onDownloadStarted: ");
                ivStopDownload.setVisibility(View.VISIBLE);
            }

            @Override
            public void onDownloadCompleted() {
                // The chapter is recorded only once it is all on disk.
                saveInDataBase();
                trackDownloadedEventAdjust();
                LogUtils.print("onDownloadCompleted: ");
                // Icons and the final notification switch after an 800 ms delay. The Handler's
                // no-argument constructor binds it to the looper of the thread running this
                // callback.
                new Handler().postDelayed(() -> {
                    ivDownloads.setVisibility(View.GONE);
                    ivDownloaded.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    ivStopDownload.setVisibility(View.GONE);

                    mBuilder.setContentTitle(mContext.getString(R.string.download_complete_title));
                    mBuilder.setContentText(mContext.getString(R.string.download_complete_message));
                    mBuilder.setProgress(0, 0, false);
                    // notificationId is a unique int for each notification that you must define.
                    notificationManager.notify(notificationId, mBuilder.build());

                }, 800);

            }

            @Override
            public void onDownloadStopped() {
                LogUtils.print("onDownloadStopped: ");
                // Deletes the chapter folder with the part already downloaded.
                removeFromDataBase();
                // The download icon comes back, so the reader can start over.
                ivDownloads.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                ivDownloaded.setVisibility(View.GONE);
                ivStopDownload.setVisibility(View.GONE);
            }

            @Override
            public void onDownloadFailed() {
                LogUtils.print("onDownloadFailed: ");
                // A failed download clears partial files and any saved row, just as a stop does.
                removeFromDataBase();
                // mContext is the activity, because it came from the root view of the activity's
                // inflated layout, so the cast to BaseActivity holds.
                Methods.showFailToast((BaseActivity) mContext, mContext.getString(R.string.download_failed_message));
                ivDownloads.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                ivDownloaded.setVisibility(View.GONE);
                ivStopDownload.setVisibility(View.GONE);
            }

            @Override
            public void onDownloadProgress(int progress) {
                LogUtils.print("progress: " + progress);
                // Only the toolbar bar follows the progress. The notification is not re-posted
                // here.
                progressBar.setProgress(progress);

            }
        });
        downloader.download(mContext);
    }

    private void setDownloadNotification() {
        // Builds the notification but does not post it. It first appears when the download is
        // stopped or completes.
        notificationManager = NotificationManagerCompat.from(mContext);

        // Tapping the notification opens MainActivity with "NotificationTabData" = 3 in its
        // extras.
        Intent notificationIntent = new Intent(mContext, MainActivity.class);
        notificationIntent.putExtra("NotificationTabData", 3);
        notificationIntent.setAction(Intent.ACTION_MAIN);
        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);

        TaskStackBuilder builder = TaskStackBuilder.create(mContext);
        builder.addNextIntentWithParentStack(notificationIntent);

        // Request code 0 with FLAG_MUTABLE. From Android 12 on, every PendingIntent must state
        // mutable or immutable.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext,
                0,
                notificationIntent,
                PendingIntent.FLAG_MUTABLE);

        // The builder and the channel must use the same id, or the notification is not shown on
        // Android 8 and later.
        String CHANNEL_ID = "channel-01";

        mBuilder = new NotificationCompat.Builder(mContext, CHANNEL_ID);
        mBuilder.setSmallIcon(R.drawable.ic_logo)
                .setContentTitle(mContext.getString(R.string.download_complete_title))
                .setContentText(mContext.getString(R.string.download_complete_message))
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setContentIntent(pendingIntent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from Android 8 (API 26). Creating a channel that already exists
            // with this id does not create a second one.
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID,
                    "DownloadNotification",
                    NotificationManager.IMPORTANCE_HIGH);

            notificationManager.createNotificationChannel(notificationChannel);
        }
        // Determinate bar from 0 to 100. Stopping or completing a download replaces it with
        // setProgress(0, 0, false), which removes the bar.
        mBuilder.setProgress(100, 0, false);

    }

    private void trackDownloadedEventAdjust() {
        AdjustEvent event = new AdjustEvent("ADJUST_DOWNLOADED_EVENT_TOKEN");
        event.addCallbackParameter("Downloaded Chapter", chapterID);
        Adjust.trackEvent(event);
    }

    /**
     * Writes two rows: the series in the downloads list keyed by productID, and the chapter with
     * its image list keyed by chapterID. setupViews looks up the chapter row to decide on local
     * reading.
     */
    private void saveInDataBase() {
        DownloadsChapters downloadsChapters = new DownloadsChapters();
        // productID must be numeric here, and the same goes for chapterID below.
        downloadsChapters.setID(Integer.parseInt(productID));
        downloadsChapters.setTitle(productName);
        downloadsChapters.setImageURL(productImg);
        if (tags != null) {
            downloadsChapters.setFieldGenre(tags);
        }
        DownloadsManager.get().addProduct(downloadsChapters);

        FieldChapters fieldChapters = new FieldChapters();
        fieldChapters.setID(Integer.parseInt(chapterID));
        fieldChapters.setProductID(Integer.parseInt(productID));
        fieldChapters.setTitle(title);
        fieldChapters.setChapterImages(imagesArray);
        fieldChapters.setChapterNumber(chapterNumber);
        fieldChapters.setChapterPubDate(Methods.getCurrentDate());

        FieldChapterManager.get().addChapter(fieldChapters);

        LogUtils.print("Added to Database");

    }

    /**
     * Undoes saveInDataBase for the chapter row only. The series row in the downloads list is left
     * as it is.
     */
    private void removeFromDataBase() {
        FieldChapters fieldChapters = FieldChapterManager.get().getSavedChapter(Integer.parseInt(chapterID));
        // The saved row goes if there is one; the chapter folder is deleted either way.
        if (fieldChapters != null) {
            FieldChapterManager.get().removeSavedChapter(fieldChapters);
        }
        // Removes the folder for this chapter, which holds the unzipped images and any partial
        // zip.
        Methods.deleteCapterFolders(chapterID);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
