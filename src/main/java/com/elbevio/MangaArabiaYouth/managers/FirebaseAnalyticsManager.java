package com.elbevio.MangaArabiaYouth.managers;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.elbevio.MangaArabiaYouth.App;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Sends screen views and the app's events to Firebase Analytics.
 */
public class FirebaseAnalyticsManager {

    /**
     * How an account was created or signed in; the name is sent as the method.
     */
    public enum AccountMethods {Email, Facebook, Google}

    private static FirebaseAnalytics getAnalytics() {
        return FirebaseAnalytics.getInstance(App.getContext());
    }

    /**
     * A screen view. The parts of the screen name (e.g. "android/home") are joined with "/".
     */
    public static void sendAnalytics(Activity activity, String... data) {
        if (activity == null || data == null || data.length == 0)
            return;
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, TextUtils.join("/", data));
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, activity.getClass().getSimpleName());
        getAnalytics().logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    public static void eventAppOpened() {
        getAnalytics().logEvent(FirebaseAnalytics.Event.APP_OPEN, null);
    }

    public static void createEvent(String name, Bundle params) {
        getAnalytics().logEvent(name, params);
    }

    /**
     * Email sign-in; userName is the account's email, or empty when unknown.
     */
    public static void eventLogin(String userName) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.METHOD, AccountMethods.Email.toString());
        bundle.putString("userName", userName);
        getAnalytics().logEvent(FirebaseAnalytics.Event.LOGIN, bundle);
    }

    /**
     * @param method one of {@link AccountMethods}, as a string
     */
    public static void eventSignUp(String method) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.METHOD, method);
        getAnalytics().logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle);
    }

    public static void eventSearch(String searchTerm) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SEARCH_TERM, searchTerm);
        getAnalytics().logEvent(FirebaseAnalytics.Event.SEARCH, bundle);
    }

    public static void eventProductDetailView(int productId, String title) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, String.valueOf(productId));
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, title);
        getAnalytics().logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);
    }

    public static void eventShare(String productId, String link) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, productId);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "series");
        bundle.putString("link", link);
        getAnalytics().logEvent(FirebaseAnalytics.Event.SHARE, bundle);
    }
}
