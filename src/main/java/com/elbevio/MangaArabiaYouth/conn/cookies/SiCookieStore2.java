/*
 * Keeps cookies across app restarts. Every change goes first into a JDK in-memory store, while two
 * side maps record each cookie's source URI and absolute expiry; save then rewrites the whole set
 * from that store. All public methods are synchronized on the instance, so the store and both maps
 * change together. Reads are answered by the in-memory store alone.
 */
package com.elbevio.MangaArabiaYouth.conn.cookies;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A java.net.CookieStore kept in the app's preferences (file "cookie_store", key "cookies"). The
 * cookies live in the JDK's in-memory store; after each change the whole set is written back as
 * JSON, and the constructor reads it in again, dropping cookies that have expired meanwhile.
 */
public class SiCookieStore2 implements CookieStore {

    private static final String PREFS_NAME = "cookie_store";
    private static final String KEY = "cookies";

    private final SharedPreferences prefs;
    /**
     * Only the store of a fresh CookieManager is used, and it does the matching of cookies to
     * URIs.
     */
    private final CookieStore memory = new CookieManager().getCookieStore();
    // The URI each cookie came with and its expiry in epoch ms (0 = session cookie).
    private final Map<HttpCookie, URI> origins = new HashMap<>();
    /**
     * Both maps are keyed by HttpCookie, whose equals compares name, domain and path, so a cookie
     * set again replaces its old entry.
     */
    private final Map<HttpCookie, Long> expiries = new HashMap<>();

    public SiCookieStore2(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        Saved[] saved = new Gson().fromJson(prefs.getString(KEY, "[]"), Saved[].class);
        long now = System.currentTimeMillis();
        for (Saved s : saved) {
            // A saved 0 marks a session cookie, so such a cookie is restored on every start rather
            // than dropped.
            if (s.expiresAt != 0 && s.expiresAt <= now) continue;
            HttpCookie cookie = new HttpCookie(s.name, s.value);
            cookie.setDomain(s.domain);
            cookie.setPath(s.path);
            cookie.setSecure(s.secure);
            cookie.setHttpOnly(s.httpOnly);
            // Turns the absolute expiry back into seconds left, rounding down: expiresAt = now +
            // 90500 gives max age 90, and remember then records now + 90000.
            cookie.setMaxAge(s.expiresAt == 0 ? -1 : (s.expiresAt - now) / 1000);
            remember(s.uri == null ? null : URI.create(s.uri), cookie);
        }
    }

    @Override
    public synchronized void add(URI uri, HttpCookie cookie) {
        // remember runs first so that save, which reads memory.getCookies(), already sees the new
        // cookie.
        remember(uri, cookie);
        save();
    }

    @Override
    public synchronized List<HttpCookie> get(URI uri) {
        return memory.get(uri);
    }

    @Override
    public synchronized List<HttpCookie> getCookies() {
        return memory.getCookies();
    }

    @Override
    public synchronized List<URI> getURIs() {
        return memory.getURIs();
    }

    @Override
    public synchronized boolean remove(URI uri, HttpCookie cookie) {
        boolean removed = memory.remove(uri, cookie);
        if (removed) save();
        return removed;
    }

    @Override
    public synchronized boolean removeAll() {
        boolean removed = memory.removeAll();
        origins.clear();
        expiries.clear();
        save();
        return removed;
    }

    private void remember(URI uri, HttpCookie cookie) {
        memory.add(uri, cookie);
        origins.put(cookie, uri);
        // A max age below zero means a session cookie and is stored as 0. Otherwise, for example,
        // max age 3600 at now = 1000000 ms gives 4600000.
        expiries.put(cookie, cookie.getMaxAge() < 0 ? 0 : System.currentTimeMillis() + cookie.getMaxAge() * 1000);
    }

    // getCookies() leaves out expired cookies, so they are not written.
    private void save() {
        List<Saved> list = new ArrayList<>();
        for (HttpCookie cookie : memory.getCookies()) {
            Saved s = new Saved();
            URI uri = origins.get(cookie);
            Long expiresAt = expiries.get(cookie);
            s.uri = uri == null ? null : uri.toString();
            s.name = cookie.getName();
            s.value = cookie.getValue();
            s.domain = cookie.getDomain();
            s.path = cookie.getPath();
            s.secure = cookie.getSecure();
            s.httpOnly = cookie.isHttpOnly();
            // A cookie with no recorded expiry is written as 0, that is, as a session cookie.
            s.expiresAt = expiresAt == null ? 0 : expiresAt;
            list.add(s);
        }
        // apply() updates the preferences in memory at once and writes the file in the background.
        prefs.edit().putString(KEY, new Gson().toJson(list)).apply();
    }

    /**
     * One stored cookie.
     */
    private static class Saved {
        String uri;
        String name;
        String value;
        String domain;
        String path;
        boolean secure;
        boolean httpOnly;
        long expiresAt;
    }
}
