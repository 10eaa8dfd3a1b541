/*
 * Turns incoming push messages into system notifications and passes new registration tokens to
 * FirebaseUtil.saveToken. onMessageReceived reads the "id", "sid" and "cid" data fields and drops
 * messages with no notification body. It shows a big-picture notification when the notification
 * carries a web image URL that downloads and decodes, and a plain one otherwise. Both builders
 * choose the screen to open from the product and chapter ids and wrap it in a one-shot
 * PendingIntent keyed by the notification id. That id lives in a field set per message and read by
 * both builders, so it must be assigned before either of them runs.
 */
package com.elbevio.MangaArabiaYouth.notifications_one_signal;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.elbevio.MangaArabiaYouth.R;
import com.elbevio.MangaArabiaYouth.ui.activities.MainActivity;
import com.elbevio.MangaArabiaYouth.ui.activities.ProductDetailsActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Carries the current message's id from onMessageReceived into the builders; each new message
     * overwrites it.
     */
    String notificationId = "";

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        //get notification id; none counts as 0, as the screens it opens take a missing one
        notificationId = TextUtils.isEmpty(remoteMessage.getData().get("id")) ? "0" : remoteMessage.getData().get("id");
        // "sid" becomes product_id and "cid" becomes chapter_id; either is null when the data
        // payload lacks that key.
        String product_id = remoteMessage.getData().get("sid");
        String chapter_id = remoteMessage.getData().get("cid");
        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() == null || TextUtils.isEmpty(remoteMessage.getNotification().getBody()))
            return;
        if (remoteMessage.getNotification() != null) {
            Uri imgUri = remoteMessage.getNotification().getImageUrl();
            String imageUrl = null;
            if (imgUri != null && !TextUtils.isEmpty(imgUri.toString())) {
                imageUrl = imgUri.toString();
                // An image that is not a web address, or fails to download, falls back to a plain
                // notification.
                if (imageUrl.length() > 4 && Patterns.WEB_URL.matcher(imageUrl).matches()) {
                    // The download blocks this call until the image has arrived or the attempt has
                    // failed.
                    Bitmap bitmap = getBitmapFromURL(imageUrl);
                    if (bitmap != null) {
                        // Title, body and both ids pass through as strings; the builders turn them
                        // into integers.
                        showBigNotification(bitmap,
                                remoteMessage.getNotification().getTitle(),
                                remoteMessage.getNotification().getBody(), chapter_id, product_id);
                    } else {
                        showNotification(remoteMessage.getNotification().getTitle(),
                                remoteMessage.getNotification().getBody(), chapter_id, product_id);
                    }
                } else {
                    showNotification(remoteMessage.getNotification().getTitle(),
                            remoteMessage.getNotification().getBody(), chapter_id, product_id);
                }
            } else {
                showNotification(remoteMessage.getNotification().getTitle(),
                        remoteMessage.getNotification().getBody(), chapter_id, product_id);
            }
        }
    }


    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        // Registers the token; HomeFragment later links the saved row ("id") to the user.
        new FirebaseUtil().saveToken(this, token);
    }

    /**
     * Fetches the URL over a plain connection and decodes the whole stream into a bitmap. It
     * returns null on any IOException, and BitmapFactory also yields null for data it cannot
     * decode, which the caller handles the same way.
     */
    private Bitmap getBitmapFromURL(String strURL) {
        try {
            URL url = new URL(strURL);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            // try-with-resources closes the stream first, and then the finally block disconnects.
            try (InputStream input = connection.getInputStream()) {
                return BitmapFactory.decodeStream(input);
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A non-zero product id with no chapter opens product details. A product id together with a
     * chapter id opens details with both. Anything else opens the main screen. For example, sid
     * "12" with no cid gives product_id 12; sid "12" with cid "5" adds chapter_id 5; sid "0" with
     * no cid fails both tests and opens MainActivity.
     */
    private void showBigNotification(Bitmap bitmap, String title, String message, String chapter_id, String product_id) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = null;
        if (!TextUtils.isEmpty(product_id) && Integer.parseInt(product_id) != 0 && TextUtils.isEmpty(chapter_id)) {
            intent = new Intent(this, ProductDetailsActivity.class);
            // The "0" default assigned above becomes the integer extra 0 here.
            intent.putExtra("NotificationId", Integer.valueOf(notificationId));
            intent.putExtra("product_id", Integer.valueOf(product_id));
        } else if (!TextUtils.isEmpty(product_id) && !TextUtils.isEmpty(chapter_id)) {
            intent = new Intent(this, ProductDetailsActivity.class);
            intent.putExtra("NotificationId", Integer.valueOf(notificationId));
            intent.putExtra("product_id", Integer.valueOf(product_id));
            intent.putExtra("chapter_id", Integer.valueOf(chapter_id));
        } else {
            intent = new Intent(this, MainActivity.class);
            intent.putExtra("NotificationId", Integer.valueOf(notificationId));
        }


        // If the target activity is already in the task, the activities above it are finished and
        // it is brought to the front.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Android 12 and later require an explicit mutability flag on every PendingIntent. The
        // notification id as request code keeps each push's intent apart; with FLAG_ONE_SHOT,
        // the intent can be fired only once.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this, Integer.valueOf(notificationId), intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_MUTABLE);
        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
        bigPictureStyle.setBigContentTitle(title);
        // The summary gets the message with its HTML markup stripped, while the content text below
        // gets the raw message.
        bigPictureStyle.setSummaryText(Html.fromHtml(message).toString());
        bigPictureStyle.bigPicture(bitmap);
        // The same downloaded bitmap serves as large icon and big picture. On Android 8 and later
        // this appears only if a channel with id "DefaultChannel" is registered, and that
        // channel's settings govern sound and vibration in place of setDefaults.
        NotificationCompat.Builder notification = new NotificationCompat.Builder(getApplicationContext(), "DefaultChannel")
                .setTicker(title)
                .setSmallIcon(R.drawable.ic_logo)
                .setLargeIcon(bitmap)
                .setContentTitle(title)
                .setStyle(bigPictureStyle)
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(resultPendingIntent)
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                .setPriority(Notification.PRIORITY_MAX);

        // With the fixed id 1, each big-picture notification replaces the previous one. Plain ones
        // use id 2, so one of each kind can be visible at once.
        notificationManager.notify(1, notification.build());
    }

    /**
     * Routes like showBigNotification, except that there is no zero check, so a product id of "0"
     * with no chapter still opens product details with product_id 0.
     */
    private void showNotification(String title, String message, String chapter_id, String product_id) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = null;
        if (!TextUtils.isEmpty(product_id) && TextUtils.isEmpty(chapter_id)) {
            intent = new Intent(this, ProductDetailsActivity.class);
            intent.putExtra("NotificationId", Integer.valueOf(notificationId));
            intent.putExtra("product_id", Integer.valueOf(product_id));
        } else if (!TextUtils.isEmpty(product_id) && !TextUtils.isEmpty(chapter_id)) {
            intent = new Intent(this, ProductDetailsActivity.class);
            intent.putExtra("NotificationId", Integer.valueOf(notificationId));
            intent.putExtra("product_id", Integer.valueOf(product_id));
            intent.putExtra("chapter_id", Integer.valueOf(chapter_id));
        } else {
            intent = new Intent(this, MainActivity.class);
            intent.putExtra("NotificationId", Integer.valueOf(notificationId));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this, Integer.valueOf(notificationId), intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_MUTABLE);
        // Uses the app logo as its large icon, since no image was downloaded.
        NotificationCompat.Builder notification = new NotificationCompat.Builder(getApplicationContext(), "DefaultChannel")
                .setSmallIcon(R.drawable.ic_logo)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_logo))
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_MAX)
                .setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_SOUND)
                .setContentIntent(resultPendingIntent);
        notificationManager.notify(2, notification.build());

    }

}
