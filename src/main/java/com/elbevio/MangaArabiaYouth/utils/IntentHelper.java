/*
 * Starts the app's screens. Each method builds an explicit Intent for one activity, copies any
 * caller Bundle into its extras and starts it. The network error, sign-in, password, register,
 * account settings and image viewer screens are started for a result with fixed request codes,
 * which the calling activity must match in onActivityResult. Several methods then override the
 * transition so the new screen slides up while the old one stays in place.
 */
package com.elbevio.MangaArabiaYouth.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.ui.activities.AccountSettingsActivity;
import com.elbevio.MangaArabiaYouth.ui.activities.BaseActivity;
import com.elbevio.MangaArabiaYouth.ui.activities.DownloadedChaptersActivity;
import com.elbevio.MangaArabiaYouth.ui.activities.ForgotPasswordActivity;
import com.elbevio.MangaArabiaYouth.ui.activities.ImagesViewerActivity;
import com.elbevio.MangaArabiaYouth.ui.activities.LandingSignInActivity;
import com.elbevio.MangaArabiaYouth.ui.activities.NetworkErrorActivity;
import com.elbevio.MangaArabiaYouth.ui.activities.NotificationsActivity;
import com.elbevio.MangaArabiaYouth.ui.activities.ProductDetailsActivity;
import com.elbevio.MangaArabiaYouth.ui.activities.ProductsActivity;
import com.elbevio.MangaArabiaYouth.ui.activities.RatingsActivity;
import com.elbevio.MangaArabiaYouth.ui.activities.RegisterActivity;
import com.elbevio.MangaArabiaYouth.ui.activities.VideoPlayerActivity;
import com.elbevio.MangaArabiaYouth.ui.activities.WebViewActivity;

public class IntentHelper {


    public static void openNetworkError(Activity activity) {

        // An empty bundle is attached, so the screen gets no extras; its result returns with
        // request code 6001.
        Intent i = new Intent(activity, NetworkErrorActivity.class);
        Bundle bundle = new Bundle();
        i.putExtras(bundle);
        activity.startActivityForResult(i, 6001);
    }


    public static void openLandingSignIn(Activity activity) {

        activity.startActivityForResult(new Intent(activity, LandingSignInActivity.class),
                974);

        // Must come right after the start call, because overridePendingTransition applies to the
        // transition just requested.
        activity.overridePendingTransition(R.anim.slide_in_up, R.anim.stay);

    }

    public static void openForgotPassword(Activity activity) {

        activity.startActivityForResult(new Intent(activity, ForgotPasswordActivity.class),
                979);
        activity.overridePendingTransition(R.anim.slide_in_up, R.anim.stay);

    }

    public static void openRegister(Activity activity) {

        activity.startActivityForResult(new Intent(activity, RegisterActivity.class),
                996);

        activity.overridePendingTransition(R.anim.slide_in_up, R.anim.stay);

    }

    public static void openAccountSettings(Activity activity) {

        // Shares request code 996 with openRegister, so onActivityResult cannot tell these two
        // screens apart by code alone.
        activity.startActivityForResult(new Intent(activity, AccountSettingsActivity.class),
                996);

        activity.overridePendingTransition(R.anim.slide_in_up, R.anim.stay);

    }


    public static void openVideoPlayer(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, VideoPlayerActivity.class);
        // The bundle is used without a null check, unlike in openNotificationsPage, so callers
        // must pass one.
        intent.putExtras(bundle);
        activity.startActivity(intent);

        activity.overridePendingTransition(R.anim.slide_in_up, R.anim.stay);

    }

    public static void openRatings(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, RatingsActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);

        activity.overridePendingTransition(R.anim.slide_in_up, R.anim.stay);

    }


    public static void openProductsListing(Activity activity, Bundle bundle) {

        Intent intent = new Intent(activity, ProductsActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_up, R.anim.stay);

    }


    /**
     * No transition override here, so the system's default animation is used.
     */
    public static void openProductDetails(BaseActivity activity, Bundle bundle) {
        Intent intent = new Intent(activity, ProductDetailsActivity.class);

        intent.putExtras(bundle);
        activity.startActivity(intent);

    }


    public static void openImagesViewer(BaseActivity activity, Bundle bundle) {
        // Resets the viewer's static page counter before launch so it opens at page 0 instead of
        // where the last viewing stopped. The result returns with code 973.
        ImagesViewerActivity.pageNum = 0;
        Intent intent = new Intent(activity, ImagesViewerActivity.class);

        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 973);

    }


    public static void openDownloadedChapters(BaseActivity activity, Bundle bundle) {
        Intent intent = new Intent(activity, DownloadedChaptersActivity.class);

        intent.putExtras(bundle);
        activity.startActivity(intent);

    }

    public static void openNotificationsPage(BaseActivity activity, Bundle bundle) {
        Intent intent = new Intent(activity, NotificationsActivity.class);

        // The only method here that accepts a null bundle.
        if (bundle != null) {
            intent.putExtras(bundle);
        }

        activity.startActivity(intent);

    }

    public static void openWebView(Context context, String webViewTitle, String webLink) {
        Intent intent = new Intent(context, WebViewActivity.class);
        Bundle bundle = new Bundle();
        // The title is always put, even when null. The WEB_LINK key is left out entirely for a
        // null webLink.
        bundle.putString("BUNDLE_TITLE", webViewTitle);

        if (webLink != null) {
            bundle.putString("WEB_LINK", webLink);
        }


        intent.putExtras(bundle);
        // No FLAG_ACTIVITY_NEW_TASK is added, so the context should be an activity; Android
        // rejects this start from an application context.
        context.startActivity(intent);


    }


}
