/*
 * Resolves font asset paths from string resources through the context returned by
 * LocaleManager.getCorrectContext, and loads them once into shared Typeface constants. Static
 * fields are set in textual order when the class is first used, so App.getContext() must already
 * return a usable context by then. Each getter re-reads its resource on every call. The Typeface
 * fields keep the paths that held at load time and do not follow later changes to what
 * getCorrectContext returns.
 */
package com.elbevio.MangaArabiaYouth.cfg;

import android.graphics.Typeface;
import android.util.Log;

import com.elbevio.MangaArabiaYouth.App;
import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.utils.localization.LocaleManager;

public class Fonts {


    /**
     * Each lookup goes through LocaleManager.getCorrectContext, so a different context there can
     * give a different path for the same resource.
     */
    public static String getRegularFont() {
        return LocaleManager.getCorrectContext(App.getContext()).getString(R.string.font_regular);
    }

    public static String getLightFont() {
        return LocaleManager.getCorrectContext(App.getContext()).getString(R.string.font_light);
    }

    public static String getMediumFont() {
        return LocaleManager.getCorrectContext(App.getContext()).getString(R.string.font_medium);
    }

    public static String getSemiBoldFont() {
        // Logs the resolved path, then resolves it a second time for the return value.
        Log.d("Debug Font", LocaleManager.getCorrectContext(App.getContext()).getString(R.string.font_semi_bold));
        return LocaleManager.getCorrectContext(App.getContext()).getString(R.string.font_semi_bold);
    }

    public static String getBoldFont() {
        Log.d("Debug Font", LocaleManager.getCorrectContext(App.getContext()).getString(R.string.font_bold));
        return LocaleManager.getCorrectContext(App.getContext()).getString(R.string.font_bold);
    }

    public static String getApercuRegularFont() {
        return LocaleManager.getCorrectContext(App.getContext()).getString(R.string.font_apercu_regular);
    }

    public static String getApercuLightFont() {
        return LocaleManager.getCorrectContext(App.getContext()).getString(R.string.font_apercu_light);
    }

    public static String getApercuMediumFont() {
        return LocaleManager.getCorrectContext(App.getContext()).getString(R.string.font_apercu_medium);
    }

    public static String getApercuBoldFont() {
        return LocaleManager.getCorrectContext(App.getContext()).getString(R.string.font_apercu_bold);
    }

    /**
     * createFromAsset throws if the path names no asset. Because this runs in a static
     * initializer, the first use of Fonts then fails with ExceptionInInitializerError.
     */
    public static final Typeface BOLD = Typeface.createFromAsset(App.getContext().getAssets(), getBoldFont());
    public static final Typeface SEMI_BOLD = Typeface.createFromAsset(App.getContext().getAssets(), getSemiBoldFont());

    public static final Typeface REGULAR = Typeface.createFromAsset(App.getContext().getAssets(), getRegularFont());
    public static final Typeface Medium = Typeface.createFromAsset(App.getContext().getAssets(), getMediumFont());
    public static final Typeface LIGHT = Typeface.createFromAsset(App.getContext().getAssets(), getLightFont());

    public static final Typeface BOLD_APERCU = Typeface.createFromAsset(App.getContext().getAssets(), getApercuBoldFont());
    public static final Typeface REGULAR_APERCU = Typeface.createFromAsset(App.getContext().getAssets(), getApercuRegularFont());
    public static final Typeface Medium_APERCU = Typeface.createFromAsset(App.getContext().getAssets(), getApercuMediumFont());
    public static final Typeface LIGHT_APERCU = Typeface.createFromAsset(App.getContext().getAssets(), getApercuLightFont());



}
