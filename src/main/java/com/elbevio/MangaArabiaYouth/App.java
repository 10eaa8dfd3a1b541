package com.elbevio.MangaArabiaYouth;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.work.Configuration;

import com.elbevio.MangaArabiaYouth.beans.DaoMaster;
import com.elbevio.MangaArabiaYouth.beans.DaoSession;
import com.elbevio.MangaArabiaYouth.managers.SharedPreferencesManager;
import com.elbevio.MangaArabiaYouth.notifications_one_signal.PeriodicNotificationReceiver;
import com.elbevio.MangaArabiaYouth.utils.FacebookLogger;
import com.elbevio.MangaArabiaYouth.utils.localization.LocaleManager;
import com.google.firebase.FirebaseApp;

/**
 * Application class. Holds the app-wide context, the locale manager and the local database
 * session, all set up before the first activity is created.
 */
public class App extends Application implements Configuration.Provider {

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

        // Push messages and the reminder post on these channels; Android 8 and later drop
        // notifications for channels that do not exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel("DefaultChannel",
                    "Notifications", NotificationManager.IMPORTANCE_HIGH));
            manager.createNotificationChannel(new NotificationChannel("LocalNotification",
                    "Reminders", NotificationManager.IMPORTANCE_HIGH));
        }
        // Each app start pushes the reading reminder three days out again.
        sendBroadcast(new Intent(this, PeriodicNotificationReceiver.class));
    }

    /**
     * WorkManager's settings: it starts on first use (the reminder broadcast above).
     */
    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
