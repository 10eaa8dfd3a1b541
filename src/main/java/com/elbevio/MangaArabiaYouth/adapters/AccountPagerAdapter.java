/*
 * Supplies the pages of a ViewPager2 on an account screen. Position 0 builds an
 * editProfileFragment, and every other position builds a ChangePasswordFragment with an empty
 * argument Bundle. Each created fragment is remembered by position so the host can fetch it later
 * through getFragment. The page count is fixed at construction.
 */
package com.elbevio.MangaArabiaYouth.adapters;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.elbevio.MangaArabiaYouth.ui.activities.BaseActivity;
import com.elbevio.MangaArabiaYouth.ui.fragments.ChangePasswordFragment;
import com.elbevio.MangaArabiaYouth.ui.fragments.editProfileFragment;

import java.util.HashMap;
import java.util.Map;

public class AccountPagerAdapter extends FragmentStateAdapter {

    private final BaseActivity mainActivity;
    private final int itemsCount;
    /**
     * Holds the last fragment created for each position. getFragment returns null for a position
     * not yet created, and creating a position again replaces its entry.
     */
    private Map<Integer, Fragment> mPageReferenceMap = new HashMap<>();

    public Fragment getFragment(int key) {
        return mPageReferenceMap.get(key);
    }

    public AccountPagerAdapter(@NonNull BaseActivity context, int itemsCount) {
        super(context);
        this.mainActivity = context;
        this.itemsCount = itemsCount;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {

        Fragment fragment;
        // Any position other than 0 falls to the password page, so position 1 and anything above
        // it give a ChangePasswordFragment.
        switch (position) {
            case 0:
                fragment = new editProfileFragment();
                mPageReferenceMap.put(position, fragment);
                break;
            default:
                fragment = new ChangePasswordFragment();
                Bundle args = new Bundle();
                fragment.setArguments(args);
                mPageReferenceMap.put(position, fragment);
        }
        return fragment;
    }



    @Override
    public int getItemCount() {
        return itemsCount;
    }
}
