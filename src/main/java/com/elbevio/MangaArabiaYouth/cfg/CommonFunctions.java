/*
 * Sends favorite add and remove POST requests to the HOME_URL_POST service, using the caller's
 * request body and callback. Adding a favorite also reports a like event to Adjust.
 */
package com.elbevio.MangaArabiaYouth.cfg;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.elbevio.MangaArabiaYouth.beans.CallResult;
import com.elbevio.MangaArabiaYouth.conn.APIUtils;
import com.elbevio.MangaArabiaYouth.conn.HttpCallback;

import okhttp3.RequestBody;

public class CommonFunctions {

    public static void adFavoritesRequest(String productId,
                                          RequestBody requestBody,
                                          HttpCallback<CallResult> httpCallback) {
        APIUtils.getService(Urls.HOME_URL_POST,
                requestBody).adFavorites().enqueue(httpCallback);

        // Tracking runs right after the request is queued and does not look at the request's
        // result, so the event is sent whatever the outcome of the add.
        trackLikedEventAdjust(productId);
    }

    public static void removeFromFavoritesRequest(RequestBody requestBody,
                                                       HttpCallback<CallResult> httpCallback) {
        // Removal sends no Adjust event.
        APIUtils.getService(Urls.HOME_URL_POST,
                requestBody).removeFromFavorites().enqueue(httpCallback);
    }

    /**
     * The event token is a fixed literal, and the event goes straight to Adjust.trackEvent.
     */
    private static void trackLikedEventAdjust(String productId) {
        // The series id is attached as the "Liked Chapter" callback parameter.
        AdjustEvent adjustEvent = new AdjustEvent("ADJUST_LIKE_CHAPTER_EVENT_TOKEN");
        adjustEvent.addCallbackParameter("Liked Chapter", productId);
        Adjust.trackEvent(adjustEvent);
    }
}
