package com.elbevio.MangaArabiaYouth.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Sends WebView navigations out to other apps rather than loading them inside the WebView.
 */
public class InnerWebViewClient extends WebViewClient {
    private final String TAG = "InnerWebViewClient";
    private Context mContext;

    /**
     * Takes an activity so startActivity needs no new-task flag.
     */
    public InnerWebViewClient(AppCompatActivity mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    /**
     * Url loading callback used before API 24.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        Uri uri = Uri.parse(url);

        // Case-sensitive prefix match, as in the API 24 overload.
        if (url.startsWith("Telephone:")) {
            Intent dial_intent = new Intent(Intent.ACTION_DIAL);
            dial_intent.setData(Uri.parse(url));
            mContext.startActivity(dial_intent);
            return true;

        } else return handleUri(uri);

    }

    /**
     * Url loading callback used from API 24 on.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        //Let it open new views for Telephone



        if (request.getUrl().toString().startsWith("Telephone:")) {
            // ACTION_DIAL only opens the dialer with the number; the user still has to place the
            // call.
            mContext.startActivity(new Intent(Intent.ACTION_DIAL, uri));
            return true;
        }
        return handleUri(uri);
    }

    /**
     * Every URL, http pages included, is first offered to ACTION_VIEW.
     */
    private boolean handleUri(Uri uri) {
        Log.i(TAG, "Uri =" + uri);

        // Opens the url outside the WebView; returning false lets the WebView load it itself
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            mContext.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }

    }


    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

}
