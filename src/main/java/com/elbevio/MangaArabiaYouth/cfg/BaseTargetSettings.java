/*
 * Default build settings: an empty info mail, the logger flag on, language code "en", and a
 * language-selection hook that does nothing.
 */
package com.elbevio.MangaArabiaYouth.cfg;

import androidx.fragment.app.FragmentActivity;

/**
 * overwrite in {@link TargetSettings}
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class BaseTargetSettings {
    public static final String infoMail = "";
    public static final boolean FB_LOGGER_ENABLED = true;

    public static String getLangCode() {
        return "en";
    }

    public static void onLanguageSelected(FragmentActivity activity) {
    }
}
