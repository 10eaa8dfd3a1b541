/*
 * Runs the app's home screen. Once its view exists, it posts a form request for the home sections
 * and binds the response into the content view. It then runs a continue-reading pass: it prunes
 * saved chapters that are 30 or more days old, copies the server's continue-reading list into the
 * local store and updates the push token. The userId and notificationTableId fields are set at the
 * start of that pass and read by its callbacks. When the activity was started with notification
 * extras, the home response also opens the matching details screen. Each resume logs an analytics
 * screen and refreshes the content view.
 */
package com.elbevio.MangaArabiaYouth.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.elbevio.MangaArabiaYouth.App;
import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.beans.ContinueReadingItem;
import com.elbevio.MangaArabiaYouth.beans.ContinueReadingResponse;
import com.elbevio.MangaArabiaYouth.beans.ErrorResponseResult;
import com.elbevio.MangaArabiaYouth.beans.homeResponse.HomePageContent;
import com.elbevio.MangaArabiaYouth.cfg.Urls;
import com.elbevio.MangaArabiaYouth.components.HomePageContentView;
import com.elbevio.MangaArabiaYouth.conn.APIUtils;
import com.elbevio.MangaArabiaYouth.conn.HttpCallback;
import com.elbevio.MangaArabiaYouth.database.ContinueReading;
import com.elbevio.MangaArabiaYouth.database.ContinueReadingManager;
import com.elbevio.MangaArabiaYouth.database.DownloadsChaptersDao;
import com.elbevio.MangaArabiaYouth.database.FieldChapterManager;
import com.elbevio.MangaArabiaYouth.database.FieldChapters;
import com.elbevio.MangaArabiaYouth.database.FieldChaptersDao;
import com.elbevio.MangaArabiaYouth.databinding.FragmentHomeMainBinding;
import com.elbevio.MangaArabiaYouth.interfaces.ParentCallback;
import com.elbevio.MangaArabiaYouth.managers.AuthManager;
import com.elbevio.MangaArabiaYouth.managers.FavoritesManager;
import com.elbevio.MangaArabiaYouth.managers.SharedPreferencesManager;
import com.elbevio.MangaArabiaYouth.notifications_one_signal.FirebaseUtil;
import com.elbevio.MangaArabiaYouth.ui.activities.ProductDetailsActivity;
import com.elbevio.MangaArabiaYouth.utils.LogUtils;
import com.elbevio.MangaArabiaYouth.utils.Methods;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

import okhttp3.MultipartBody;

import org.joda.time.Days;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import retrofit2.Call;

public class HomeFragment extends BaseFragment implements ParentCallback {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    FragmentHomeMainBinding fragmentHomeMainBinding;
    HomePageContentView homePageContentView;
    NestedScrollView nestedScrollView_parent;
    FirebaseUtil firebaseUtil;

    /**
     * Stores both strings in the arguments bundle under the two param keys; the framework keeps
     * arguments across fragment recreation.
     */
    public static HomeFragment newInstance(String param1, String param2) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework needs a public no-argument constructor to recreate the fragment, so setup goes
     * through newInstance and the arguments bundle instead.
     */
    public HomeFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The early return skips analytics and refresh as well while the content view is not yet
        // bound.
        if (homePageContentView == null) {
            return;
        }
        // Each resume replaces the FirebaseUtil built in onCreateView with a new instance.
        firebaseUtil = new FirebaseUtil();
        sendAnalytics("android/الصفحة-الرئيسية");
        // In this class loadHome runs only from onViewCreated, so a resume refreshes the content
        // view without sending a new home request.
        homePageContentView.refreshData();
    }

    /**
     * Public entry for outside callers. It refreshes the bound content view only and sends no
     * network request.
     */
    public void refreshData() {
        if (homePageContentView == null) {
            return;
        }
        homePageContentView.refreshData();
    }

    private Context mContext;
    SwipeRefreshLayout swipeRefresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned root to the container
        // itself.
        fragmentHomeMainBinding = FragmentHomeMainBinding.inflate(inflater, container, false);
        View root = fragmentHomeMainBinding.getRoot();

        mContext = root.getContext();
        firebaseUtil = new FirebaseUtil();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        nestedScrollView_parent = fragmentHomeMainBinding.nestedScrollViewParent;
        homePageContentView = fragmentHomeMainBinding.homePageContentView;
        swipeRefresh = fragmentHomeMainBinding.swipeRefresh;
        // Pull-to-refresh stays disabled, and no refresh listener is set on it here.
        swipeRefresh.setEnabled(false);

        // Both ParentCallback methods are empty in this class, so callbacks from the content view
        // do nothing.
        homePageContentView.setListener(this);
        loadHome(true);
    }

    /**
     * Defaults to 0, and 0 makes the token update send -1 as the user. loadContinueReading refills
     * both fields before its callbacks read them.
     */
    int notificationTableId = 0;
    int userId = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public void loadHome(boolean showLoader) {
        // Each section of the home page is requested by sending "yes" in its own form field.
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("nid", "30")
                .addFormDataPart("home_list", "yes")
                .addFormDataPart("home_slider", "yes")
                .addFormDataPart("continueReading", "yes")
                .addFormDataPart("top", "yes")
                .addFormDataPart("doneReading", "yes")
                .addFormDataPart("favorites", "yes")
                .build();

        final Call<HomePageContent> call = APIUtils.getService(Urls.HOME_URL, body).loadHome();
        if (showLoader) {
            showLoader();
        }
        call.enqueue(new HttpCallback<HomePageContent>() {
            @Override
            public void onRequestSuccess(Call<HomePageContent> call, HomePageContent response) {
                // A response that arrives after the fragment has left its UI is dropped, and the
                // notification extras are left unread.
                if (!isUIAlive()) {
                    return;
                }
                // A code of 1 marks success. Content is bound before the continue-reading pass
                // starts. Any other code, or a null body, goes to onRequestFail, which only hides
                // the loader.
                if (response != null && response.getCode() == 1) {
                    hideLoader();
                    bindData(response);
                    loadContinueReading();
                } else {
                    onRequestFail(call, getString(R.string.error_empty_response));
                }
                // This check runs after both branches, so a notification still opens its series
                // even when the home response fails its code check. Both extras must be present.
                if (requireActivity().getIntent().getExtras() != null) {
                    if (requireActivity().getIntent().getExtras().get("NotificationId") != null && requireActivity().getIntent().getExtras().get("product_id") != null) {
                        Bundle extras = requireActivity().getIntent().getExtras();
                        int notificationId = extras.getInt("NotificationId");
                        String serieId = extras.getString("product_id");
                        // Opened once: later home loads (e.g. need_refresh) must not reopen it.
                        requireActivity().getIntent().removeExtra("product_id");
                        // The string product_id is parsed into an Integer extra, so it must hold a
                        // decimal number.
                        Intent intent = new Intent(getActivity(), ProductDetailsActivity.class)
                                .putExtra("product_id", Integer.valueOf(serieId))
                                .putExtra("NotificationId", notificationId);

                        // The details screen opens 1500 ms after the home response, unless the
                        // fragment has left its activity by then.
                        new Handler().postDelayed(() -> {
                            if (isUIAlive()) startActivity(intent);
                        }, 1500);
                    }
                }
            }

            @Override
            public void onRequestError(Call<HomePageContent> call, String errorBody) {
                // The error body is parsed only to log it. Any failure, including malformed JSON,
                // is swallowed, so the user sees nothing beyond the hidden loader.
                try {
                    hideLoader();
                    ErrorResponseResult errorResponseResult = new Gson().fromJson(errorBody, ErrorResponseResult.class);
                    LogUtils.print("error: " + errorResponseResult);
                } catch (Exception e) {
                }
            }

            @Override
            public void onRequestFail(Call<HomePageContent> call, String message) {
                hideLoader();
            }
        });
    }


    //Continue Reading
    private void loadContinueReading() {

        // If the user lookup throws, for example when getUser yields null, userId becomes -1. The
        // table id is read from the "id" preference on both paths.
        try {
            userId = AuthManager.getUser(requireActivity()).getId();
            notificationTableId = SharedPreferencesManager.getInt(requireActivity(), "id");
        } catch (Exception e) {
            userId = -1;
            notificationTableId = SharedPreferencesManager.getInt(requireActivity(), "id");
        }


        // This executor runs the task at once on the calling thread. The table creation, the
        // chapter pruning and the database reads below therefore run on the thread that delivered
        // the home response, not a background one.
        Executor executor = (Runnable r) -> r.run();
        executor.execute(() -> {
            try {
                // In greenDAO a false ifNotExists flag makes the call throw for a table that
                // already exists. The empty catch absorbs that, so in effect only missing tables
                // are created.
                DownloadsChaptersDao.createTable(App.getInstance().getDaoSession().getDatabase(), false);
                FieldChaptersDao.createTable(App.getInstance().getDaoSession().getDatabase(), false);
            } catch (Exception ignored) {
            }

            // A null list skips pruning, but the continue-reading request below is still sent.
            List<FieldChapters> chaptersArrayList = FieldChapterManager.get().getAllSavedChapters();
            if (chaptersArrayList != null) {
                for (FieldChapters item :
                        chaptersArrayList) {
                    try {


                        // Today is formatted with the same pattern and parsed back, so both dates
                        // are whole days. A chapter published 30 days ago gives days 30 and
                        // daysLeft 0, so it is removed. One published 29 days ago gives daysLeft 1
                        // and is kept.
                        DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd");
                        String startDate = item.getChapterPubDate();
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                        String endDate = sdf.format(new Date());

                        // A null or malformed publish date throws here. The catch handles that
                        // item alone, so it is kept and the loop goes on.
                        int days = Days.daysBetween(formatter.parseDateTime(startDate), formatter.parseDateTime(endDate)).getDays();
                        LogUtils.print("days:" + days);
                        int daysLeft = 30 - days;
                        if (daysLeft <= 0) {

                            // The saved-chapter record is removed first, then the folder named by
                            // the chapter's ID is deleted.
                            FieldChapterManager.get().removeSavedChapter(item);
                            Methods.deleteCapterFolders(item.getID() + "");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
            // Sent after pruning, whatever pruning found. Each of the three callbacks below ends
            // with the same token update.
            APIUtils.getService(Urls.HOME_URL_POST)
                    .getContinueReading()
                    .enqueue(new HttpCallback<ContinueReadingResponse>() {
                        @Override
                        public void onRequestSuccess(Call<ContinueReadingResponse> call, ContinueReadingResponse response) {
                            if (response != null && response.getCode() == 1) {
                                if (response.getUms() != null && response.getUms().getContinueReadingList() != null) {
                                    // Each server item becomes a ContinueReading row keyed by its
                                    // chapter id and handed to the manager one at a time.
                                    for (ContinueReadingItem item : response.getUms().getContinueReadingList()) {

                                        ContinueReading continueReading = new ContinueReading();
                                        continueReading.setID(item.getChapterId());
                                        continueReading.setProductID(item.getSeriesId());
                                        continueReading.setPage(item.getPage());
                                        continueReading.setPagePercentage(item.getPagePercentage());
                                        continueReading.setCreatedDate(item.getCreatedDate());
                                        continueReading.setUpdatedDate(item.getUpdatedDate());

                                        ContinueReadingManager.get().addContinueReading(continueReading);
                                    }
                                }

                            }
                            // The real user id is sent only when both the table id and the user id
                            // are nonzero. For example, a table id of 5 with user 42 sends
                            // "5","42". A table id of 5 with user 0, or a table id of 0 with any
                            // user, sends -1 as the user.
                            if (notificationTableId != 0) {
                                if (userId != 0) {
                                    firebaseUtil.updateToken(String.valueOf(notificationTableId), String.valueOf(userId));
                                } else {
                                    firebaseUtil.updateToken(String.valueOf(notificationTableId), String.valueOf(-1));
                                }
                            } else {
                                firebaseUtil.updateToken(String.valueOf(notificationTableId), String.valueOf(-1));
                            }
                        }

                        @Override
                        public void onRequestError(Call<ContinueReadingResponse> call, String errorResult) {
                            if (notificationTableId != 0) {
                                if (userId != 0) {
                                    firebaseUtil.updateToken(String.valueOf(notificationTableId), String.valueOf(userId));
                                } else {
                                    firebaseUtil.updateToken(String.valueOf(notificationTableId), String.valueOf(-1));
                                }
                            } else {
                                firebaseUtil.updateToken(String.valueOf(notificationTableId), String.valueOf(-1));
                            }
                        }

                        @Override
                        public void onRequestFail(Call<ContinueReadingResponse> call, String message) {
                            if (notificationTableId != 0) {
                                if (userId != 0) {
                                    firebaseUtil.updateToken(String.valueOf(notificationTableId), String.valueOf(userId));
                                } else {
                                    firebaseUtil.updateToken(String.valueOf(notificationTableId), String.valueOf(-1));
                                }
                            } else {
                                firebaseUtil.updateToken(String.valueOf(notificationTableId), String.valueOf(-1));
                            }
                        }
                    });
        });

    }


    /**
     * Stored favorites are replaced only when the list is non-empty. A null or empty list leaves
     * the earlier favorites untouched.
     */
    private void bindData(HomePageContent homePageContent) {
        if (homePageContent.getUms() != null) {
            if (homePageContent.getUms().getFavoritesList() != null) {
                if (homePageContent.getUms().getFavoritesList().size() > 0) {
                    FavoritesManager.setFavoritesProducts(homePageContent.getUms().getFavoritesList());
                }
            }
        }
        homePageContentView.setVisibility(View.VISIBLE);
        homePageContentView.setData(homePageContent);
        scrollTop();

    }

    /**
     * Runs 300 ms later on a Handler bound to the calling thread's looper. The null check covers a
     * scroll view that is not bound yet. fullScroll and setScrollY(0) both move the view to the
     * top.
     */
    public void scrollTop() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (nestedScrollView_parent == null) {
                    return;
                }
                nestedScrollView_parent.fullScroll(View.FOCUS_UP);
                nestedScrollView_parent.setScrollY(0);
            }
        }, 300);
    }

    /**
     * Left empty, so a "view all" click from the content view has no effect here.
     */
    @Override
    public void onClickViewALL(int productType) {
    }

    @Override
    public void scrollUpData() {
    }

    @Override
    public void onDestroy() {
        // A loader still showing when the fragment is destroyed is dismissed before the framework
        // teardown.
        hideLoader();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
