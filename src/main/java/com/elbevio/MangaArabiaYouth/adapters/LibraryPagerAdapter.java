/*
 * Creates the library tabs of a ViewPager2. Every position gets a LibraryProductsListFragment when
 * AuthManager reports a signed-in user, and a LandingSignInFragment otherwise. Each fragment
 * receives ARG_ADAPTER as its one-based position and is recorded by position for later lookup via
 * getFragment.
 */
package com.elbevio.MangaArabiaYouth.adapters;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.elbevio.MangaArabiaYouth.managers.AuthManager;
import com.elbevio.MangaArabiaYouth.ui.activities.BaseActivity;
import com.elbevio.MangaArabiaYouth.ui.fragments.LandingSignInFragment;
import com.elbevio.MangaArabiaYouth.ui.fragments.LibraryProductsListFragment;

import java.util.HashMap;
import java.util.Map;

public class LibraryPagerAdapter extends FragmentStateAdapter {

    private final BaseActivity mainActivity;
    private final int itemsCount;
    private final Map<Integer, Fragment> mPageReferenceMap = new HashMap<>();

    public Fragment getFragment(int key) {
        return mPageReferenceMap.get(key);
    }

    public LibraryPagerAdapter(@NonNull BaseActivity context, int itemsCount) {
        super(context);
        this.mainActivity = context;
        this.itemsCount = itemsCount;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {

        Fragment fragment;
        // Sign-in state is checked only when a page is created, so an existing page keeps its
        // fragment type.
        if (AuthManager.isSignedIn(mainActivity)) {
            fragment = new LibraryProductsListFragment();
        } else {
            fragment = new LandingSignInFragment();
        }

        Bundle args = new Bundle();
        // One-based: position 0 passes 1, position 1 passes 2.
        args.putInt("ARG_ADAPTER", position + 1);
        fragment.setArguments(args);
        mPageReferenceMap.put(position, fragment);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return itemsCount;
    }
}
