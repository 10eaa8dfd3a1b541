/*
 * Shows one of four library lists in a scrolling list: favourites, downloads, continue reading or
 * completed, chosen by an int argument. The mode flags and empty-state texts are set in
 * onViewCreated, then setupViews prepares the list. Every onResume calls loadData, which fills
 * products from the server or, for downloads, fills chapters from the local store. checkData or
 * checkCompletedData then shows the empty layout or hands off to bindData or bindCompletedData,
 * which rebuild the rows. The fragment is also the row callback: a continue-reading tap fetches
 * that chapter and opens the image viewer, and a favourite removal re-renders the list.
 */
package com.elbevio.MangaArabiaYouth.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.beans.ContinueReadingItem;
import com.elbevio.MangaArabiaYouth.beans.ContinueReadingResponse;
import com.elbevio.MangaArabiaYouth.beans.FavoritesResponse;
import com.elbevio.MangaArabiaYouth.beans.homeResponse.FieldChapterImagesExport;
import com.elbevio.MangaArabiaYouth.beans.homeResponse.ProductItemR;
import com.elbevio.MangaArabiaYouth.cfg.Urls;
import com.elbevio.MangaArabiaYouth.conn.APIUtils;
import com.elbevio.MangaArabiaYouth.conn.HttpCallback;
import com.elbevio.MangaArabiaYouth.database.ContinueReading;
import com.elbevio.MangaArabiaYouth.database.ContinueReadingManager;
import com.elbevio.MangaArabiaYouth.database.DownloadsChapters;
import com.elbevio.MangaArabiaYouth.database.DownloadsManager;
import com.elbevio.MangaArabiaYouth.database.FieldChapterManager;
import com.elbevio.MangaArabiaYouth.database.FieldChapters;
import com.elbevio.MangaArabiaYouth.databinding.FragmentLibraryProductsListBinding;
import com.elbevio.MangaArabiaYouth.interfaces.ParentCallback;
import com.elbevio.MangaArabiaYouth.listeners.OnProductClickListener;
import com.elbevio.MangaArabiaYouth.managers.FavoritesManager;
import com.elbevio.MangaArabiaYouth.ui.activities.BaseActivity;
import com.elbevio.MangaArabiaYouth.utils.IntentHelper;
import com.elbevio.MangaArabiaYouth.utils.placeHolderView.PHV;
import com.elbevio.MangaArabiaYouth.utils.recyclerView.DividerItemDecoratorNoLast;
import com.elbevio.MangaArabiaYouth.vholders.ItemProductCompletedView;
import com.elbevio.MangaArabiaYouth.vholders.ItemProductListView;
import com.elbevio.MangaArabiaYouth.vholders.LoadMoreView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;

/**
 * The fragment passes itself to each row view as both its parent callback and its click listener,
 * and to the swipe layout as its refresh listener.
 */
public class LibraryProductsListFragment extends BaseFragment implements ParentCallback, OnProductClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Argument key holding the mode: 1 favourites, 2 downloads, 3 continue reading, 4 completed;
     * any other value or a missing key leaves every mode flag false.
     */
    public static final String ARG_ADAPTER = "ARG_ADAPTER";

    /**
     * The view references below are taken from the binding in onViewCreated; the null checks on
     * swipeRefresh elsewhere stop work when the view has not been created.
     */
    FragmentLibraryProductsListBinding fragmentLibraryBinding;
    PHV phv;
    View noProductLayout;
    SwipeRefreshLayout swipeRefresh;
    TextView txNoProductTitle;
    TextView txNoProductDesc;
    Group progressLay;

    /**
     * Starts as an empty list in setupViews and is replaced whole by each successful server
     * answer, so checkData needs setupViews to have run first.
     */
    private List<ProductItemR> products;
    /**
     * Filled only in downloads mode, from the local downloads store.
     */
    private List<DownloadsChapters> chapters;

    /**
     * Zero marks the first page; bindData and bindCompletedData clear the rows when it is zero.
     * Load-more adds 30 and a swipe refresh resets it.
     */
    private int offset = 0;
    /**
     * Load-more goes on only while this is non-zero; zero makes the resolver report that there is
     * nothing more to load.
     */
    public int hasMore;
    /**
     * While true, load-more does not start another load; both bind methods reset it to false.
     */
    private boolean isLoading = false;
    private LinearLayoutManager layoutManager;

    private Context mContext;
    private int CardsType;
    private boolean isFavorites = false;
    private boolean isDownloads = false;
    private boolean isDoneReading = false;
    private boolean isContinueReading = false;
    /**
     * Lets onResume tell the first resume from later ones.
     */
    private boolean firstTime = true;
    /**
     * Set while a favourites request is in flight so that a second resume or refresh does not
     * enqueue a duplicate; hideLoader_ releases it.
     */
    private boolean isLoadingFavorites = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The context of the inflated view is kept for string lookups and for building the row
        // views.
        fragmentLibraryBinding = FragmentLibraryProductsListBinding.inflate(inflater, container, false);
        View view = fragmentLibraryBinding.getRoot();
        mContext = view.getContext();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        phv = fragmentLibraryBinding.list;
        noProductLayout = fragmentLibraryBinding.include.noProductLayout;
        swipeRefresh = fragmentLibraryBinding.swipeRefresh;
        txNoProductTitle = fragmentLibraryBinding.include.txNoProductTitle;
        txNoProductDesc = fragmentLibraryBinding.include.txNoProductDesc;
        progressLay = fragmentLibraryBinding.progressLay;

        Bundle args = getArguments();
        // The mode flags are mutually exclusive, and loadData tests them in this order:
        // favourites, downloads, continue reading, completed.
        if (args != null && args.containsKey(ARG_ADAPTER)) {
            int position = args.getInt(ARG_ADAPTER);
            switch (position) {
                case 1:
                    isFavorites = true;
                    txNoProductTitle.setText(mContext.getString(R.string.no_favorites_found));
                    txNoProductDesc.setText(mContext.getString(R.string.no_favorites_desc));
                    break;
                case 2:
                    isDownloads = true;
                    txNoProductTitle.setText(mContext.getString(R.string.no_downloads_found));
                    break;
                case 3:
                    isContinueReading = true;
                    txNoProductTitle.setText(mContext.getString(R.string.no_continue_reading_found));
                    break;
                case 4:
                    isDoneReading = true;
                    txNoProductTitle.setText(mContext.getString(R.string.no_completed_found));
                    break;
            }
        }
        setupViews();

    }

    private void populateData() {

    }

    /**
     * Returns early if the binding did not supply the list or the swipe layout, and then products
     * stays null.
     */
    private void setupViews() {

        if (swipeRefresh == null || phv == null)
            return;

        // #############  setup RecyclerView ###############
        products = new ArrayList<>();
        // Kept in a field because the load-more check reads its item count and first visible
        // position.
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        phv.getBuilder()
                .setHasFixedSize(true)
                .setLayoutManager(layoutManager);
        phv.addItemDecoration(new DividerItemDecoratorNoLast(ContextCompat.getDrawable(phv.getContext(), R.drawable.divider_22dp), true, false));
        setupLoadMoreResolver();
        //================== End RecyclerView Setup =======================================

        swipeRefresh.setOnRefreshListener(this);
    }

    /**
     * Both branches do the same thing: every resume reloads the current mode with the progress
     * overlay, so the list reflects changes made on other screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (firstTime) {
            firstTime = false;
            if (swipeRefresh == null)
                return;
            loadData(true);
        } else {
            if (swipeRefresh == null)
                return;
            loadData(true);
        }
    }

    /**
     * Example: with 30 rows, 8 visible and the first visible at 22, 8 + 22 = 30 is at least 29, so
     * offset becomes 30 and a silent load starts. With fewer than 30 rows in total, no further
     * load is asked for.
     */
    private void setupLoadMoreResolver() {
        phv.setLoadMoreResolver(new LoadMoreView(new LoadMoreView.Callback() {
            @Override
            public void onShowMore() {
                int visibleItemCount = phv.getLayoutManager().getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                if (!isLoading && hasMore != 0) {
                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount - 1) {
                        if (pastVisibleItems >= 0 && totalItemCount >= 30) {
                            offset += 30;
                            loadData(false);
                        }
                    }
                } else {
                    // Stop showing loading animation
                    phv.loadingDone();
                    if (hasMore == 0)
                        phv.noMoreToLoad();
                }
            }
        }));
    }

    /*###############################################################################################
    #                                 Load Products From API Service                                #
    ###############################################################################################*/

    private void loadData(boolean showProgress) {
        // Only the mode flags choose the source. The network modes answer later through callbacks,
        // while downloads are read at once. Each mode sends an analytics path of "android/" plus a
        // label for that mode.
        Log.d("TestingLogin", "AddressBook start");

        if (showProgress)
            showLoader_();
        String url = Urls.HOME_URL_POST;

        // Skips a favourites request while one is pending, so that branch then does nothing but
        // show the loader.
        if (isFavorites && !isLoadingFavorites) {
            isLoadingFavorites = true;
            sendAnalytics("android/" + "المفضلة");

            // A code of 1 counts as success. If the data is null, the previous products stay. Any
            // other code goes through onRequestFail, which hides the loader and re-renders
            // whatever products already holds.
            APIUtils.getService(url).getFavorites().enqueue(new HttpCallback<FavoritesResponse>() {
                @Override
                public void onRequestSuccess(Call<FavoritesResponse> call, FavoritesResponse response) {
                    if (response != null && response.getCode() == 1) {
                        hideLoader_();
                        if (response.getData() != null) {
                            products = response.getData();
                        }

                        checkData();
                        Log.d("TestingLogin", "AddressBook success filling data");
                    } else {
                        Log.d("TestingLogin", "AddressBook failed filling data");
                        this.onRequestFail(call, getString(R.string.error_empty_response));

                    }
                }

                @Override
                public void onRequestError(Call<FavoritesResponse> call, String message) {
                    hideLoader_();
                    Log.d("TestingLogin", "AddressBook fail api call");
                    checkData();
                }

                @Override
                public void onRequestFail(Call<FavoritesResponse> call, String error) {
                    hideLoader_();
                    Log.d("TestingLogin", "AddressBook fail api call");
                    checkData();
                }

            });
        } else if (isDownloads) {
            sendAnalytics("android/" + "التحميلات");
            // Read at once from the local store, with no request, so checkCompletedData runs right
            // away and hides the loader itself.
            chapters = DownloadsManager.get().getAllSavedChapters();
            checkCompletedData();

        } else if (isContinueReading) {
            sendAnalytics("android/" + "متابعة-القراءة");
            APIUtils.getService(url).getContinueReading().enqueue(new HttpCallback<ContinueReadingResponse>() {
                @Override
                public void onRequestSuccess(Call<ContinueReadingResponse> call, ContinueReadingResponse response) {
                    // On success the series list replaces products, and then the user's reading
                    // positions are merged into it and stored locally.
                    if (response != null && response.getCode() == 1) {
                        hideLoader_();
                        if (response.getCms() != null && response.getCms().getSeries() != null) {
                            products = response.getCms().getSeries();
                        }

                        if (response.getUms() != null && response.getUms().getContinueReadingList() != null) {
                            // A product takes a reading position only when the item's series id
                            // equals the product's nid and the item's chapter id equals that
                            // product's first exported chapter id. Example: nid 12 whose first
                            // chapter has id 40 matches an item with series 12 and chapter 40 and
                            // takes its page and percentage; an item with chapter 41 does not
                            // match. The inner break keeps the first match.
                            for (ProductItemR product : products) {
                                for (ContinueReadingItem continueReadingItem : response.getUms().getContinueReadingList()) {
                                    if (continueReadingItem.getSeriesId() == product.getNid() && product.getFieldChaptersExport() != null &&
                                            product.getFieldChaptersExport().size() > 0 && product.getFieldChaptersExport().get(0) != null &&
                                            product.getFieldChaptersExport().get(0).getId() == continueReadingItem.getChapterId()) {
                                        product.setPageNum(continueReadingItem.getPage());
                                        product.setReadingPercent(continueReadingItem.getPagePercentage());
                                        product.setChapterID(continueReadingItem.getChapterId());
                                        break;
                                    }
                                }
                            }
                            // Every returned position is handed to the local continue-reading
                            // store, including those that matched no product above.
                            for (ContinueReadingItem continueReadingItem : response.getUms().getContinueReadingList()) {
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
                        checkData();
                        Log.d("TestingLogin", "AddressBook success filling data");
                    } else {
                        Log.d("TestingLogin", "AddressBook failed filling data");
                        this.onRequestFail(call, getString(R.string.error_empty_response));

                    }
                }

                @Override
                public void onRequestError(Call<ContinueReadingResponse> call, String message) {
                    hideLoader_();
                    Log.d("TestingLogin", "AddressBook fail api call");
                    checkData();
                }

                @Override
                public void onRequestFail(Call<ContinueReadingResponse> call, String error) {
                    hideLoader_();
                    Log.d("TestingLogin", "AddressBook fail api call");
                    checkData();
                }

            });

        } else if (isDoneReading) {
            sendAnalytics("android/" + "المكتملة");

            // The completed list comes back in the same response type as favourites and is handled
            // the same way, except that bindData does not write it to the favourites store.
            APIUtils.getService(url).getDoneReading().enqueue(new HttpCallback<FavoritesResponse>() {
                @Override
                public void onRequestSuccess(Call<FavoritesResponse> call, FavoritesResponse response) {
                    if (response != null && response.getCode() == 1) {
                        hideLoader_();
                        if (response.getData() != null) {
                            products = response.getData();
                        }

                        checkData();
                        Log.d("TestingLogin", "AddressBook success filling data");
                    } else {
                        Log.d("TestingLogin", "AddressBook failed filling data");
                        this.onRequestFail(call, getString(R.string.error_empty_response));

                    }
                }

                @Override
                public void onRequestError(Call<FavoritesResponse> call, String message) {
                    hideLoader_();
                    Log.d("TestingLogin", "AddressBook fail api call");
                    checkData();
                }

                @Override
                public void onRequestFail(Call<FavoritesResponse> call, String error) {
                    hideLoader_();
                    Log.d("TestingLogin", "AddressBook fail api call");
                    checkData();
                }

            });
        }

    }

    ///////////////////////
    // ******Loader****//

    private void showLoader_() {
        // Does nothing if the view has not been bound.
        if (progressLay != null) {
            progressLay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Also clears the favourites guard, so any path that hides the loader allows a new favourites
     * request.
     */
    private void hideLoader_() {
        isLoadingFavorites = false;
        if (progressLay != null) {
            progressLay.setVisibility(View.GONE);
        }
    }

    ///////////////////////
    // *******Data******//

    private void checkData() {

        // Network callbacks can arrive after the view is gone; a null swipe layout makes the call
        // a no-op.
        if (swipeRefresh == null)
            return;

        // An empty list shows the no-results layout, clears the rows and stops the refresh
        // spinner; otherwise the rows are rebuilt.
        if (products.size() == 0) {
            noProductLayout.setVisibility(View.VISIBLE);
            phv.removeAllViews();
            products.clear();
            swipeRefresh.setRefreshing(false);
        } else {
            noProductLayout.setVisibility(View.GONE);
            bindData();
        }
    }

    /**
     * Same role as checkData for downloads, but it hides the loader itself, since no callback does
     * it on this path.
     */
    private void checkCompletedData() {

        if (swipeRefresh == null)
            return;

        // A null or empty chapter list shows the no-results layout.
        if (chapters == null || chapters.size() == 0) {
            noProductLayout.setVisibility(View.VISIBLE);
            phv.removeAllViews();
            swipeRefresh.setRefreshing(false);
            hideLoader_();
        } else {
            noProductLayout.setVisibility(View.GONE);
            bindCompletedData();
        }
    }

    private void bindCompletedData() {
        if (phv == null)
            return;

        // This reads the refresh state before the spinner is stopped below, so a pull-to-refresh
        // still clears the old rows even when offset is not zero.
        if (offset == 0 || swipeRefresh.isRefreshing())
            phv.removeAllViews();
        isLoading = false;
        phv.loadingDone();

        swipeRefresh.setRefreshing(false);
        boolean hasChapters = false;
        // Only downloads that still have saved chapters under their ID get a row. If none do, the
        // no-results layout is shown even though the downloads list was not empty.
        for (DownloadsChapters download : chapters) {
            List<FieldChapters> savedChapters = FieldChapterManager.get().getSavedChapters(download.getID());
            if (savedChapters != null && savedChapters.size() > 0) {
                hasChapters = true;
                phv.addView(new ItemProductCompletedView(mContext, download, this));

            }
        }
        if (!hasChapters) {
            noProductLayout.setVisibility(View.VISIBLE);
            phv.removeAllViews();
            swipeRefresh.setRefreshing(false);
        }
        hideLoader_();
    }

    private void bindData() {
        if (phv == null)
            return;

        // As in bindCompletedData, this check must come before setRefreshing(false), or a refresh
        // would append rows to the old ones.
        if (offset == 0 || swipeRefresh.isRefreshing())
            phv.removeAllViews();
        isLoading = false;
        phv.loadingDone();

        swipeRefresh.setRefreshing(false);
        // Only the favourites answer replaces the local favourites store.
        if (isFavorites)
            FavoritesManager.setFavoritesProducts(products);

        // ====================================================================
        for (ProductItemR product : products) {
            phv.addView(new ItemProductListView(mContext, product, isContinueReading, isFavorites, this, this));
        }
    }

    @Override
    public void onDestroy() {
        // Hiding the loader here also releases the favourites guard.
        hideLoader_();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    ///////////////////////
    // **Refresh Data**//

    @Override
    public void onRefresh() {
        // Resetting offset makes the bind step clear the list. No progress overlay is shown, since
        // the swipe spinner is already visible.
        offset = 0;
        loadData(false);
    }

    /**
     * Row clicks need no action in this fragment.
     */
    @Override
    public void onItemClicked(Object product) {
    }

    @Override
    public void onAdFavorites(Object product) {

    }

    /**
     * The empty string is this fragment's title.
     */
    @Override
    public String getTitle() {
        return "";
    }

    /**
     * Called by a row with the chapter to resume.
     */
    @Override
    public void onContinueReadingClicked(int ChapterId) {
        getContinueReadingData(ChapterId);
    }

    private void getContinueReadingData(int ChapterId) {

        // The chapter id is sent as the multipart form field "cid" in decimal text, for example 40
        // becomes "40".
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("cid", ChapterId + "")
                .build();
        APIUtils.getService(Urls.HOME_URL_POST, requestBody).getContinueReadingByChapter().enqueue(new HttpCallback<ContinueReadingResponse>() {

            @Override
            public void onRequestSuccess(Call<ContinueReadingResponse> call, ContinueReadingResponse response) {
                // Ends here if the fragment's UI is gone, before the loader and the viewer are
                // touched.
                if (!isUIAlive()) return;
                if (response != null && response.getCode() == 1) {
                    hideLoader_();
                    gotoImagesSliderPage(response);
                } else {
                    Log.d("TestingLogin", "AddressBook failed filling data");
                    // A non-1 code is treated like a failed request.
                    this.onRequestFail(call, getString(R.string.error_empty_response));
                }
            }

            @Override
            public void onRequestError(Call<ContinueReadingResponse> call, String message) {
                // On failure the current list is re-rendered from products and no viewer opens.
                hideLoader_();
                Log.d("TestingLogin", "AddressBook fail api call");
                checkData();
            }

            @Override
            public void onRequestFail(Call<ContinueReadingResponse> call, String message) {
                hideLoader_();
                Log.d("TestingLogin", "AddressBook fail api call");
                checkData();
            }

        });
    }

    /**
     * Builds the viewer arguments from the first chapter and the first reading entry only. Any
     * part the response lacks leaves its keys out of the bundle.
     */
    private void gotoImagesSliderPage(ContinueReadingResponse res) {
        Bundle bundle = new Bundle();
        if (res.getCms() != null && res.getCms().getChapterList() != null && res.getCms().getChapterList().size() > 0) {
            // The first chapter's title goes under "BUNDLE_STRING", and the titles of its image
            // entries go as a string list under "bundle_parcelable".
            bundle.putString("BUNDLE_STRING", res.getCms().getChapterList().get(0).getTitle());
            if (res.getCms().getChapterList().get(0).getFieldChapterImagesExport() != null) {
                List<FieldChapterImagesExport> imageslist = res.getCms().getChapterList().get(0).getFieldChapterImagesExport();
                ArrayList<String> imagesCover = new ArrayList<>();
                for (FieldChapterImagesExport fieldChapterImagesExport : imageslist) {
                    imagesCover.add(fieldChapterImagesExport.getTitle());
                }
                bundle.putStringArrayList("bundle_parcelable", imagesCover);
            }
        }

        if (res.getUms() != null && res.getUms().getContinueReadingList() != null && res.getUms().getContinueReadingList().size() > 0) {
            // The ids are sent as decimal strings and the page as an int.
            bundle.putString("product_id", res.getUms().getContinueReadingList().get(0).getSeriesId() + "");
            bundle.putString("chapter_id", res.getUms().getContinueReadingList().get(0).getChapterId() + "");
            bundle.putInt("BUNDLE_PAGE_NUMBER", res.getUms().getContinueReadingList().get(0).getPage());
        }
        // Reached only while the fragment is attached, so requireActivity has its host, which is
        // cast to BaseActivity.
        IntentHelper.openImagesViewer((BaseActivity) requireActivity(), bundle);
    }

    /**
     * Removes the object from products by list equality and re-renders. Removing the last item
     * shows the no-results layout; a product not in the list leaves it unchanged.
     */
    @Override
    public void onRemoveFromFavorites(Object product) {

        // Only ProductItemR objects are handled, and nothing happens while the list is empty.
        if (product instanceof ProductItemR && products.size() > 0) {
            products.remove(product);
            checkData();
        }
    }
}
