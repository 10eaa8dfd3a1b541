package com.elbevio.MangaArabiaYouth;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import com.elbevio.MangaArabiaYouth.beans.DaoMaster;
import com.elbevio.MangaArabiaYouth.beans.DaoSession;
import com.elbevio.MangaArabiaYouth.managers.SharedPreferencesManager;
import com.elbevio.MangaArabiaYouth.utils.FacebookLogger;
import com.elbevio.MangaArabiaYouth.utils.localization.LocaleManager;
import com.google.firebase.FirebaseApp;

/**
 * Application class. Holds the app-wide context, the locale manager and the local database
 * session, all set up before the first activity is created.
 */
public class App extends Application {

    private static App mInstance;

    /**
     * Read by every activity's attachBaseContext, so it is created as soon as the application has
     * a base context.
     */
    public static LocaleManager localeManager;

    private DaoSession daoSession;

    public static App getInstance() {
        return mInstance;
    }

    public static Context getContext() {
        return mInstance.getApplicationContext();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        mInstance = this;
        localeManager = new LocaleManager(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        if (localeManager == null)
            localeManager = new LocaleManager(this);

        // Downloads and the social login read FacebookSdk.getApplicationContext(), so the SDK is
        // initialised here, once.
        FacebookLogger.init(this);
        // The app id, sender id and API key come from the string resources.
        FirebaseApp.initializeApp(this);

        // Dark mode is the default until the user switches it off in the drawer.
        AppCompatDelegate.setDefaultNightMode(SharedPreferencesManager.getBoolean(this, "is_dark", true)
                ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);

        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "comics-db").getWritableDb()).newSession();

    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
