/*
 * A common parent for the app's screens that supplies a default title, analytics forwarding, and
 * loader, error and success UI. It passes that UI work to the hosting activity, which must be a
 * BaseActivity because of the cast. Each UI helper first checks isUIAlive, so calls that arrive
 * after the fragment is detached are ignored. onDestroy hides the loader so a spinner does not
 * outlive the screen. The back, view-all, total and scroll hooks are empty defaults for
 * subclasses.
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
import androidx.fragment.app.FragmentActivity;

import com.elbevio.MangaArabiaYouth.App;
import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.components.alert_dialog.MangaAlertDialog;
import com.elbevio.MangaArabiaYouth.interfaces.FragmentUtils;
import com.elbevio.MangaArabiaYouth.interfaces.OnBackPressed;
import com.elbevio.MangaArabiaYouth.managers.FirebaseAnalyticsManager;
import com.elbevio.MangaArabiaYouth.ui.activities.BaseActivity;

public class BaseFragment extends Fragment implements FragmentUtils, OnBackPressed {
    private MangaAlertDialog dialog;

    @Override
    public String getTitle() {
        return getString(R.string.app_name);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        App application = (App) getActivity().getApplication();
        super.onCreate(savedInstanceState);
    }

    /**
     * Does nothing when the fragment has no activity, so late calls are harmless.
     */
    public void sendAnalytics(String... itemId) {
        final FragmentActivity activity = getActivity();
        if (activity == null) return;
        FirebaseAnalyticsManager.sendAnalytics(activity, itemId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Lets this fragment contribute items to the options menu.
        setHasOptionsMenu(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A clickable root consumes touches, so taps do not fall through to views stacked
        // underneath.
        view.setClickable(true);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    public void showLoader() {
        if (isUIAlive()) {
            ((BaseActivity) requireActivity()).showLoader();
        }
    }

    public void hideLoader() {
        if (isUIAlive()) {
            ((BaseActivity) requireActivity()).hideLoader();
        }
    }

    public void onError(String message) {
        // Null messages are dropped before any UI is touched.
        if (message == null) return;
        if (isUIAlive()) {
            ((BaseActivity) requireActivity()).onError(message);
        }
    }

    public void onSuccess(String message) {
        if (message == null) return;
        if (isUIAlive()) {
            ((BaseActivity) requireActivity()).onSuccess(message);
        }
    }

    /**
     * Means the fragment is currently added to an activity; requireActivity would throw otherwise.
     */
    public boolean isUIAlive() {
        return isAdded();
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onDestroy() {
        // Clears any loader this screen started before it goes away.
        hideLoader();
        super.onDestroy();
    }

    @Override
    public boolean hasSearchView() {
        return false;
    }

    public void onClickViewALL(int holderType) {
    }
    public void updateTotal(){

    }
    public void scrollUpData(){

    }
}
