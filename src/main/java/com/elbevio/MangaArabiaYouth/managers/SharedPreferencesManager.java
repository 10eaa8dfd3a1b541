package com.elbevio.MangaArabiaYouth.managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.elbevio.MangaArabiaYouth.cfg.TargetSettings;

import java.util.HashSet;
import java.util.Set;

/**
 * Reads and writes the app's settings in the single preferences file
 * {@link TargetSettings#SHARED_PREF_NAME}. Writes are applied asynchronously.
 */
public class SharedPreferencesManager {

    private static SharedPreferences getPrefs(Context context) {
        return context.getApplicationContext()
                .getSharedPreferences(TargetSettings.SHARED_PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * False when the key was never saved.
     */
    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getPrefs(context).getBoolean(key, defValue);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        getPrefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * 0 when the key was never saved.
     */
    public static int getInt(Context context, String key) {
        return getPrefs(context).getInt(key, 0);
    }

    public static void saveInt(Context context, String key, int value) {
        getPrefs(context).edit().putInt(key, value).apply();
    }

    /**
     * An empty string, never null, when the key was never saved, so the value can go straight
     * into a form field.
     */
    public static String getString(Context context, String key) {
        return getPrefs(context).getString(key, "");
    }

    public static void saveString(Context context, String key, String value) {
        getPrefs(context).edit().putString(key, value).apply();
    }

    /**
     * The returned set is a copy, so callers may change it freely.
     */
    public static Set<String> getStringSet(Context context, String key, Set<String> defValues) {
        Set<String> values = getPrefs(context).getStringSet(key, null);
        return values == null ? defValues : new HashSet<>(values);
    }

    public static void saveStringSet(Context context, String key, Set<String> values) {
        getPrefs(context).edit().putStringSet(key, values == null ? null : new HashSet<>(values)).apply();
    }
}
