/*
 * Shows the reviews for one product and lets the user rate it or mark it as a favorite. setupViews
 * reads product_id, chapter_id and product_name from the launching intent, then loadData posts a
 * multipart form to fetch ratings and parseData fills the summary bar and the PHV list. Two
 * favorite icons share one slot; onAdFavorites and onRemoveFromFavorites swap them only after the
 * server confirms, and keep FavoritesManager in step. The add-rating button opens
 * AddRatingDialogFragment with this activity as listener, so the dialog's result returns through
 * OnRateProduct, which posts the rating.
 */
package com.elbevio.MangaArabiaYouth.ui.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.gson.Gson;
import com.elbevio.MangaArabiaYouth.App;
import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.beans.CallResult;
import com.elbevio.MangaArabiaYouth.beans.ErrorResponseResult;
import com.elbevio.MangaArabiaYouth.beans.RatingItem;
import com.elbevio.MangaArabiaYouth.beans.RatingsData;
import com.elbevio.MangaArabiaYouth.beans.RatingsResponse;
import com.elbevio.MangaArabiaYouth.cfg.CommonFunctions;
import com.elbevio.MangaArabiaYouth.cfg.Urls;
import com.elbevio.MangaArabiaYouth.conn.APIUtils;
import com.elbevio.MangaArabiaYouth.conn.HttpCallback;
import com.elbevio.MangaArabiaYouth.databinding.ActivityRatingsBinding;
import com.elbevio.MangaArabiaYouth.listeners.OnAddRatingListener;
import com.elbevio.MangaArabiaYouth.listeners.OnItemClickedListener;
import com.elbevio.MangaArabiaYouth.managers.AuthManager;
import com.elbevio.MangaArabiaYouth.managers.FavoritesManager;
import com.elbevio.MangaArabiaYouth.ui.fragments.AddRatingDialogFragment;
import com.elbevio.MangaArabiaYouth.ui.fragments.ChooseAvatarDialogFragment;
import com.elbevio.MangaArabiaYouth.utils.IntentHelper;
import com.elbevio.MangaArabiaYouth.utils.LogUtils;
import com.elbevio.MangaArabiaYouth.utils.placeHolderView.PHV;
import com.elbevio.MangaArabiaYouth.utils.recyclerView.DividerItemDecoratorNoLast;
import com.elbevio.MangaArabiaYouth.vholders.ItemReviewViewHolder;

import java.util.List;
import java.util.Locale;

import okhttp3.MultipartBody;

import per.wsj.library.AndRatingBar;

import retrofit2.Call;

/**
 * Implements OnAddRatingListener so AddRatingDialogFragment can hand the chosen rating and comment
 * back to OnRateProduct.
 */
public class RatingsActivity extends BaseActivity implements OnItemClickedListener, OnAddRatingListener {

    ActivityRatingsBinding activityRatingsBinding;
    PHV phv;
    View noNotificationsLayout;
    TextView txNoProductTitle;
    TextView txNoProductDesc;
    AndRatingBar ratingBar;
    TextView txRateNum;
    TextView txRating;
    private ImageView ivFavorite;
    private ImageView removeFavorite;
    private LinearLayoutManager layoutManager;
    private int offset = 0;
    /**
     * Kept as the raw extra string: it is sent as the "nid" form field and also passed through
     * Integer.parseInt for the favorites store, so it has to hold a numeric id.
     */
    private String productID;
    private String chapterID;
    private String productName;
    public int hasMore;
    private boolean isLoading = false;
    /**
     * Taken from the inflated root view and used for string lookups and for the sign-in redirect,
     * which casts it to BaseActivity.
     */
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CheckOrientation();
    }

    @Override
    protected void initView() {
        // The binding must be inflated before setupViews runs, because setupViews reads every view
        // reference from it.
        activityRatingsBinding = ActivityRatingsBinding.inflate(getLayoutInflater());
        View view = activityRatingsBinding.getRoot();
        mContext = view.getContext();
        setContentView(view);

        setupViews();
    }

    @Override
    protected void setupViews() {
        phv = activityRatingsBinding.list;
        noNotificationsLayout = activityRatingsBinding.include.noNotificationsLayout;
        txNoProductTitle = activityRatingsBinding.include.txNoProductTitle;
        txNoProductDesc = activityRatingsBinding.include.txNoProductDesc;
        ratingBar = activityRatingsBinding.ratingBar;
        txRateNum = activityRatingsBinding.txRateNum;
        txRating = activityRatingsBinding.txRating;

        ivFavorite = activityRatingsBinding.ivFavorite;
        removeFavorite = activityRatingsBinding.ivRemoveFavorite;
        // The included empty-state layout is reused here with a rating icon and a no-reviews
        // title, and its description line is hidden.
        activityRatingsBinding.include.imageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(),
                R.drawable.ic_rating_not_selected, null));
        txNoProductTitle.setText(getString(R.string.no_reviews_yet));
        txNoProductDesc.setVisibility(View.GONE);

        activityRatingsBinding.closeBtn.setOnClickListener(view -> onBackPressed());
        // Each tap builds a new dialog and registers this activity as its listener, so a submitted
        // rating arrives in OnRateProduct.
        activityRatingsBinding.txAddRate.setOnClickListener(v -> {
            AddRatingDialogFragment dialogFragment = AddRatingDialogFragment.newInstance();
            dialogFragment.setListener(RatingsActivity.this);
            dialogFragment.show(getSupportFragmentManager(), ChooseAvatarDialogFragment.TAG);

            dialogFragment.setCancelable(true);
        });

        // A vertical, non-reversed list; each review is appended as its own view holder by
        // parseData.
        layoutManager = new LinearLayoutManager(App.getContext(), LinearLayoutManager.VERTICAL, false);
        phv.getBuilder().setHasFixedSize(true).setLayoutManager(layoutManager);

        phv.addItemDecoration(new DividerItemDecoratorNoLast(ContextCompat.getDrawable(phv.getContext(), R.drawable.divider_vertical), true, false));
        setupLoadMoreResolver();

        // Extras may be missing entirely, in which case productID, chapterID and productName stay
        // null and neither the list load nor the favorite setup runs.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                productID = extras.getString("product_id");
                chapterID = extras.getString("chapter_id");
                productName = extras.getString("product_name");
            }
        }

        // The list loads only when a chapter_id extra was passed, and the request sends
        // product_id as "nid", so it needs that too.
        if (chapterID != null && productID != null) {
            loadData(true);
        }
        if (productName != null) {
            activityRatingsBinding.txTitle.setText(productName);
        }

        // Ids of zero or below skip the favorite setup, so the icons keep their layout defaults
        // and get no click listeners.
        if (productID != null && Integer.parseInt(productID) > 0) {
            if (FavoritesManager.findProductInFavorites(Integer.parseInt(productID))) {
                // The add icon is made INVISIBLE rather than GONE, so it keeps its space while the
                // remove icon shows in the same slot.
                removeFavorite.setVisibility(View.VISIBLE);
                ivFavorite.setVisibility(View.INVISIBLE);
            }

            else {
                removeFavorite.setVisibility(View.GONE);
                ivFavorite.setVisibility(View.VISIBLE);
            }

            ivFavorite.setOnClickListener(view -> onAdFavorites());
            removeFavorite.setOnClickListener(view -> onRemoveFromFavorites());
        }
    }

    private void setupLoadMoreResolver() {

    }

    public void onAdFavorites() {

        // A signed-out user is sent to the sign-in screen and no request is made.
        if (!AuthManager.isSignedIn(mContext)) {
            IntentHelper.openLandingSignIn((BaseActivity) mContext);
            return;
        }

        MultipartBody requestBody =
                new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("nid", productID)
                        .addFormDataPart("bundle", "chapter")
                        .build();

        showLoader();
        CommonFunctions.adFavoritesRequest(productID, requestBody, new HttpCallback<CallResult>() {
            @Override
            public void onRequestSuccess(Call<CallResult> call, CallResult result) {
                // Only a message code of 1 counts as success; anything else is routed to this
                // callback's own onRequestFail, which hides the loader and shows the
                // empty-response error.
                if (result != null && result.getMessage() != null && result.getMessage().getCode() == 1) {

                    // The local favorites store is updated even when no product name is known, so
                    // it follows the server.
                    FavoritesManager.adFavorites(Integer.parseInt(productID), productName != null ? productName : "");

                    hideLoader();
                    onSuccess(mContext.getString(R.string.added_to_favorites));

                    removeFavorite.setVisibility(View.VISIBLE);
                    ivFavorite.setVisibility(View.INVISIBLE);
                } else {
                    onRequestFail(call, mContext.getString(R.string.error_empty_response));
                }
            }

            @Override
            public void onRequestError(Call<CallResult> call, String body) {
                hideLoader();
                onError(body);
            }

            @Override
            public void onRequestFail(Call<CallResult> call, String errorMessage) {
                hideLoader();
                onError(errorMessage);
            }
        });
    }

    public void onRemoveFromFavorites() {

        // Same form fields as the add request; the empty-string prefix turns a null productID into
        // the text "null" rather than a null value.
        MultipartBody requestBody =
                new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("nid", "" + productID)
                        .addFormDataPart("bundle", "chapter")
                        .build();

        showLoader();
        CommonFunctions.removeFromFavoritesRequest(requestBody, new HttpCallback<CallResult>() {
            @Override
            public void onRequestSuccess(Call<CallResult> call, CallResult result) {
                if (result != null && result.getMessage() != null && result.getMessage().getCode() == 1) {

                    // Local removal and the icon swap back to the add state happen only on a
                    // confirmed code of 1.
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
            public void onRequestError(Call<CallResult> call, String body) {
                hideLoader();
                onError(body);
            }

            @Override
            public void onRequestFail(Call<CallResult> call, String errorMessage) {
                hideLoader();
                onError(errorMessage);
            }
        });
    }

    /**
     * Requests page "1" only, so a call fetches just the first page of ratings for the product in
     * productID.
     */
    public void loadData(boolean isShowLoader) {
        MultipartBody requestBody =
                new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("nid", productID)
                        .addFormDataPart("page","1")
                        .build();

        Call<RatingsResponse> call = APIUtils.getService(Urls.HOME_URL_POST, requestBody).loadRatings();
        if (isShowLoader) {
            showLoader();
        }
        call.enqueue(new HttpCallback<RatingsResponse>() {
            @Override
            public void onRequestSuccess(Call<RatingsResponse> call, RatingsResponse response) {
                // If the screen is gone when the reply arrives, nothing is touched, including the
                // loader.
                if (!isUIAlive()) return;
                if (response != null && response.getCode() == 1) {
                    hideLoader();

                    // A total of 0, or no ratings data at all, shows the no-reviews layout and
                    // hides the summary and list group.
                    if (response.getRatingsData() != null && response.getRatingsData().getTotal() > 0) {
                        parseData(response.getRatingsData());
                        activityRatingsBinding.groupAllViews.setVisibility(View.VISIBLE);
                        activityRatingsBinding.include.noNotificationsLayout.setVisibility(View.GONE);
                    } else {
                        activityRatingsBinding.groupAllViews.setVisibility(View.GONE);
                        activityRatingsBinding.include.noNotificationsLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    // In this callback onRequestFail only hides the loader, so a bad response code
                    // leaves the screen as it was with no message.
                    onRequestFail(call, getString(R.string.error_empty_response));
                }
            }

            @Override
            public void onRequestError(Call<RatingsResponse> call, String body) {
                try {
                    // The loader is hidden before parsing, so it goes away even when the body is
                    // not valid JSON and Gson throws.
                    hideLoader();
                    ErrorResponseResult errorResponseResult = new Gson().fromJson(body, ErrorResponseResult.class);
                    LogUtils.print("error: " + errorResponseResult);
                } catch (Exception e) {

                }
            }

            @Override
            public void onRequestFail(Call<RatingsResponse> call, String errorMessage) {
                hideLoader();
            }
        });


    }

    /**
     * Appends one ItemReviewViewHolder per rating item to whatever the list already holds, so each
     * successful load adds its items again.
     */
    private void parseData(RatingsData data) {
        ratingBar.setRating(data.getTotalRate());
        txRateNum.setText(mContext.getString(R.string.rating_num, "" + data.getTotal()));
        // Locale.US keeps a dot as the decimal mark whatever the device locale is; for example, a
        // total rate of 3.76 is shown as "3.8".
        txRating.setText(String.format(Locale.US, "%.1f", data.getTotalRate()));
        List<RatingItem> ratingItems = data.getRatingItems();
        // A null or empty item list leaves the list untouched while the summary bar and counts are
        // still filled in.
        if (ratingItems != null && ratingItems.size() > 0)
            for (RatingItem item : ratingItems) {
                phv.addView(new ItemReviewViewHolder(mContext, item));
            }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // The exit animation is set right after the activity finishes, replacing the default close
        // transition.
        super.onBackPressed();
        overridePendingTransition(R.anim.no_change, R.anim.slide_out);
    }

    @Override
    public void onItemClicked(Object object) {

    }

    /**
     * Called by the rating dialog with the chosen stars and comment; it posts them together with
     * the product id and the "chapter" bundle.
     */
    @Override
    public void OnRateProduct(float rating, String comment) {
        MultipartBody requestBody =
                new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("nid", "" + productID)
                        .addFormDataPart("rating", rating + "")
                        .addFormDataPart("comment", comment)
                        .addFormDataPart("bundle", "chapter")
                        .build();

        Call<CallResult> call = APIUtils.getService(Urls.HOME_URL_POST, requestBody).addRate();
        showLoader();
        call.enqueue(new HttpCallback<CallResult>() {

            @Override
            public void onRequestSuccess(Call<CallResult> call, CallResult result) {
                if (result != null && result.getMessage() != null && result.getMessage().getCode() == 1) {
                    // Tracking and analytics are sent only after a confirmed code of 1; on any
                    // other result the user sees the error and nothing is tracked.
                    trackRateEventAdjust(productID + "");
                    hideLoader();
                    sendAnalytics("android/\u0623\u0636\u0641-\u062a\u0642\u064a\u064a\u0645", String.valueOf(productID));
                    onSuccess(mContext.getString(R.string.rating_added));
                } else {
                    onRequestFail(call, mContext.getString(R.string.error_empty_response));
                }
            }

            @Override
            public void onRequestError(Call<CallResult> call, String body) {
                hideLoader();
                onError(body);
            }

            @Override
            public void onRequestFail(Call<CallResult> call, String errorMessage) {
                hideLoader();
                onError(errorMessage);
            }
        });
    }

    /**
     * Sends one Adjust event carrying the product id under the "Rated Chapter" callback parameter.
     */
    private void trackRateEventAdjust(String productId) {
        AdjustEvent adjustEvent = new AdjustEvent("ADJUST_EVENT_TOKEN");
        adjustEvent.addCallbackParameter("Rated Chapter", productId);
        Adjust.trackEvent(adjustEvent);
    }

    @Override
    public void OpenAddRatingDialog() {

    }
}
