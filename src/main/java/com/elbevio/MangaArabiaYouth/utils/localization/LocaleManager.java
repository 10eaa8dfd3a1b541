package com.elbevio.MangaArabiaYouth.utils.localization;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;

import androidx.core.os.ConfigurationCompat;

import com.elbevio.MangaArabiaYouth.cfg.TargetSettings;

import java.util.Locale;

/**
 * Applies the app's language to contexts. The language is the one saved in the preferences, or
 * {@link TargetSettings#DEFAULT_LANG} when none was saved.
 */
public class LocaleManager {

    private static final String KEY_LANGUAGE = "language";

    private final Context context;

    public LocaleManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public String getLanguage() {
        return getLanguage(context);
    }

    private static String getLanguage(Context context) {
        return context.getSharedPreferences(TargetSettings.SHARED_PREF_NAME, Context.MODE_PRIVATE)
                .getString(KEY_LANGUAGE, TargetSettings.DEFAULT_LANG);
    }

    /**
     * Returns a context whose resources and layout direction follow the app's language; the
     * language also becomes the default locale.
     */
    public Context setLocale(Context base) {
        return updateResources(base, getLanguage());
    }

    /**
     * A context in the app's language, for reading localized resources from contexts (such as the
     * application's) that were not wrapped by {@link #setLocale}.
     */
    public static Context getCorrectContext(Context context) {
        Locale locale = new Locale(getLanguage(context));
        Configuration current = context.getResources().getConfiguration();
        if (locale.equals(ConfigurationCompat.getLocales(current).get(0)))
            return context;
        Configuration config = new Configuration(current);
        config.setLocale(locale);
        return context.createConfigurationContext(config);
    }

    /**
     * Reloads the activity's manifest label in the current language; the title is otherwise
     * resolved before the activity's context is localized.
     */
    public static void resetActivityTitle(Activity activity) {
        try {
            ActivityInfo info = activity.getPackageManager()
                    .getActivityInfo(activity.getComponentName(), PackageManager.GET_META_DATA);
            if (info.labelRes != 0)
                activity.setTitle(info.labelRes);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    private static Context updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        return context.createConfigurationContext(config);
    }
}
