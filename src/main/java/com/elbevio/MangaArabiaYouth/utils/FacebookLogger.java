/*
 * Sends app events to the Facebook SDK's AppEventsLogger. init must run first with the App to
 * initialize the SDK and activate app event tracking. Each log method then builds a Bundle keyed
 * by the SDK's standard fb_ parameter names, gets a fresh logger for the given context and logs
 * one named event. Priced events pass their price as the event's value to sum, and purchases go
 * through logPurchase, which needs an ISO currency.
 */
package com.elbevio.MangaArabiaYouth.utils;

import android.content.Context;
import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.elbevio.MangaArabiaYouth.App;

import java.math.BigDecimal;
import java.util.Currency;

public class FacebookLogger {


    public static final String PRODUCT = "product";
    public static final String CURRENCY = "CURRENCY";

    /**
     * Takes the App so the SDK is set up with the application context, not a short-lived activity.
     */
    public static void init(App app) {

        // The SDK is initialized before activateApp, which depends on that setup.
        FacebookSdk.sdkInitialize(app.getApplicationContext());
        AppEventsLogger.activateApp(app);

    }

    private static AppEventsLogger getLogger(Context context) {

        // A new logger is made for every event; none is kept between calls.
        return AppEventsLogger.newLogger(context);

    }

    public static void logSearchedEvent(Context context, String contentType,
                                        String searchString, boolean successfully) {

        Bundle formParams = new Bundle();
        formParams.putString("fb_content_type", contentType);
        formParams.putString("fb_search_string", searchString);
        // Booleans are sent as the int 1 or 0, as the fb_success parameter expects.
        formParams.putInt("fb_success", successfully ? 1 : 0);

        getLogger(context).logEvent("fb_mobile_search", formParams);
    }

    public static void logViewedContentEvent(Context context, String contentType,
                                             String contentId, String currency,
                                             double price) {

        Bundle params = new Bundle();
        params.putString("fb_content_type", contentType);
        params.putString("fb_content_id", contentId);
        params.putString("fb_currency", currency);

        // price is passed as the event's value to sum, separate from the Bundle parameters.
        getLogger(context).logEvent("fb_mobile_content_view", price, params);
    }

    public static void logAddeCartEvent(Context context, String contentType,
                                        String contentData, String contentId,
                                        String currency, double price) {

        Bundle addToCartParams = new Bundle();
        addToCartParams.putString("fb_content_id", contentId);
        addToCartParams.putString("fb_content_type", contentType);
        addToCartParams.putString("fb_description", contentData);
        addToCartParams.putString("fb_currency", currency);

        // This uses the same four parameters as the wishlist event below; only the event name
        // differs.
        getLogger(context).logEvent("fb_mobile_add_to_cart", price, addToCartParams);
    }

    public static void logAdWishlistEvent(Context context, String contentType,
                                          String contentData, String contentId,
                                          String currency, double price) {

        Bundle wishlistParams = new Bundle();
        wishlistParams.putString("fb_content_id", contentId);
        wishlistParams.putString("fb_content_type", contentType);
        wishlistParams.putString("fb_description", contentData);
        wishlistParams.putString("fb_currency", currency);

        getLogger(context).logEvent("fb_mobile_add_to_wishlist", price, wishlistParams);
    }


    public static void logInitiatedCheckoutEvent(Context context, String contentId,
                                                 String contentType, int numItems,
                                                 boolean paymentinfoAvailable,
                                                 String currency, double totalPrice) {

        Bundle params = new Bundle();
        params.putString("fb_content_id", contentId);
        params.putString("fb_content_type", contentType);
        params.putInt("fb_num_items", numItems);
        // Uses the same 1/0 encoding as fb_success.
        params.putInt("fb_payment_info_available",
                (paymentinfoAvailable ? 1 : 0));
        params.putString("fb_currency", currency);

        getLogger(context).logEvent("fb_mobile_initiated_checkout", totalPrice, params);
    }

    public static void logAddPaymentInfoEvent(Context context, String paymentInfo) {

        Bundle params = new Bundle();
        // Always reports success; this method has no failure path.
        params.putInt("fb_success", 1);
        params.putString("fb_description", paymentInfo);

        getLogger(context).logEvent("fb_mobile_add_payment_info", params);
    }

    public static void logPurchasedEvent(Context context, int numItems,
                                         String contentType, String contentId,
                                         String currency, double value) {

        Bundle params = new Bundle();
        params.putInt("fb_num_items", numItems);
        params.putString("fb_content_type", contentType);
        params.putString("fb_content_id", contentId);
        params.putString("fb_currency", currency);

        // BigDecimal.valueOf goes through Double.toString, so 9.99 stays exactly 9.99.
        // Currency.getInstance throws before anything is logged if the code is null or not an ISO
        // 4217 code, for example lowercase usd.
        getLogger(context).logPurchase(BigDecimal.valueOf(value), Currency.getInstance(currency), params);
    }


}
