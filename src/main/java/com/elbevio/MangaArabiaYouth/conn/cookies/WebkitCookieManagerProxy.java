package com.elbevio.MangaArabiaYouth.conn.cookies;

import android.webkit.CookieManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * OkHttp cookie jar kept in android.webkit.CookieManager, so API calls and the WebView pages share
 * one session.
 */
public class WebkitCookieManagerProxy implements CookieJar {

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        CookieManager webkit = CookieManager.getInstance();
        for (Cookie cookie : cookies) {
            // Cookie.toString() is the Set-Cookie form, attributes included.
            webkit.setCookie(url.toString(), cookie.toString());
        }
        webkit.flush();
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        // WebKit answers with a Cookie header value: "a=1; b=2", or null when it has none.
        String header = CookieManager.getInstance().getCookie(url.toString());
        if (header != null) {
            for (String pair : header.split(";")) {
                Cookie cookie = Cookie.parse(url, pair.trim());
                if (cookie != null) {
                    cookies.add(cookie);
                }
            }
        }
        return cookies;
    }
}
