/*
 * Shows the user's library as a ViewPager2 of pages under a tab strip whose labels come from the
 * library_list string array. onCreateView loads that array, and setupViews picks an adapter for
 * the sign-in state: a signed-in user gets one page per label, and a guest gets one page with the
 * tabs hidden. The pager is wired to its adapter and a TabLayoutMediator once per view. That
 * happens in setupViews when the fragment was opened from a notification, and otherwise on the
 * first suitable onResume, with isFirstTime recording whether it is done. Later resumes of a
 * signed-in user pass onResume on to the child page shown at position 0 or 2.
 */
package com.elbevio.MangaArabiaYouth.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.adapters.LibraryPagerAdapter;
import com.elbevio.MangaArabiaYouth.databinding.FragmentMyLibraryBinding;
import com.elbevio.MangaArabiaYouth.managers.AuthManager;
import com.elbevio.MangaArabiaYouth.ui.activities.BaseActivity;
import com.elbevio.MangaArabiaYouth.ui.activities.MainActivity;
import com.elbevio.MangaArabiaYouth.utils.Methods;

import java.util.ArrayList;

public class MyLibraryFragment extends BaseFragment {
    public static final String TAG = "MyLibraryFragment";
    public static int TYPE_AVAILABLE = 1001;
    public static int TYPE_USED = 1002;
    public static int TYPE_EXPIRED = 1003;
    LibraryPagerAdapter libraryPagerAdapter;
    FragmentMyLibraryBinding fragmentMyLibraryBinding;
    private Context mContext;
    private ArrayList<Object> mListViewHolder;

    private int shortAnimationDuration = 600;
    /**
     * setupViews sets this back to true for each new view, and onResume clears it once it wires
     * the pager, so the adapter and tab mediator are attached once per view rather than on every
     * resume.
     */
    private boolean isFirstTime = true;
    private boolean isShowingRedeem = false;
    private boolean isDataSet = false;
    private boolean isWallet;
    private String GiftCardID = null;
    private String[] libraryList;
    /**
     * Read only from the fromNotification argument. newInstance gives an empty bundle, so
     * getBoolean leaves this false unless a caller supplies the key.
     */
    boolean fromNotification = false;

    public MyLibraryFragment() {
        // Required empty public constructor
    }


    public static MyLibraryFragment newInstance() {
        MyLibraryFragment fragment = new MyLibraryFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            fromNotification = getArguments().getBoolean("fromNotification");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        fragmentMyLibraryBinding = FragmentMyLibraryBinding.inflate(inflater, container, false);
        View view = fragmentMyLibraryBinding.getRoot();
        mContext = view.getContext();
        // The array's length sets the signed-in page count, and its entries label the tabs by
        // position, so no tab position may pass its last index.
        libraryList = getResources().getStringArray(R.array.library_list);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public String getTitle() {
        return "";
    }

    TabLayout tabLayout;

    ViewPager2 viewPager;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    public void setupViews() {
        tabLayout = fragmentMyLibraryBinding.tabLayout;
        viewPager = fragmentMyLibraryBinding.pager;
        isFirstTime = true;
        // Signed-in users get every library tab, guests a single page
        if (AuthManager.isSignedIn(mContext)) {
            // An existing adapter is kept unless it was built for the other sign-in state. A guest
            // adapter has one item, so after signing in it is replaced by one with
            // libraryList.length pages, and the guest branch below does the reverse for any
            // adapter with more than one item.
            if (libraryPagerAdapter == null || libraryPagerAdapter.getItemCount() == 1) {
                libraryPagerAdapter = new LibraryPagerAdapter((BaseActivity) requireActivity(), libraryList.length);
            }
            tabLayout.setVisibility(View.VISIBLE);

        } else {
            if (libraryPagerAdapter == null || libraryPagerAdapter.getItemCount() > 1) {
                libraryPagerAdapter = new LibraryPagerAdapter((BaseActivity) requireActivity(), 1);
            }
            tabLayout.setVisibility(View.GONE);
        }

        // When opened from a notification, the pager is wired here and moved to page 1 with a
        // smooth scroll, and onResume's signed-in branch then skips its own first-time wiring.
        if (fromNotification) {
            viewPager.setAdapter(libraryPagerAdapter);
            viewPager.setCurrentItem(1, true);
            viewPager.setOffscreenPageLimit(1);
            // The mediator reads the pager's adapter when it attaches, so setAdapter has to come
            // first.
            new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
                tab.setText(libraryList[position]);
            }).attach();
            Methods.setTabsFont(mContext, tabLayout);
        }
    }

    @Override
    public void onResume() {
        sendAnalytics("android/\u0627\u0644\u0645\u0643\u062a\u0628\u0629");
        super.onResume();
        if (!AuthManager.isSignedIn(mContext)) {
            if (isFirstTime) {
                isFirstTime = false;
                viewPager.setAdapter(libraryPagerAdapter);
                viewPager.setOffscreenPageLimit(1);
                new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
                    tab.setText(libraryList[position]);
                }).attach();
                Methods.setTabsFont(mContext, tabLayout);
            }
        } else {
            if (getActivity() != null) {
                // The host's current fragment must be this one, so an instance resumed while not
                // on screen neither wires nor refreshes anything; the cast assumes MainActivity
                // hosts it.
                Fragment fragment = ((MainActivity) getActivity()).getCurrentFragment();
                if (fragment != null && fragment instanceof MyLibraryFragment) {
                    if (isFirstTime && !fromNotification) {
                        isFirstTime = false;
                        viewPager.setAdapter(libraryPagerAdapter);
                        viewPager.setOffscreenPageLimit(1);
                        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
                            tab.setText(libraryList[position]);
                        }).attach();
                        Methods.setTabsFont(mContext, tabLayout);
                    } else {
                        // On later resumes, onResume is forwarded to the page at position 0 or 2
                        // if the adapter returns it, so that page's own resume logic runs again;
                        // page 1 is not resumed this way.
                        if (viewPager.getCurrentItem() == 0 || viewPager.getCurrentItem() == 2) {
                            Fragment libFragment = libraryPagerAdapter.getFragment(viewPager.getCurrentItem());
                            if (libFragment != null) {
                                libFragment.onResume();
                            }
                        }
                    }
                }
            }
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
