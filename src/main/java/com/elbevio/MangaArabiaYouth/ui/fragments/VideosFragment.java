/*
 * Loads the video list from the home service and shows each video as a row in a PHV list, with a
 * no-data text for empty or failed loads. setupViews only configures the list. Loading starts in
 * onResume, and only while the host's current fragment is this one and the list has no rows yet.
 * getVideos shows a loader, and its callback either hands the videos to displayVideos or reveals
 * the no-data text. Tapping a row calls onItemClicked, which opens the video player with that
 * video's URL.
 */
package com.elbevio.MangaArabiaYouth.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.beans.ErrorResponseResult;
import com.elbevio.MangaArabiaYouth.beans.Video;
import com.elbevio.MangaArabiaYouth.beans.VideosResponse;
import com.elbevio.MangaArabiaYouth.cfg.Urls;
import com.elbevio.MangaArabiaYouth.conn.APIUtils;
import com.elbevio.MangaArabiaYouth.conn.HttpCallback;
import com.elbevio.MangaArabiaYouth.databinding.FragmentVideosBinding;
import com.elbevio.MangaArabiaYouth.listeners.OnItemClickedListener;
import com.elbevio.MangaArabiaYouth.ui.activities.MainActivity;
import com.elbevio.MangaArabiaYouth.utils.IntentHelper;
import com.elbevio.MangaArabiaYouth.utils.LogUtils;
import com.elbevio.MangaArabiaYouth.utils.placeHolderView.PHV;
import com.elbevio.MangaArabiaYouth.utils.recyclerView.DividerItemDecoratorNoLast;
import com.elbevio.MangaArabiaYouth.vholders.ItemVideoView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import retrofit2.Call;

public class VideosFragment extends BaseFragment implements OnItemClickedListener {
    public static final String TAG = "VideosFragment";
    private Context mContext;
    private final Handler handler = new Handler();
    private String searchQuery;
    private Runnable runnable;
    private ArrayList<String> historyList;
    private final int MaxHistory = 10;
    private Set<String> stringSET;
    PHV phv;
    TextView txNoData;
    FragmentVideosBinding fragmentVideosBinding;

    public VideosFragment() {
        // Required empty public constructor
    }

    public static VideosFragment newInstance() {
        VideosFragment fragment = new VideosFragment();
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
        fragmentVideosBinding = FragmentVideosBinding.inflate(inflater, container, false);
        View view = fragmentVideosBinding.getRoot();
        mContext = view.getContext();
        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        txNoData = fragmentVideosBinding.txNoData;
        phv = fragmentVideosBinding.list;
        setupViews();
    }

    public void setupViews() {

        // The layout manager and divider are set once per view, so this must run only after
        // onViewCreated has bound phv.
        phv.getBuilder().setHasFixedSize(false).setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        phv.addItemDecoration(new DividerItemDecoratorNoLast(
                ContextCompat.getDrawable(phv.getContext(), R.drawable.divider_12dp), true, false));
    }

    public void getVideos() {
        Call<VideosResponse> videosResponseCall = APIUtils.getService(Urls.HOME_URL).getVideos();
        // The loader is shown before the call is queued; every callback below hides it except when
        // a response arrives after the UI is gone.
        showLoader();
        videosResponseCall.enqueue(new HttpCallback<VideosResponse>() {
            @Override
            public void onRequestSuccess(Call<VideosResponse> call, VideosResponse result) {
                // A late response is dropped before it can touch txNoData or call getString.
                if (!isUIAlive()) {
                    return;
                }
                // Code 1 is success, and a success with no videos list shows the no-data text. A
                // null result or any other code goes through onRequestFail.
                if (result != null && (result.getCode() == 1)) {
                    hideLoader();
                    if (result.getCms() != null && result.getCms().getVideos() != null) {
                        displayVideos(result.getCms().getVideos());
                    } else {
                        txNoData.setVisibility(View.VISIBLE);
                    }
                } else {
                    onRequestFail(call, getString(R.string.error_empty_response));
                }

            }

            @Override
            public void onRequestError(Call<VideosResponse> call, String error) {
                try {
                    // The loader and no-data text are updated before the error body is parsed, so
                    // a parse exception, which is swallowed, still leaves the screen in its failed
                    // state.
                    hideLoader();
                    txNoData.setVisibility(View.VISIBLE);
                    ErrorResponseResult errorResponseResult = new Gson().fromJson(error, ErrorResponseResult.class);

                    LogUtils.print("error: " + errorResponseResult);
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onRequestFail(Call<VideosResponse> call, String error) {
                txNoData.setVisibility(View.VISIBLE);
                hideLoader();
            }
        });
    }

    private void displayVideos(List<Video> videoList) {
        // Rows are cleared first so a repeated load does not duplicate them; txNoData is shown
        // only for an empty list and hidden otherwise.
        phv.removeAllViews();
        if (videoList.size() == 0) {
            txNoData.setVisibility(View.VISIBLE);
        } else {
            txNoData.setVisibility(View.GONE);
        }
        for (Video video : videoList) {
            phv.addView(new ItemVideoView(mContext, video, this));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        sendAnalytics("android/\u0635\u0641\u062d\u0629-\u0627\u0644\u0641\u064a\u062f\u064a\u0648\u0647\u0627\u062a");
        // Load videos only once, and only while this tab is the visible one
        if (phv.getChildCount() == 0) {
            // The row count serves as the loaded flag. An empty list, an error or a failure all
            // leave zero rows, so the next resume while this tab is current asks the server again,
            // while a loaded list of, say, 5 rows is not fetched again.
            if (getActivity() != null) {
                // The cast assumes MainActivity hosts this fragment; a resume while another
                // fragment is current loads nothing.
                Fragment fragment = ((MainActivity) getActivity()).getCurrentFragment();
                if (fragment != null && fragment instanceof VideosFragment) {
                    getVideos();
                }
            }
        }
    }

    @Override
    public void onItemClicked(Object item) {
        // Items other than Video are ignored; the video's export URL goes to
        // IntentHelper.openVideoPlayer under the BUNDLE_STRING key.
        if (item instanceof Video) {
            Bundle bundle = new Bundle();
            bundle.putString("BUNDLE_STRING", ((Video) item).getFieldVideoUrlExport());
            IntentHelper.openVideoPlayer(requireActivity(), bundle);
        }
    }
}
