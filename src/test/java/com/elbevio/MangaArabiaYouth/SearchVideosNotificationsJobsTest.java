/*
 * Robolectric tests that start from MainActivity and drive search, the videos tab and the
 * notifications list, then follow each started activity through Device.next. openMain launches the
 * activity and moves the main-looper clock on 1000 ms so delayed work runs before views are read.
 * row measures and lays out a RecyclerView so its children exist. tap clicks a row's mainLay view
 * when it has one. readOnServer asks the server for the signed-in user's first page of
 * notifications to check one notification's read flag.
 */
package com.elbevio.MangaArabiaYouth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.elbevio.MangaArabiaYouth.adapters.NotificationAdapter;
import com.elbevio.MangaArabiaYouth.beans.GetNotificationResponse;
import com.elbevio.MangaArabiaYouth.conn.APIUtils;
import com.elbevio.MangaArabiaYouth.managers.SharedPreferencesManager;
import com.elbevio.MangaArabiaYouth.ui.activities.MainActivity;
import com.elbevio.MangaArabiaYouth.ui.activities.NotificationsActivity;
import com.elbevio.MangaArabiaYouth.ui.activities.ProductDetailsActivity;
import com.elbevio.MangaArabiaYouth.ui.activities.SearchResultActivity;
import com.elbevio.MangaArabiaYouth.ui.activities.VideoPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

import okhttp3.MultipartBody;

/** Search, videos and the notifications list, from MainActivity against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SearchVideosNotificationsJobsTest {

    @Before
    public void setUp() {
        Device.setUp();
    }

    private static MainActivity openMain(boolean openSearch) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        if (openSearch) {
            // The extra is added only when asked for; with it, MainActivity opens on its search
            // page.
            intent.putExtra("open_search", true);
        }
        MainActivity main = Device.launch(MainActivity.class, intent);
        Device.settle();
        // Device.settle comes first, then the clock moves on 1000 ms so posted delays fire before
        // the caller reads views.
        later(1000);
        return main;
    }

    /** Lays the list out and returns its row views. */
    private static View row(RecyclerView list, int index) {
        // Rows exist only after measure and layout: 720 px exactly wide, up to 5000 px tall, then
        // laid out at the measured height. An index past the laid-out rows gives null from
        // getChildAt.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list.getChildAt(index);
    }

    /** Runs the main looper with the clock moving on, for the code's delays (debounce, page change). */
    private static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Taps a list row where its binder listens. */
    private static void tap(RecyclerView list, int index) {
        View r = row(list, index);
        // Rows without a mainLay view are clicked on their root instead.
        View target = r.findViewById(R.id.mainLay);
        (target != null ? target : r).performClick();
    }

    private static String rowTitle(RecyclerView list, int index) {
        return ((TextView) row(list, index).findViewById(R.id.tx_title)).getText().toString();
    }

    @Test
    public void searchListsMatchesKeepsHistoryAndOpensTheSeries() {
        MainActivity main = openMain(true);
        SearchView searchView = main.findViewById(R.id.searchView);
        assertNotNull("search page shown", searchView);

        // Typing "robot" and pausing searches the server.
        searchView.setQuery("robot", false);
        // Moving the clock on 1100 ms lets the search scheduled by the typed query run without a
        // submit.
        later(1100);
        Device.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        SearchResultActivity results = (SearchResultActivity) Device.next(main);
        // The header shows the match count, so one result reads "1 stories".
        assertEquals("1 stories", ((TextView) results.findViewById(R.id.tx_title)).getText().toString());
        RecyclerView list = results.findViewById(R.id.list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Robot Garden", rowTitle(list, 0));
        tap(list, 0);
        // getNextStartedActivity also consumes the Intent, so later peeks see only newer starts.
        Intent details = shadowOf(results).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(102, details.getExtras().getInt("product_id"));

        // Submitting a second query; both are kept as history, newest first.
        searchView.setQuery("desert", true);
        Device.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        // Consuming this start keeps the history-row search below from being confused with the
        // submitted one.
        assertNotNull(shadowOf(main).getNextStartedActivity());
        // A null default is passed; a null set here would fail the contains checks.
        Set<String> history = SharedPreferencesManager.getStringSet(main, "search_history", null);
        assertTrue(history.contains("robot") && history.contains("desert"));
        RecyclerView historyList = main.findViewById(R.id.list);
        assertEquals(2, historyList.getAdapter().getItemCount());

        // A history row searches again.
        searchView.setQuery("", false);
        tap(historyList, 1);
        Device.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertNotNull(shadowOf(main).getNextStartedActivity());

        // The trash icon clears the history.
        main.findViewById(R.id.ic_trash).performClick();
        // After the trash icon, the stored set must be empty rather than missing.
        assertTrue(SharedPreferencesManager.getStringSet(main, "search_history", null).isEmpty());
        assertEquals(0, historyList.getAdapter().getItemCount());
    }

    @Test
    public void searchWithNoMatchShowsTheEmptyStateAndKeepsNoHistory() {
        MainActivity main = openMain(true);
        SearchView searchView = main.findViewById(R.id.searchView);
        searchView.setQuery("zzz-nothing", true);
        View noData = main.findViewById(R.id.no_data_layout);
        assertTrue(Device.waitFor(() -> noData.getVisibility() == View.VISIBLE));
        // No activity is started for a query without matches.
        assertNull(shadowOf(main).getNextStartedActivity());
        Set<String> history = SharedPreferencesManager.getStringSet(main, "search_history", null);
        // Either no history was ever saved or it lacks this query; both pass.
        assertTrue(history == null || !history.contains("zzz-nothing"));
    }

    @Test
    public void videosPageListsTheServersVideosAndPlaysOne() {
        MainActivity main = openMain(false);
        com.google.android.material.bottomnavigation.BottomNavigationView nav = main.findViewById(R.id.navigation);
        nav.setSelectedItemId(R.id.menu_videos);
        later(1000);
        // The list is read from the fragment shown after the tab change and the 1000 ms wait.
        RecyclerView list = main.getCurrentFragment().getView().findViewById(R.id.list);
        assertTrue(Device.waitFor(() -> list.getAdapter().getItemCount() == 3));
        assertTrue(rowTitle(list, 0).startsWith("Desert Falcon"));

        tap(list, 0);
        Activity player = Device.next(main);
        assertTrue(player instanceof VideoPlayerActivity);
        // The player gets the video address in the BUNDLE_STRING extra.
        assertTrue(player.getIntent().getExtras().getString("BUNDLE_STRING").endsWith("/videos/desert_falcon_trailer.mp4"));
    }

    @Test
    public void videoWithoutAnAddressShowsAnErrorInsteadOfPlaying() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class)
                .putExtra("BUNDLE_STRING", "");
        Activity player = Device.launch(VideoPlayerActivity.class, intent);
        // An empty address makes the player finish at once.
        assertTrue(player.isFinishing());
    }

    @Test
    public void notificationsListFromTheBellOpensTheSeriesAndMarksItRead() throws Exception {
        MainActivity guest = openMain(false);
        // A guest, with no one signed in, sees no visible bell.
        assertFalse(guest.findViewById(R.id.iv_notifications).getVisibility() == View.VISIBLE);

        Device.signIn("sara@example.com", "sara1234");
        // A new MainActivity is opened after sign-in, so the bell reflects the signed-in state.
        MainActivity main = openMain(false);
        View bell = main.findViewById(R.id.iv_notifications);
        assertEquals(View.VISIBLE, bell.getVisibility());
        bell.performClick();
        NotificationsActivity list = (NotificationsActivity) Device.next(main);
        RecyclerView rows = list.findViewById(R.id.list);
        // The first page holds 10 rows.
        assertTrue(Device.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 10));
        // Scrolling to the end of the list loads the next page (12 seeded).
        Device.settle();
        androidx.core.widget.NestedScrollView scroll = list.findViewById(R.id.nestedScrollView_parent);
        // Scrolling to the child's height minus the viewport height reaches the bottom; for
        // example, a 3000 px child in a 1000 px viewport scrolls to 2000.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight() - scroll.getHeight());
        // With 12 notifications seeded, the second page adds the remaining 2.
        assertTrue(Device.waitFor(() -> rows.getAdapter().getItemCount() == 12));
        // Newest first: "New series" (104), unread.
        assertEquals("Football Stars Academy has arrived.", rowTitle(rows, 0));
        assertEquals(View.VISIBLE, row(rows, 0).findViewById(R.id.notification_unread_dot).getVisibility());

        row(rows, 0).performClick();
        Activity details = Device.next(list);
        assertTrue(details instanceof ProductDetailsActivity);
        assertEquals(104, details.getIntent().getExtras().getInt("product_id"));
        // The notification id travels to the details screen as the NotificationId extra.
        int id = details.getIntent().getExtras().getInt("NotificationId");
        assertTrue(Device.waitFor(() -> readOnServer(main, id)));
        // Back on the list, it starts again from the first page and shows the row as read.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(list);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(list);
        assertTrue(Device.waitFor(() -> rows.getAdapter().getItemCount() == 10
                && row(rows, 0).findViewById(R.id.notification_unread_dot).getVisibility() != View.VISIBLE));

        // A row reused for a notification without a thumbnail drops the one it showed.
        ImageView thumb = row(rows, 0).findViewById(R.id.iv_item_product);
        // Each poll moves the clock on 100 ms so the thumbnail load can finish.
        assertTrue(Device.waitFor(() -> {
            later(100);
            return thumb.getDrawable() != null;
        }));
        Drawable shown = thumb.getDrawable();
        // The inner-class syntax builds a NotificationData with no fields set, so it has no
        // thumbnail.
        GetNotificationResponse.NotificationData plain = new GetNotificationResponse().new NotificationData();
        // A fresh adapter binds the empty item into the existing holder; the thumbnail must then
        // change from the one shown.
        new NotificationAdapter(new ArrayList<>(Arrays.asList(plain)), list, null)
                .onBindViewHolder((NotificationAdapter.ViewHolder) rows.getChildViewHolder(row(rows, 0)), 0);
        assertNotSame(shown, thumb.getDrawable());
    }

    @Test
    public void notificationsWithoutAnyForThisDeviceShowTheEmptyState() {
        // Launched directly with no user signed in, so the server has nothing for this device.
        NotificationsActivity list = Device.launch(NotificationsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NotificationsActivity.class));
        View empty = list.findViewById(R.id.include);
        assertTrue(Device.waitFor(() -> empty.getVisibility() == View.VISIBLE));
    }

    /**
     * Only the first 10 notifications for the user from FirebaseUtil are checked, so the target
     * must be among them. A missing id or an IOException returns false, and waitFor keeps polling.
     */
    private static boolean readOnServer(Activity activity, int notificationId) {
        try {
            MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("limit", "10").addFormDataPart("offset", "0")
                    .addFormDataPart("user_id", new com.elbevio.MangaArabiaYouth.notifications_one_signal.FirebaseUtil().getUserId(activity))
                    .build();
            for (GetNotificationResponse.NotificationData n : APIUtils.getNotificationService(
                    "https://notifications.example/api/ums/v1/", body).getUserNotifications().execute().body().getSuccess()) {
                if (n.getNotification_id() == notificationId) {
                    // A read flag of 1 counts as read.
                    return n.getNotification_read() == 1;
                }
            }
            return false;
        } catch (java.io.IOException e) {
            return false;
        }
    }
}
