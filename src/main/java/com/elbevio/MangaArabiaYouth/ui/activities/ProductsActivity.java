/*
 * Shows a two-column grid of series chosen by the int extra "BUNDLE_TYPE": 111 loads top-rated
 * series, 112 the latest series, and 113 the user's continue-reading series, each with its own
 * title. initView inflates the binding and then calls setupViews, which binds the views, reads the
 * extra and starts the matching request. Every success callback either hands the item list to
 * parseData, which appends one ItemProductGridListView per item to the grid, or hides the main
 * view group and shows the empty-state layout. Failures only hide the loader. The continue-reading
 * path also copies reading progress onto matching items and stores every progress entry through
 * ContinueReadingManager before showing the list.
 */
package com.elbevio.MangaArabiaYouth.ui.activities;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.elbevio.MangaArabiaYouth.App;
import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.beans.ContinueReadingItem;
import com.elbevio.MangaArabiaYouth.beans.ContinueReadingResponse;
import com.elbevio.MangaArabiaYouth.beans.ErrorResponseResult;
import com.elbevio.MangaArabiaYouth.beans.homeResponse.ProductItemR;
import com.elbevio.MangaArabiaYouth.beans.homeResponse.SeriesResponse;
import com.elbevio.MangaArabiaYouth.beans.homeResponse.TopRatedResponse;
import com.elbevio.MangaArabiaYouth.cfg.Urls;
import com.elbevio.MangaArabiaYouth.conn.APIUtils;
import com.elbevio.MangaArabiaYouth.conn.HttpCallback;
import com.elbevio.MangaArabiaYouth.database.ContinueReading;
import com.elbevio.MangaArabiaYouth.database.ContinueReadingManager;
import com.elbevio.MangaArabiaYouth.databinding.ActivityProductsBinding;
import com.elbevio.MangaArabiaYouth.interfaces.ParentCallback;
import com.elbevio.MangaArabiaYouth.listeners.OnItemClickedListener;
import com.elbevio.MangaArabiaYouth.utils.LogUtils;
import com.elbevio.MangaArabiaYouth.utils.placeHolderView.PHV;
import com.elbevio.MangaArabiaYouth.vholders.ItemProductGridListView;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;

/**
 * Implements both listener interfaces so the activity itself can be passed to each grid item view
 * as its callback.
 */
public class ProductsActivity extends BaseActivity implements OnItemClickedListener, ParentCallback {


    /**
     * Holds the "BUNDLE_TYPE" extra; it stays 0 when the extra is missing, and then no branch in
     * setupViews loads anything.
     */
    private int Type;
    private String productID;
    private String productName;
    private String chapterID;
    ActivityProductsBinding activityProductsBinding;

    //************ View
    PHV phv;
    View noNotificationsLayout;
    TextView txNoProductTitle, txNoProductDesc;
    private AppCompatTextView txTitle;
    /**
     * Taken from the inflated root view in initView and passed to every grid item built in
     * parseData, so it must be set before any response arrives.
     */
    private Context mContext;
    private int offset = 0;
    private boolean isLoading = false;
    public int hasMore;

    private ImageView ivFavorite;
    private ImageView removeFavorite;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CheckOrientation();

    }

    @Override
    protected void initView() {
        activityProductsBinding = ActivityProductsBinding.inflate(getLayoutInflater());
        View view = activityProductsBinding.getRoot();
        // mContext is captured before setupViews runs, because the requests started there create
        // grid items that need it.
        mContext = view.getContext();
        setContentView(view);
        setupViews();
    }

    @Override
    protected void setupViews() {
        phv = activityProductsBinding.list;
        noNotificationsLayout = activityProductsBinding.include.noNotificationsLayout;
        txNoProductTitle = activityProductsBinding.include.txNoProductTitle;
        txNoProductDesc = activityProductsBinding.include.txNoProductDesc;
        txTitle = activityProductsBinding.txTitle;

        ivFavorite = activityProductsBinding.ivFavorite;
        removeFavorite = activityProductsBinding.ivRemoveFavorite;

        // The shared empty-state layout is reused as a "no results" view for all three list types:
        // rating icon, the search_no_result text, and no description line.
        Drawable drawableNoProduct = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_rating_not_selected, null);
        activityProductsBinding.include.imageView.setImageDrawable(drawableNoProduct);
        txNoProductTitle.setText(getString(R.string.search_no_result));
        txNoProductDesc.setVisibility(GONE);
        activityProductsBinding.closeBtn.setOnClickListener(view -> {
            onBackPressed();
        });

        // Items are laid out two per row; each item added later by parseData fills the next cell.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(App.getContext(), 2);
        phv.getBuilder().setHasFixedSize(true)
                .setLayoutManager(gridLayoutManager);

        setupLoadMoreResolver();
        // Bundle.getInt returns 0 for a missing key, so a launch without the extra leaves Type at
        // 0 and the screen keeps its layout title with an empty list.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                Type = bundle.getInt("BUNDLE_TYPE");
            }
        }
        // Only 111, 112 and 113 start a request; for example, Type 112 sets the most_recent title
        // and calls loadSeries.
        if (Type == 111) {
            txTitle.setText(getString(R.string.top_rated));
            getTopRated(true);
        } else if (Type == 112) {
            txTitle.setText(getString(R.string.most_recent));
            loadSeries();
        } else if (Type == 113) {
            txTitle.setText(getString(R.string.continue_reading));
            loadContinueReading();
        }
        // Both favorite icons are hidden for every list type, after the request has only been
        // queued.
        removeFavorite.setVisibility(GONE);
        ivFavorite.setVisibility(GONE);
    }

    /**
     * showLoader lets a caller refresh without the progress indicator; setupViews passes true.
     * Success here is judged only by a non-null cms block, with no response code check.
     */
    public void getTopRated(boolean showLoader) {
        Call<TopRatedResponse> call = APIUtils.getService(Urls.HOME_URL).getTopRated();
        if (showLoader)
            showLoader();
        call.enqueue(new HttpCallback<TopRatedResponse>() {
            @Override
            public void onRequestSuccess(Call<TopRatedResponse> call, TopRatedResponse response) {
                // Returns early when isUIAlive reports false, so a response that arrives after the
                // screen has gone never touches its views.
                if (!isUIAlive())
                    return;
                if (response != null && response.getCms() != null) {
                    hideLoader();
                    if (response.getCms().getTopRated() != null && response.getCms().getTopRated().size() > 0) {
                        parseData(response.getCms().getTopRated());
                        activityProductsBinding.groupAllViews.setVisibility(VISIBLE);
                    } else {
                        activityProductsBinding.groupAllViews.setVisibility(GONE);
                        activityProductsBinding.include.noNotificationsLayout.setVisibility(VISIBLE);
                    }
                } else {
                    // Calls this callback's own onRequestFail, which only hides the loader; the
                    // error text passed in is not shown anywhere.
                    onRequestFail(call, getString(R.string.error_empty_response));
                }
            }

            @Override
            public void onRequestError(Call<TopRatedResponse> call, String err) {
                try {
                    hideLoader();
                    // The error body is parsed only to log it. Any exception from the parse or
                    // from hideLoader is caught and ignored, so a malformed body just skips the
                    // log line.
                    ErrorResponseResult errorResponseResult = new Gson().fromJson(err, ErrorResponseResult.class);
                    LogUtils.print("error: " + errorResponseResult);
                } catch (Exception e) {

                }
            }

            @Override
            public void onRequestFail(Call<TopRatedResponse> call, String err) {
                hideLoader();
            }
        });
    }

    public void loadSeries() {
        // Builds a multipart form with four "yes" flags and hands it to APIUtils.getService along
        // with the URL; loadSeries is then called with 50.
        MultipartBody form = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("latest_series", "yes")
                .addFormDataPart("continueReading", "yes")
                .addFormDataPart("doneReading", "yes")
                .addFormDataPart("favorites", "yes")
                .build();
        Call<SeriesResponse> call = APIUtils.getService(Urls.HOME_URL, form).loadSeries(50);
        showLoader();
        call.enqueue(new HttpCallback<SeriesResponse>() {
            @Override
            public void onRequestSuccess(Call<SeriesResponse> call, SeriesResponse response) {
                if (!isUIAlive())
                    return;
                // Unlike top rated, this request needs code 1. Its items sit three levels deep
                // (cms, then latestSeries, then rows), and every level must be non-null with at
                // least one row before the grid is filled.
                if (response != null && response.getCode() == 1) {
                    hideLoader();
                    if (response.getCms() != null && response.getCms().getLatestSeries() != null && response.getCms().getLatestSeries().getRows() != null && response.getCms().getLatestSeries().getRows().size() > 0) {
                        parseData(response.getCms().getLatestSeries().getRows());
                        activityProductsBinding.groupAllViews.setVisibility(VISIBLE);
                    } else {
                        activityProductsBinding.groupAllViews.setVisibility(GONE);
                        activityProductsBinding.include.noNotificationsLayout.setVisibility(VISIBLE);
                    }
                } else {
                    onRequestFail(call, getString(R.string.error_empty_response));
                }
            }

            @Override
            public void onRequestError(Call<SeriesResponse> call, String err) {
                try {
                    hideLoader();
                    ErrorResponseResult errorResponseResult = new Gson().fromJson(err, ErrorResponseResult.class);
                    LogUtils.print("error: " + errorResponseResult);
                } catch (Exception e) {
                }
            }

            @Override
            public void onRequestFail(Call<SeriesResponse> call, String err) {
                hideLoader();
            }
        });
    }

    public void loadContinueReading() {
        // This request does not show the loader itself; its callbacks still call hideLoader.
        Call<ContinueReadingResponse> call = APIUtils.getService(Urls.HOME_URL_POST).getContinueReading();
        call.enqueue(new HttpCallback<ContinueReadingResponse>() {
            @Override
            public void onRequestSuccess(Call<ContinueReadingResponse> call, ContinueReadingResponse response) {
                if (response != null && response.getCode() == 1) {
                    hideLoader();
                    List<ProductItemR> series = null;
                    if (response.getCms() != null && response.getCms().getSeries() != null) {
                        series = response.getCms().getSeries();
                    }
                    // Progress is merged only when the response has both the series list and the
                    // continue-reading list.
                    if (series != null && response.getUms() != null && response.getUms().getContinueReadingList() != null) {
                        // For each product, scans the progress entries and takes the first whose
                        // series ID equals the product's nid and whose chapter ID equals the
                        // product's first exported chapter. For example, with product nid 7 and
                        // first chapter 30, entry (7, 30, page 4) sets pageNum 4, while entry (7,
                        // 29) is skipped, so that product gets no progress.
                        for (ProductItemR product : series) {
                            for (ContinueReadingItem continueReadingItem : response.getUms().getContinueReadingList()) {
                                if (continueReadingItem.getSeriesId() == product.getNid()) {
                                    if (product.getFieldChaptersExport() != null && !product.getFieldChaptersExport().isEmpty() && product.getFieldChaptersExport().get(0) != null && product.getFieldChaptersExport().get(0).getId() == continueReadingItem.getChapterId()) {
                                        product.setPageNum(continueReadingItem.getPage());
                                        product.setReadingPercent(continueReadingItem.getPagePercentage());
                                        product.setChapterID(continueReadingItem.getChapterId());
                                        // Stops at the first match, so later entries for the same
                                        // series and chapter cannot overwrite it.
                                        break;
                                    }
                                }
                            }
                        }
                        // Every progress entry is saved, including those that matched no product,
                        // keyed by chapter ID. Saving runs only inside the block that also needs
                        // the series list, so a response without series stores nothing.
                        for(ContinueReadingItem continueReadingItem : response.getUms().getContinueReadingList() ) {
                            ContinueReading continueReading = new ContinueReading();
                            continueReading.setID(continueReadingItem.getChapterId());
                            continueReading.setProductID(continueReadingItem.getSeriesId());
                            continueReading.setPage(continueReadingItem.getPage());
                            continueReading.setPagePercentage(continueReadingItem.getPagePercentage());
                            continueReading.setCreatedDate(continueReadingItem.getCreatedDate());
                            continueReading.setUpdatedDate(continueReadingItem.getUpdatedDate());
                            ContinueReadingManager.get().addContinueReading(continueReading);
}
                        Log.d("ContinueReadingManager", "AddressBook success filling data");

                    }
                    // The grid is filled from series even when the progress list was missing; the
                    // items then carry no page or percentage values.
                    if (series != null && series.size() > 0) {
                        parseData(series);
                        activityProductsBinding.groupAllViews.setVisibility(VISIBLE);
                    } else {
                        activityProductsBinding.groupAllViews.setVisibility(GONE);
                        activityProductsBinding.include.noNotificationsLayout.setVisibility(VISIBLE);
                    }
                    Log.d("TestingLogin", "AddressBook success filling data");

                } else {
                    Log.d("TestingLogin", "AddressBook failed filling data");

                    onRequestFail(call, getString(R.string.error_empty_response));
                }
            }

            @Override
            public void onRequestError(Call<ContinueReadingResponse> call, String err) {
                hideLoader();
                Log.d("TestingLogin", "AddressBook fail api call");

            }

            @Override
            public void onRequestFail(Call<ContinueReadingResponse> call, String err) {
                hideLoader();
                Log.d("TestingLogin", "AddressBook fail api call");

            }
        });
    }

    /**
     * Appends to whatever the grid already holds, in list order, passing false and this activity
     * as the callback to each item view; calling it twice adds the items twice.
     */
    private void parseData(List<ProductItemR> results) {
        for (ProductItemR product : results) {
            phv.addView(new ItemProductGridListView(mContext, product, false, this));
        }

    }

    private void setupLoadMoreResolver() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // The toolbar home button takes the same path as the system back press, so it gets the
        // same exit animation.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed, applying the no_change and slide_out animations to the
        // transition that finishing this screen starts.
        overridePendingTransition(R.anim.no_change, R.anim.slide_out);
    }

    @Override
    public void onItemClicked(Object item) {

    }

    @Override
    public void onClickViewALL(int type) {

    }
}
