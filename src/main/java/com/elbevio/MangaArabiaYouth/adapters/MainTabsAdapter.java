/*
 * Supplies the main tab fragments of a ViewPager2. Positions 1, 2 and 3 give the search, videos
 * and library fragments, and position 0 or any other position gives the home fragment. The
 * fromNotification flag from the constructor goes only to the library tab, as a Bundle boolean
 * read when that tab is created. Each created fragment is stored by position so getFragment can
 * return it.
 */
package com.elbevio.MangaArabiaYouth.adapters;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.elbevio.MangaArabiaYouth.ui.activities.BaseActivity;
import com.elbevio.MangaArabiaYouth.ui.fragments.HomeFragment;
import com.elbevio.MangaArabiaYouth.ui.fragments.MyLibraryFragment;
import com.elbevio.MangaArabiaYouth.ui.fragments.SearchFragment;
import com.elbevio.MangaArabiaYouth.ui.fragments.VideosFragment;

import java.util.HashMap;
import java.util.Map;

public class MainTabsAdapter extends FragmentStateAdapter {

    private final BaseActivity mainActivity;
    private final int itemsCount;
    /**
     * Public and mutable. A change affects only a library fragment created after it.
     */
    public boolean fromNotification = false;
    private final Map<Integer, Fragment> mPageReferenceMap = new HashMap<>();

    public Fragment getFragment(int key) {
        return mPageReferenceMap.get(key);
    }

    public MainTabsAdapter(@NonNull BaseActivity context, int itemsCount, boolean fromNotification) {
        super(context);
        this.mainActivity = context;
        this.itemsCount = itemsCount;
        this.fromNotification = fromNotification;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {

        Fragment fragment;
        switch (position) {
            case 1:
                fragment = SearchFragment.newInstance();
                mPageReferenceMap.put(position, fragment);
                break;
            case 2:
                fragment = VideosFragment.newInstance();
                mPageReferenceMap.put(position, fragment);
                break;
            case 3:
                fragment = MyLibraryFragment.newInstance();
                Bundle args = new Bundle();
                args.putBoolean("fromNotification", fromNotification);
                fragment.setArguments(args);
                mPageReferenceMap.put(position, fragment);
                break;
            // default shares the home branch with case 0, so positions beyond 3 also produce a
            // HomeFragment.
            default:
            case 0:
                fragment = HomeFragment.newInstance("", "");
                mPageReferenceMap.put(position, fragment);

        }
        return fragment;
    }



    @Override
    public int getItemCount() {
        return itemsCount;
    }

    /**
     * Both overrides return the base class values unchanged, so page ids stay equal to their
     * positions.
     */
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
}
