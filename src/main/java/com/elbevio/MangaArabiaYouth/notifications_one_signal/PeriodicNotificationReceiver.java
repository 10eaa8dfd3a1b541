/*
 * On any broadcast it receives, schedules the reminder worker to run every three days, with the
 * first run three days later. The unique name "Notification" with REPLACE cancels any earlier
 * schedule, so each broadcast restarts the three-day countdown.
 */
package com.elbevio.MangaArabiaYouth.notifications_one_signal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

public class PeriodicNotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        PeriodicWorkRequest periodicWorkRequest = new PeriodicWorkRequest.Builder(PeriodicNotification.class,  3, TimeUnit.DAYS)
                .setInitialDelay(3,TimeUnit.DAYS)
                .build();

        WorkManager.getInstance(context).enqueueUniquePeriodicWork("Notification", ExistingPeriodicWorkPolicy.REPLACE, periodicWorkRequest);
    }
}
