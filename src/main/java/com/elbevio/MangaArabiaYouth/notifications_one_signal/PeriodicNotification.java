/*
 * WorkManager worker that posts a reminder notification each time it runs and always reports
 * success. The notification uses the "LocalNotification" channel and opens MainActivity through a
 * back stack built by TaskStackBuilder.
 */
package com.elbevio.MangaArabiaYouth.notifications_one_signal;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.ui.activities.MainActivity;

public class PeriodicNotification extends Worker {
    /**
     * The context WorkManager passed in, kept for building the intent and the notification.
     */
    Context ctx;

    public PeriodicNotification(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.ctx = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        showNotification();
        return Result.success();
    }

    private void showNotification() {
        Intent notificationIntent = new Intent(ctx, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK starts MainActivity in a fresh task and discards any
        // activities already in it.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(ctx);
        // Adds the parent activities declared for MainActivity in the manifest, so Back leads up
        // that chain.
        taskStackBuilder.addParentStack(MainActivity.class);
        taskStackBuilder.addNextIntent(notificationIntent);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across runs and
        // replaces its contents.
        PendingIntent notificationAction = taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

        // setOnlyAlertOnce keeps sound and vibration from repeating when a later run updates a
        // reminder still on screen.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx, "LocalNotification")
                .setContentIntent(notificationAction)
                .setSmallIcon(R.drawable.ic_logo) //Small icon is compulsory for the alert to show up.
                .setContentTitle(ctx.getString(R.string.reminder_notification_title))
                .setContentText(ctx.getString(R.string.reminder_notification_message))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_ALARM)
                .setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(ctx);
        //Constant notification ID, so only a single notification will be there.
        notificationManager.notify(123, builder.build());
    }
}
