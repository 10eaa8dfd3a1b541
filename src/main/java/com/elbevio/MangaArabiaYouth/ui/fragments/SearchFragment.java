/*
 * Runs keyword searches from a SearchView and keeps a history of queries that found results.
 * Typing schedules a search one second after the last change, submitting runs it at once, and
 * tapping a history row runs it through onItemClicked; all three end in getSearchRequest, which
 * posts the keywords as a multipart form. A search with results adds the query to historyList,
 * saves it under the search_history preference, passes the results to SearchProductsTemp and opens
 * SearchResultActivity; a search with none shows the no-data layout. The query listener and
 * onDestroyView share the handler and the single pending runnable.
 */
package com.elbevio.MangaArabiaYouth.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.gson.Gson;
import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.beans.ErrorResponseResult;
import com.elbevio.MangaArabiaYouth.beans.Search;
import com.elbevio.MangaArabiaYouth.beans.SearchResponse;
import com.elbevio.MangaArabiaYouth.cfg.Fonts;
import com.elbevio.MangaArabiaYouth.cfg.Urls;
import com.elbevio.MangaArabiaYouth.conn.APIUtils;
import com.elbevio.MangaArabiaYouth.conn.HttpCallback;
import com.elbevio.MangaArabiaYouth.databinding.FragmentSearchBinding;
import com.elbevio.MangaArabiaYouth.interfaces.ParentCallback;
import com.elbevio.MangaArabiaYouth.listeners.OnSearchItemClicked;
import com.elbevio.MangaArabiaYouth.managers.FirebaseAnalyticsManager;
import com.elbevio.MangaArabiaYouth.managers.SharedPreferencesManager;
import com.elbevio.MangaArabiaYouth.temp.SearchProductsTemp;
import com.elbevio.MangaArabiaYouth.ui.activities.SearchResultActivity;
import com.elbevio.MangaArabiaYouth.utils.LogUtils;
import com.elbevio.MangaArabiaYouth.utils.Methods;
import com.elbevio.MangaArabiaYouth.utils.placeHolderView.PHV;
import com.elbevio.MangaArabiaYouth.utils.recyclerView.DividerItemDecoratorNoLast;
import com.elbevio.MangaArabiaYouth.vholders.ItemProductSearchView;
import com.elbevio.MangaArabiaYouth.vholders.ItemSearchHistoryView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.MultipartBody;

import retrofit2.Call;

public class SearchFragment extends BaseFragment implements ParentCallback, OnSearchItemClicked {
    FragmentSearchBinding fragmentSearchBinding;

    public static final String TAG = "SearchFragment";
    private Context mContext;
    Group historyViews;
    /**
     * Created with no looper argument, so it posts to the looper of the thread that constructs the
     * fragment, normally the main thread, where the debounced search has to touch views.
     */
    private final Handler handler = new Handler();
    private String searchQuery;
    ImageView icTrash;
    Group noDataLayout;
    /**
     * Holds at most one pending debounced search; every text change or submit removes it before
     * scheduling anything new.
     */
    private Runnable runnable;
    SearchView searchView;
    /**
     * Newest query first and capped at MaxHistory entries; displayHistory draws this list.
     */
    private ArrayList<String> historyList;
    private final int MaxHistory = 10;
    /**
     * The saved form of historyList, rebuilt from it before each save because the preference takes
     * a set.
     */
    private Set<String> stringSET;
    PHV phv;
    private ImageView searchIcon;
    private TextView searchText;

    public SearchFragment() {
        // Required empty public constructor
    }

    public static SearchFragment newInstance() {
        SearchFragment fragment = new SearchFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentSearchBinding = FragmentSearchBinding.inflate(inflater, container, false);
        View view = fragmentSearchBinding.getRoot();
        mContext = view.getContext();
        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        searchView = fragmentSearchBinding.include.searchView;
        phv = fragmentSearchBinding.list;
        historyViews = fragmentSearchBinding.historyViews;
        noDataLayout = fragmentSearchBinding.noDataLayout;
        // search_mag_icon, search_close_btn and search_src_text are the AppCompat SearchView's own
        // child views; the icon is kept so it can be tinted while text is entered.
        searchIcon = fragmentSearchBinding.include.searchView.findViewById(R.id.search_mag_icon);
        ImageView searchCloseBtn = fragmentSearchBinding.include.searchView.findViewById(R.id.search_close_btn);
        searchCloseBtn.setColorFilter(ContextCompat.getColor(mContext, R.color.txt_color_white), PorterDuff.Mode.MULTIPLY);
        // Clearing history saves an empty set and then redraws, which hides the history group
        // because the list is now empty.
        fragmentSearchBinding.icTrash.setOnClickListener(v -> {
            historyList.clear();
            stringSET = new HashSet<>(historyList);
            SharedPreferencesManager.saveStringSet(mContext, "search_history", stringSET);
            displayHistory();
        });
        setupViews();
    }

    public void setupViews() {
        phv.getBuilder().setHasFixedSize(false).setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        phv.addItemDecoration(new DividerItemDecoratorNoLast(
                ContextCompat.getDrawable(phv.getContext(), R.drawable.divider_12dp), true, false));
        stringSET = SharedPreferencesManager.getStringSet(mContext, "search_history", null);
        if (stringSET != null) {
            historyList = new ArrayList<String>(stringSET);
        } else {
            historyList = new ArrayList<>();
        }
        displayHistory();
        // getSearchRequest passes searchText when it hides the keyboard, so searches depend on
        // this assignment having run.
        searchText = searchView.findViewById(R.id.search_src_text);
        searchText.setTypeface(Fonts.REGULAR_APERCU);
        searchText.setTextSize(18);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting cancels any pending debounced search so the same query is not sent
                // twice. A null or empty query sends nothing, and returning true marks the submit
                // as handled by this listener.
                searchView.clearFocus();
                if (runnable != null)
                    handler.removeCallbacks(runnable);
                if (query != null && !query.isEmpty()) {
                    FirebaseAnalyticsManager.eventSearch(query);
                    getSearchRequest(query);
                }
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (runnable != null)
                    handler.removeCallbacks(runnable);
                if (newText != null && !newText.isEmpty()) {
                    searchIcon.setColorFilter(ContextCompat.getColor(mContext, R.color.selection_color), PorterDuff.Mode.SRC_IN);
                    // Debounce: search only after typing pauses for a second
                    runnable = () -> {
                        searchQuery = newText;
                        FirebaseAnalyticsManager.eventSearch(searchQuery);
                        getSearchRequest(searchQuery);
                    };
                    // Each change cancels the previous runnable and schedules a new one 1000 ms
                    // away. Typing n, na, nar with short gaps therefore sends only nar, one second
                    // after the last key.
                    handler.postDelayed(runnable, 1000);
                } else {
                    // Emptied text returns to the history view, hides the no-data message and
                    // removes the icon tint; the code above has already cancelled any pending
                    // search.
                    displayHistory();
                    noDataLayout.setVisibility(View.GONE);
                    searchIcon.clearColorFilter();
                }
                return false;
            }
        });
    }

    /**
     * Rebuilds the rows from historyList on every call and shows the history group only when there
     * is at least one entry.
     */
    private void displayHistory() {
        phv.removeAllViews();
        if (historyList != null && historyList.size() > 0) {
            historyViews.setVisibility(View.VISIBLE);
            for (String query : historyList) {
                phv.addView(new ItemSearchHistoryView(mContext, query, this));
            }
        } else {
            historyViews.setVisibility(View.GONE);
        }
    }

    public void getSearchRequest(String query) {
        if (getActivity() != null)
            Methods.hideSoftKeyboard(getActivity(), searchText);
        // Only the keywords field is sent. The loader is shown before the call is queued and
        // hidden by the callbacks below.
        MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("keywords", query).build();
        Call<SearchResponse> searchResponseCall = APIUtils.getService(Urls.HOME_URL, requestBody).getSearch();
        showLoader();
        searchResponseCall.enqueue(new HttpCallback<SearchResponse>() {
            @Override
            public void onRequestSuccess(Call<SearchResponse> call, SearchResponse result) {
                // A response that arrives after the view is gone is dropped before any view or
                // getString call.
                if (!isUIAlive()) {
                    return;
                }
                // Only code 1 counts as success; a null result or any other code goes to
                // onRequestFail, which only hides the loader.
                if (result != null && (result.getCode() == 1)) {
                    hideLoader();
                    trackSearchEventAdjust(query);
                    // A success without a search list hides the loader and tracks the event but
                    // leaves the history and no-data views as they were.
                    if (result.getCms() != null && result.getCms().getSearch() != null) {
                        List<Search> productList = result.getCms().getSearch();
                        if (productList.size() > 0) {
                            // History changes only for a new query that found results; a repeated
                            // query keeps its old place. With 10 entries, the one at index 9 (the
                            // oldest) is removed before the new query goes in at index 0, so the
                            // list stays at 10.
                            if (!historyList.contains(query)) {
                                if (historyList.size() >= MaxHistory) {
                                    historyList.remove(MaxHistory - 1);
                                }
                                historyList.add(0, query);
                                stringSET = new HashSet<>(historyList);
                                SharedPreferencesManager.saveStringSet(mContext, "search_history", stringSET);
                                displayHistory();
                            }
                            // Results are stored under the key search before SearchResultActivity
                            // starts, and this screen stays on the history view.
                            SearchProductsTemp.get().addSearchResult("search", result.getCms().getSearch());
                            startActivity(new Intent(mContext, SearchResultActivity.class));
                            noDataLayout.setVisibility(View.GONE);
                        } else {
                            // With no results, the history rows and group are hidden and the
                            // no-data layout is shown instead.
                            hideHistory();
                            noDataLayout.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    onRequestFail(call, getString(R.string.error_empty_response));
                }

            }

            @Override
            public void onRequestError(Call<SearchResponse> call, String error) {
                try {
                    hideLoader();
                    // The error body is parsed only for logging. The loader is hidden first, so a
                    // parse exception, which is swallowed, cannot leave it showing.
                    ErrorResponseResult errorResponseResult = new Gson().fromJson(error, ErrorResponseResult.class);
                    LogUtils.print("error: " + errorResponseResult);
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onRequestFail(Call<SearchResponse> call, String error) {
                hideLoader();
            }
        });
    }

    private void trackSearchEventAdjust(String query) {
        // Sent for every code-1 response, with or without results, with the query as the Searched
        // callback parameter.
        AdjustEvent adjustEvent = new AdjustEvent("ADJUST_EVENT_TOKEN");
        adjustEvent.addCallbackParameter("Searched", query);
        Adjust.trackEvent(adjustEvent);
    }

    private void bindData(List<Search> productList) {
        phv.removeAllViews();
        for (Search product : productList) {
            phv.addView(new ItemProductSearchView(mContext, product, this));
        }
    }


    private void hideHistory() {
        phv.removeAllViews();
        historyViews.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        sendAnalytics("android/\u0635\u0641\u062d\u0629-\u0627\u0644\u0628\u062d\u062b");

    }

    @Override
    public void onDestroyView() {
        // A search still waiting out the one-second pause goes with the view.
        if (runnable != null)
            handler.removeCallbacks(runnable);
        super.onDestroyView();
    }

    @Override
    public void onItemClicked(String query) {
        getSearchRequest(query);
    }
}
