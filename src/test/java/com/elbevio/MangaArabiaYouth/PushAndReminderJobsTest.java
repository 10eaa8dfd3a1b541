/*
 * Robolectric tests that feed hand-built RemoteMessage objects to MyFirebaseMessagingService and
 * read back what the shadow NotificationManager received, including the Intent each notification
 * would fire on a tap. Token registration and linking are checked by polling the server through
 * notificationsForToken. The reminder is checked through WorkManager. setUp runs before every
 * test: it resets Device, captures the application and its NotificationManager, and installs a
 * WorkManagerImpl whose executors run work on the calling thread. WorkManager.getInstance(app) in
 * the reminder test then returns that instance.
 */
package com.elbevio.MangaArabiaYouth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.elbevio.MangaArabiaYouth.beans.GetNotificationResponse;
import com.elbevio.MangaArabiaYouth.conn.APIUtils;
import com.elbevio.MangaArabiaYouth.managers.SharedPreferencesManager;
import com.elbevio.MangaArabiaYouth.notifications_one_signal.MyFirebaseMessagingService;
import com.elbevio.MangaArabiaYouth.notifications_one_signal.PeriodicNotification;
import com.elbevio.MangaArabiaYouth.ui.activities.MainActivity;
import com.elbevio.MangaArabiaYouth.ui.activities.ProductDetailsActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import okhttp3.MultipartBody;

/** Push messages and the device token, the periodic reminder, and the channels. */
@RunWith(RobolectricTestRunner.class)
public class PushAndReminderJobsTest {
    /**
     * Both fields are reassigned in setUp, so each test reads a fresh NotificationManager rather
     * than one left over from an earlier test.
     */
    private Application app;
    private NotificationManager notifications;

    @Before
    public void setUp() {
        Device.setUp();
        app = RuntimeEnvironment.getApplication();
        notifications = (NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE);
        // work-testing is not served for WorkManager 2.7.1, so, as its test driver does, a fresh
        // WorkManager with an in-memory database and a synchronous executor stands in for this
        // test before App's reminder broadcast reaches it. The process name makes work run in-process.
        Configuration config = new Configuration.Builder().setExecutor(Runnable::run).setTaskExecutor(Runnable::run)
                .setDefaultProcessName(Application.getProcessName()).build();
        // setDelegate swaps the instance that WorkManager.getInstance returns, so uniqueWork and
        // the enqueue in the reminder test both read this database.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, config, new WorkManagerTaskExecutor(config.getTaskExecutor()), true));
    }

    /** A message as FCM hands it over: notification part under gcm.notification.*, data keys as they are. */
    private static RemoteMessage message(String title, String body, String image, String id, String sid) {
        // Passes a null chapter id, so the "cid" key is still written, only with a null value.
        return message(title, body, image, id, sid, null);
    }

    private static RemoteMessage message(String title, String body, String image, String id, String sid, String cid) {
        Bundle b = new Bundle();
        b.putString("cid", cid);
        // A null body skips the whole notification part, which builds a data-only message; the
        // main-screen test relies on that case.
        if (body != null) {
            b.putString("gcm.notification.e", "1");
            b.putString("gcm.notification.title", title);
            b.putString("gcm.notification.body", body);
            if (image != null) {
                b.putString("gcm.notification.image", image);
            }
        }
        b.putString("id", id);
        // Only null leaves "sid" out; an empty string is still written, and the empty-series test
        // uses it.
        if (sid != null) {
            b.putString("sid", sid);
        }
        return new RemoteMessage(b);
    }

    private static MyFirebaseMessagingService service() {
        // Each call builds and creates a new service instance, so successive pushes in one test do
        // not share service state.
        return Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    }

    @Test
    public void pushMessageShowsOnDefaultChannelAndTapOpensTheSeries() {
        assertNotNull(notifications.getNotificationChannel("DefaultChannel"));
        // The image address starts from the comics.server system property, so it points at the
        // server these tests query.
        String image = System.getProperty("comics.server") + "sites/default/files/art/desert_falcon_title.png";
        service().onMessageReceived(message("New chapter", "Desert Falcon: chapter 3", image, "7", "101"));

        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        assertEquals(1, shown.size());
        Notification n = shown.get(0);
        assertEquals("DefaultChannel", n.getChannelId());
        assertEquals("New chapter", n.extras.getString(Notification.EXTRA_TITLE));
        // getSavedIntent returns the Intent wrapped inside the notification's PendingIntent, which
        // is what a tap would deliver.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(ProductDetailsActivity.class.getName(), tap.getComponent().getClassName());
        // "sid" travels as the string "101" and arrives as the int extra product_id; the message
        // id "7" likewise becomes NotificationId.
        assertEquals(101, tap.getIntExtra("product_id", 0));
        assertEquals(7, tap.getIntExtra("NotificationId", 0));

        // A second push, for another series, shows beside it and each tap opens its own series;
        // one whose image is not a web address shows without it.
        service().onMessageReceived(message("New series", "Football Stars Academy", null, "8", "104"));
        // Two entries means the second push was posted beside the first rather than over it.
        assertEquals(2, shadowOf(notifications).getAllNotifications().size());
        // The first notification's Intent still carries 101, so posting the second did not
        // overwrite its extras.
        assertEquals(101, shadowOf(n.contentIntent).getSavedIntent().getIntExtra("product_id", 0));
        // Lookups by id follow what the assertions show: a push whose image is shown is posted
        // under id 1, one without an image under id 2.
        assertEquals(104, shadowOf(shadowOf(notifications).getNotification(2).contentIntent).getSavedIntent().getIntExtra("product_id", 0));
        // Clearing everything means the next lookup under id 2 can only find the push that
        // follows.
        notifications.cancelAll();
        // A path that is not a web address is shown without an image, so this push lands under id
        // 2.
        service().onMessageReceived(message("New chapter", "Robot Garden: chapter 3", "/art/robot_garden_title.png", "9", "102"));
        assertEquals(102, shadowOf(shadowOf(notifications).getNotification(2).contentIntent).getSavedIntent().getIntExtra("product_id", 0));

        // A push for a chapter passes its chapter id, with an image or without; one without a
        // notification id still shows and opens its series.
        service().onMessageReceived(message("New chapter", "Desert Falcon: chapter 4", image, "10", "101", "5"));
        // The chapter id arrives as the string "5" in "cid" and is read back as the int extra
        // chapter_id.
        assertEquals(5, shadowOf(shadowOf(notifications).getNotification(1).contentIntent).getSavedIntent().getIntExtra("chapter_id", 0));
        service().onMessageReceived(message("New chapter", "Robot Garden: chapter 4", null, "11", "102", "6"));
        assertEquals(6, shadowOf(shadowOf(notifications).getNotification(2).contentIntent).getSavedIntent().getIntExtra("chapter_id", 0));
        // A null message id leaves NotificationId unset, yet the push is still posted under id 2.
        service().onMessageReceived(message("New series", "Football Stars Academy", null, null, "104"));
        assertEquals(104, shadowOf(shadowOf(notifications).getNotification(2).contentIntent).getSavedIntent().getIntExtra("product_id", 0));
    }

    @Test
    public void messageWithEmptySeriesIdOpensTheMainScreenAndDataOnlyShowsNothing() {
        String image = System.getProperty("comics.server") + "sites/default/files/art/desert_falcon_title.png";
        MyFirebaseMessagingService service = service();
        service.onMessageReceived(message("Hello", "News for everyone", image, "8", ""));
        // Title and body are null, so this is a data-only message that should post nothing.
        service.onMessageReceived(message(null, null, null, "9", "102"));

        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        // Exactly one notification proves the data-only message added none.
        assertEquals(1, shown.size());
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(8, tap.getIntExtra("NotificationId", 0));
        assertTrue(!tap.hasExtra("product_id"));
    }

    @Test
    public void newTokenIsRegisteredAndLinkedToTheUserWhenTheHomeLoads() throws Exception {
        service().onNewToken("device-token-h13");
        // Registration counts as finished once the int stored under "id" becomes non-zero; waitFor
        // keeps polling until then.
        assertTrue(Device.waitFor(() -> SharedPreferencesManager.getInt(app, "id") != 0));
        // Before any sign-in, no user is linked to the token, so the server lookup yields null.
        assertTrue(notificationsForToken("device-token-h13") == null);

        // Signing in and then loading MainActivity is the step that links the token; the wait
        // polls until the server returns a list for it.
        Device.signIn("demo@example.com", "demo1234");
        Device.launch(MainActivity.class, new Intent(app, MainActivity.class));
        assertTrue(Device.waitFor(() -> notificationsForToken("device-token-h13") != null));
    }

    @Test
    public void appStartSchedulesTheReminderWhichPostsOnLocalNotification() throws Exception {
        assertNotNull(notifications.getNotificationChannel("LocalNotification"));
        // The broadcast App.onCreate sent is delivered, and the receiver enqueues the unique work.
        Device.idle();
        WorkManager workManager = WorkManager.getInstance(app);
        // Exactly one work item under the unique name "Notification" shows that the broadcast
        // enqueued the reminder once.
        assertTrue(Device.waitFor(() -> uniqueWork(workManager).size() == 1));
        assertEquals(WorkInfo.State.ENQUEUED, uniqueWork(workManager).get(0).getState());
        // A second app start replaces it rather than adding another.
        app.sendBroadcast(new Intent(app, com.elbevio.MangaArabiaYouth.notifications_one_signal.PeriodicNotificationReceiver.class));
        Device.idle();
        // Only ENQUEUED items are counted, because a replaced item can stay listed under the
        // unique name in a finished state.
        assertTrue(Device.waitFor(() -> uniqueWork(workManager).stream()
                .filter(w -> w.getState() == WorkInfo.State.ENQUEUED).count() == 1));

        // The reminder's worker, run by WorkManager itself now rather than three days out.
        workManager.enqueue(OneTimeWorkRequest.from(PeriodicNotification.class));
        // The reminder is posted under id 123 on the LocalNotification channel.
        assertTrue(Device.waitFor(() -> shadowOf(notifications).getNotification(123) != null));
        Notification n = shadowOf(notifications).getNotification(123);
        assertEquals("LocalNotification", n.getChannelId());
        // getSavedIntents returns the whole stack the PendingIntent starts; its last Intent is the
        // screen a tap opens.
        Intent[] tap = shadowOf(n.contentIntent).getSavedIntents();
        assertEquals(MainActivity.class.getName(), tap[tap.length - 1].getComponent().getClassName());
    }

    /**
     * get() blocks on the future, and any checked failure is rethrown as AssertionError so the
     * helper can be called inside waitFor lambdas.
     */
    private static List<WorkInfo> uniqueWork(WorkManager workManager) {
        try {
            return workManager.getWorkInfosForUniqueWork("Notification").get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The notifications the server holds for the user linked to this device token, or null when none is linked. */
    private static List<GetNotificationResponse.NotificationData> notificationsForToken(String token) {
        // Asks for the first 10 notifications keyed by fcm_token and runs the call synchronously;
        // the body's success list is null when no user is linked.
        try {
            MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("limit", "10").addFormDataPart("offset", "0")
                    .addFormDataPart("fcm_token", token).build();
            return APIUtils.getNotificationService("https://notifications.example/api/ums/v1/", body)
                    .getUserNotifications().execute().body().getSuccess();
        } catch (java.io.IOException e) {
            // An IOException also returns null, so a failed request looks the same as "not linked"
            // and waitFor simply polls again.
            return null;
        }
    }
}
