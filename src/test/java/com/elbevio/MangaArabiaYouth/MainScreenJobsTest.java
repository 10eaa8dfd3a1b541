/*
 * Launches the app's activities under Robolectric and drives them through taps, lifecycle calls,
 * broadcasts and permission results. Outcomes are read from started intents, view state and saved
 * preferences. State is carried from step to step inside a test through SharedPreferencesManager
 * keys (NOT_FIRST_TIME, language, isOpeningNotification, need_refresh, is_dark), the auth session
 * and the comics.server system property, so the order of steps within each test matters. Private
 * helpers find views by their exact visible text, summarise a home row's cards, build intro pages
 * off-screen and step drawer animations frame by frame. tearDown destroys every activity still
 * alive after each test.
 */
package com.elbevio.MangaArabiaYouth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitor;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;
import androidx.viewpager.widget.ViewPager;

import com.elbevio.MangaArabiaYouth.cfg.Urls;
import com.elbevio.MangaArabiaYouth.conn.APIUtils;
import com.elbevio.MangaArabiaYouth.managers.AuthManager;
import com.elbevio.MangaArabiaYouth.managers.SharedPreferencesManager;
import com.elbevio.MangaArabiaYouth.ui.activities.AccountSettingsActivity;
import com.elbevio.MangaArabiaYouth.ui.activities.FirstTimeActivity;
import com.elbevio.MangaArabiaYouth.ui.activities.LandingSignInActivity;
import com.elbevio.MangaArabiaYouth.ui.activities.MainActivity;
import com.elbevio.MangaArabiaYouth.ui.activities.NetworkErrorActivity;
import com.elbevio.MangaArabiaYouth.ui.activities.ProductDetailsActivity;
import com.elbevio.MangaArabiaYouth.ui.activities.ProductsActivity;
import com.elbevio.MangaArabiaYouth.ui.activities.VideoPlayerActivity;
import com.elbevio.MangaArabiaYouth.ui.activities.WebViewActivity;
import com.elbevio.MangaArabiaYouth.ui.fragments.HomeFragment;

import java.io.File;
import java.net.ServerSocket;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import okhttp3.MultipartBody;

/**
 * Opening the app, the main screen and its drawer, the home feed and its "view all"
 * lists, day/night, connection loss and the storage permission, from the app's own screens
 * against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainScreenJobsTest {

    private Application app;

    @Before
    public void setUp() {
        Device.setUp();
        // Read after Device.setUp, so app is the application Robolectric set up for the current
        // test.
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Destroys the screens this test left alive: a night-mode change recreates every live screen,
     * and one left over from an earlier test would belong to a torn-down application.
     */
    @After
    public void tearDown() {
        ActivityLifecycleMonitor monitor = ActivityLifecycleMonitorRegistry.getInstance();
        // Stages are walked from RESUMED down to CREATED, so activities in any stage are reached.
        for (Stage stage : new Stage[]{Stage.RESUMED, Stage.PAUSED, Stage.STARTED, Stage.STOPPED, Stage.CREATED}) {
            // Each stage's list is copied first, because destroying an activity moves it out of
            // that stage while the loop is running.
            for (Activity a : new java.util.ArrayList<>(monitor.getActivitiesInStage(stage)))
                InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(a);
        }
    }

    // ---- 1. Open the app ----

    @Test
    public void firstLaunchShowsReversedIntroThenSignInAndSecondLaunchSkipsIt() {
        FirstTimeActivity intro = Device.launch(FirstTimeActivity.class, new Intent(app, FirstTimeActivity.class));
        // With no language saved, the intro lays out right to left.
        assertEquals(View.LAYOUT_DIRECTION_RTL, intro.getWindow().getDecorView().getLayoutDirection());
        ViewPager vp = intro.findViewById(R.id.latestViewPager);
        // There are three intro pages.
        assertEquals(3, vp.getAdapter().getCount());
        // Arabic: reversed pages, opened on the last index, which holds the first intro page.
        assertEquals(2, vp.getCurrentItem());
        // pageTitle builds a page straight from the adapter, so indexes not on screen can be read:
        // title 0 at index 2 and title 2 at index 0.
        assertEquals(intro.getString(R.string.first_page_title_0), pageTitle(vp, 2));
        assertEquals(intro.getString(R.string.first_page_title_2), pageTitle(vp, 0));
        // The start button stays disabled while the first intro page shows.
        assertFalse(intro.findViewById(R.id.btn_start).isEnabled());

        // Skip opens sign-in with FIRST_LOGIN true and finishes the intro, so back cannot return
        // to it.
        intro.findViewById(R.id.tv_skip).performClick();
        Intent next = shadowOf(intro).getNextStartedActivity();
        assertEquals(LandingSignInActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("FIRST_LOGIN", false));
        assertTrue(intro.isFinishing());

        FirstTimeActivity again = Device.launch(FirstTimeActivity.class, new Intent(app, FirstTimeActivity.class));
        // The second launch builds no pager and goes straight to sign-in; clearing NOT_FIRST_TIME
        // below is what brings the intro back.
        assertNull(again.findViewById(R.id.latestViewPager));
        assertEquals(LandingSignInActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());

        // In another language the pages keep their order and the last one offers the start.
        SharedPreferencesManager.saveBoolean(app, "NOT_FIRST_TIME", false);
        // With en saved, the pages keep their natural order, so title 0 sits at index 0 and index
        // 2 is the last page.
        SharedPreferencesManager.saveString(app, "language", "en");
        FirstTimeActivity english = Device.launch(FirstTimeActivity.class, new Intent(app, FirstTimeActivity.class));
        ViewPager pages = english.findViewById(R.id.latestViewPager);
        assertEquals(english.getString(R.string.first_page_title_0), pageTitle(pages, 0));
        pages.setCurrentItem(2);
        // Device.idle lets the page change reach the activity before the button state is read.
        Device.idle();
        assertTrue(english.findViewById(R.id.btn_start).isEnabled());
    }

    @Test
    public void signedInStartLeadsToMainAndNotificationFlagJustCloses() throws Exception {
        Device.signIn("demo@example.com", "demo1234");
        FirstTimeActivity intro = Device.launch(FirstTimeActivity.class, new Intent(app, FirstTimeActivity.class));
        ViewPager vp = intro.findViewById(R.id.latestViewPager);
        // In the default right-to-left order, index 0 holds the last intro page, which is where
        // start becomes enabled.
        vp.setCurrentItem(0);
        Device.idle();
        View start = intro.findViewById(R.id.btn_start);
        assertTrue(start.isEnabled());
        start.performClick();
        // Signed in, start leads to MainActivity rather than sign-in.
        assertEquals(MainActivity.class.getName(),
                shadowOf(intro).getNextStartedActivity().getComponent().getClassName());

        // Harmless: a launch while a notification is being opened only clears the flag and closes.
        SharedPreferencesManager.saveBoolean(app, "isOpeningNotification", true);
        FirstTimeActivity byNotification = Device.launch(FirstTimeActivity.class, new Intent(app, FirstTimeActivity.class));
        // The flag makes the intro finish at once with no next activity, and it is reset to false
        // so later launches behave normally.
        assertTrue(byNotification.isFinishing());
        assertNull(shadowOf(byNotification).getNextStartedActivity());
        assertFalse(SharedPreferencesManager.getBoolean(app, "isOpeningNotification"));
    }

    // ---- 2. Main screen ----

    @Test
    public void bottomNavigationSwitchesPagesAndBackFollowsThePage() {
        MainActivity main = launchMain();
        androidx.viewpager2.widget.ViewPager2 vp = main.findViewById(R.id.vp);
        com.google.android.material.bottomnavigation.BottomNavigationView nav = main.findViewById(R.id.navigation);
        TextView title = main.findViewById(R.id.toolbar_title);
        View logo = main.findViewById(R.id.iv_toolbar_logo);

        // The arrays are parallel: item i must put the pager on page i+1 with titles[i], for
        // example menu_videos (i=1) on page 2 with the videos title, because home is page 0.
        int[] items = {R.id.menu_search, R.id.menu_videos, R.id.menu_library};
        int[] titles = {R.string.search, R.string.videos, R.string.library};
        for (int i = 0; i < items.length; i++) {
            nav.setSelectedItemId(items[i]);
            Device.idle();
            assertEquals(i + 1, vp.getCurrentItem());
            assertEquals(main.getString(titles[i]), title.getText().toString());
            assertEquals(View.VISIBLE, title.getVisibility());
            // Off home, the toolbar shows the title text and hides the logo; home reverses this
            // below.
            assertEquals(View.GONE, logo.getVisibility());
        }
        // Harmless: back on a page other than home is ignored.
        main.onBackPressed();
        assertFalse(main.isFinishing());

        nav.setSelectedItemId(R.id.menu_home);
        Device.idle();
        assertEquals(0, vp.getCurrentItem());
        assertEquals(View.VISIBLE, logo.getVisibility());
        assertEquals(View.GONE, title.getVisibility());

        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        main.findViewById(R.id.ivProfileIcon).performClick();
        // Drawer slides run on animation frames, so the open has to be stepped through before the
        // state is read.
        settleAnimations(main);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        // Back first closes the open drawer without finishing; only the next back, on home with
        // the drawer shut, finishes the activity.
        main.onBackPressed();
        settleAnimations(main);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    // ---- 3. Home feed ----

    @Test
    public void homeFeedShowsRowsOpensCardsAndVideosAndRefreshesOnReturn() throws Exception {
        Device.signIn("demo@example.com", "demo1234");
        MainActivity main = launchMain();
        View root = main.getWindow().getDecorView();
        assertTrue(Device.waitFor(() -> findText(root, main.getString(R.string.top_ratings)) != null));
        assertNotNull(findText(root, main.getString(R.string.most_recent)));
        // Signed in but nothing read yet, so home has no continue-reading row.
        assertNull(findText(root, main.getString(R.string.continue_reading)));
        // The card summaries are taken now so the rows can be compared after the reload below.
        String newest = cards(root, main.getString(R.string.most_recent));
        String rated = cards(root, main.getString(R.string.top_ratings));

        // A card of "most recent" opens its series.
        View row = (View) findText(root, main.getString(R.string.most_recent)).getParent();
        // getChildAt(0) is the first laid-out card, so the list has to be laid out already.
        View card = ((RecyclerView) row.findViewById(R.id.ph_related_products)).getChildAt(0).findViewById(R.id.mainLay);
        card.performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        // Only a positive id is required, since the series that comes first depends on the
        // server's order.
        assertTrue(details.getIntExtra("product_id", 0) > 0);

        // The slider's video item opens the player with the video's link.
        ViewPager slider = root.findViewById(R.id.latestViewPager);
        // Jumps to the last slider page so its pages are built; each child must contain
        // ic_play_button, and the last child showing it is the one clicked.
        slider.setCurrentItem(slider.getAdapter().getCount() - 1, false);
        Device.idle();
        View video = null;
        for (int i = 0; i < slider.getChildCount(); i++) {
            if (slider.getChildAt(i).findViewById(R.id.ic_play_button).getVisibility() == View.VISIBLE)
                video = slider.getChildAt(i);
        }
        assertNotNull(video);
        video.performClick();
        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        // The player receives the video's link as the string extra BUNDLE_STRING.
        assertNotNull(player.getStringExtra("BUNDLE_STRING"));

        // Reading elsewhere (the reader saves progress and sets need_refresh); returning reloads
        // home, now with the continue-reading row.
        MultipartBody form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("sid", "101").addFormDataPart("cid", "1011").addFormDataPart("page", "2").build();
        // Saves a reading place in series 101 at page 2 of chapter 1011, which is what the new row
        // shows.
        APIUtils.getService(Urls.HOME_URL_POST, form).addToContinueReading().execute();
        SharedPreferencesManager.saveBoolean(app, "need_refresh", true);
        android.app.Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // The pause/resume pair replays coming back to the screen; with need_refresh set, home is
        // expected to reload on resume.
        instrumentation.callActivityOnPause(main);
        instrumentation.callActivityOnResume(main);
        assertTrue(Device.waitFor(() -> findText(root, main.getString(R.string.continue_reading)) != null));
        // Each row shows its own cards, once, after the reload as before it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // One card, titled after series 101 (Desert Falcon), whose place was saved above.
        assertEquals("1 from Desert Falcon", cards(root, main.getString(R.string.continue_reading)));
        assertEquals(newest, cards(root, main.getString(R.string.most_recent)));
        assertEquals(rated, cards(root, main.getString(R.string.top_ratings)));
    }

    @Test
    public void notificationLaunchOpensItsSeriesOnceAndFailedHomeDoesNotCrash() throws Exception {
        // product_id goes in as the String "102" and comes back as the int 102 on the details
        // intent, so MainActivity converts it.
        Intent opened = new Intent(app, MainActivity.class).putExtra("NotificationId", 7).putExtra("product_id", "102");
        MainActivity main = Device.launch(MainActivity.class, opened);
        View root = main.getWindow().getDecorView();
        assertTrue(Device.waitFor(() -> findText(root, main.getString(R.string.most_recent)) != null));
        // Idling 1600 ms runs past the 1.5 s delay so the delayed open has fired before the intent
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(102, details.getIntExtra("product_id", 0));

        // A later home load (need_refresh after reading) must not reopen that series.
        HomeFragment home = homeOf(main);
        // loadHome(true) is the same reload that a need_refresh return triggers.
        home.loadHome(true);
        Device.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        // No second details intent means the notification's series opens only once per launch.
        assertNull(shadowOf(main).getNextStartedActivity());

        // Leaving the main screen within the 1.5 s: nothing opens and nothing crashes.
        MainActivity left = Device.launch(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("NotificationId", 7).putExtra("product_id", "102"));
        View leftRoot = left.getWindow().getDecorView();
        assertTrue(Device.waitFor(() -> findText(leftRoot, left.getString(R.string.most_recent)) != null));
        // The activity is destroyed while the delayed open is still pending; the idle that follows
        // lets that delay expire.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(left);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertNull(shadowOf(left).getNextStartedActivity());

        // Harmless: the server cannot be reached; the loader goes away, nothing crashes.
        String host = System.getProperty("comics.server");
        // Binding port 0 gets a free local port; closing the socket leaves nothing listening
        // there, so connections to it are refused.
        try (ServerSocket free = new ServerSocket(0)) {
            System.setProperty("comics.server", "http://127.0.0.1:" + free.getLocalPort() + "/");
        }
        try {
            home.loadHome(true);
            // The loader dialog shows as soon as loadHome starts, and it must close once the
            // failure comes back.
            assertTrue(main.pDialog.isShowing());
            assertTrue(Device.waitFor(() -> !main.pDialog.isShowing()));
            assertFalse(main.isFinishing());
        } finally {
            // Restored in finally so the rest of the test run reaches the usual server even if an
            // assert fails.
            System.setProperty("comics.server", host);
        }
    }

    // ---- 4. "View all" lists ----

    @Test
    public void viewAllOpensTheGridOfEachRowAndEmptyContinueReadingShowsTheEmptyState() throws Exception {
        Device.signIn("sara@example.com", "sara1234");
        MainActivity main = launchMain();
        View root = main.getWindow().getDecorView();
        assertTrue(Device.waitFor(() -> findText(root, main.getString(R.string.top_ratings)) != null));

        // Each pair is a row title and the BUNDLE_TYPE its "view all" link must send: most recent
        // 112, top ratings 111.
        int[][] rows = {{R.string.most_recent, 112}, {R.string.top_ratings, 111}};
        for (int[] r : rows) {
            View row = (View) findText(root, main.getString(r[0])).getParent();
            row.findViewById(R.id.tx_view_all).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(ProductsActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(r[1], intent.getIntExtra("BUNDLE_TYPE", 0));
            // The grid is launched from the very intent the link produced, so the type it carries
            // is what loads the list.
            ProductsActivity list = Device.launch(ProductsActivity.class, intent);
            RecyclerView grid = list.findViewById(R.id.list);
            assertTrue(Device.waitFor(() -> grid.getAdapter().getItemCount() > 0));
        }

        // Harmless: nothing in progress yet, so "continue reading" (113) shows the empty state.
        ProductsActivity empty = Device.launch(ProductsActivity.class,
                new Intent(app, ProductsActivity.class).putExtra("BUNDLE_TYPE", 113));
        assertEquals(empty.getString(R.string.continue_reading),
                ((TextView) empty.findViewById(R.id.tx_title)).getText().toString());
        // The include view is the empty state; the account has nothing in progress, so the adapter
        // stays at zero items.
        assertTrue(Device.waitFor(() -> empty.findViewById(R.id.include).getVisibility() == View.VISIBLE));
        assertEquals(0, ((RecyclerView) empty.findViewById(R.id.list)).getAdapter().getItemCount());

        // A series in progress whose chapter list comes back empty still shows its card.
        Device.withAnswer("{\"code\":1,\"CMS\":{\"series\":[{\"nid\":101,\"title\":\"The Old Well\",\"field_chapters_export\":[]}]},"
                + "\"UMS\":{\"continueReading\":[{\"cid\":1011,\"sid\":101,\"page\":2,\"page_percentage\":0.5}]}}", () -> {
            ProductsActivity reading = Device.launch(ProductsActivity.class,
                    new Intent(app, ProductsActivity.class).putExtra("BUNDLE_TYPE", 113));
            assertTrue(Device.waitFor(() -> ((RecyclerView) reading.findViewById(R.id.list)).getAdapter().getItemCount() == 1));
        });
    }

    // ---- 5. Drawer ----

    @Test
    public void drawerSignedOutOpensSignInPagesShareAndSettings() throws Exception {
        MainActivity main = launchMain();
        TextView signIn = main.findViewById(R.id.tx_sign_in);
        assertEquals(main.getString(R.string.sign_in), signIn.getText().toString());
        signIn.performClick();
        assertEquals(LandingSignInActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.tx_privacy).performClick();
        // Privacy and about pass their address as the WEB_LINK extra.
        assertEquals(Urls.PRIVACY_POLICY, shadowOf(main).getNextStartedActivity().getStringExtra("WEB_LINK"));
        main.findViewById(R.id.tx_about_app).performClick();
        Intent about = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), about.getComponent().getClassName());
        assertEquals(Urls.ABOUT_APP, about.getStringExtra("WEB_LINK"));
        WebViewActivity page = Device.launch(WebViewActivity.class, about);
        String loaded = shadowOf((WebView) page.findViewById(R.id.webPage)).getLastLoadedUrl();
        // The WebView loads Urls.route of the link, not the link itself; a plain OkHttp fetch of
        // that address must answer 200 with an HTML page, and try-with-resources closes the
        // response.
        assertEquals(Urls.route(Urls.ABOUT_APP), loaded);
        try (okhttp3.Response answer = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(loaded).build()).execute()) {
            assertEquals(200, answer.code());
            assertTrue(answer.body().string().toLowerCase().contains("<html"));
        }

        main.findViewById(R.id.tx_invite_friend).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        // Invite wraps an ACTION_SEND intent in a chooser, so the send intent is read from
        // EXTRA_INTENT, with the store address as its text.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://comics-app.example/store", share.getStringExtra(Intent.EXTRA_TEXT));

        main.findViewById(R.id.tx_account_settings).performClick();
        assertEquals(AccountSettingsActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void drawerSignedInShowsNameAndSignOutConfirmsThenShowsSignedOut() throws Exception {
        Device.signIn("sara@example.com", "sara1234");
        MainActivity main = launchMain();
        TextView signIn = main.findViewById(R.id.tx_sign_in);
        // Signed in, the sign-in label shows the stored user's name instead.
        assertEquals(AuthManager.getUser(app).getName(), signIn.getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.group_sign_in).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_notifications).getVisibility());

        // Harmless: tapping the name while signed in opens nothing.
        signIn.performClick();
        assertNull(shadowOf(main).getNextStartedActivity());

        // Cancelling the confirm dialog keeps the session.
        main.findViewById(R.id.tx_sign_out).performClick();
        // getLatestDialog is the confirm dialog opened by the tap just above; cancel dismisses it
        // and keeps the session.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        assertTrue(AuthManager.isSignedIn(app));

        main.findViewById(R.id.tx_sign_out).performClick();
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // btn_create confirms the sign-out.
        confirm.findViewById(R.id.btn_create).performClick();
        // Idling 400 ms lets the sign-out work that follows the confirm finish before the state is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertFalse(AuthManager.isSignedIn(app));
        assertEquals(main.getString(R.string.sign_in), signIn.getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.group_sign_in).getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.iv_notifications).getVisibility());
        // The session refresh ran (it also reloads home) and is not due again.
        assertFalse(SharedPreferencesManager.getBoolean(app, "need_refresh", true));
    }

    // ---- 6. Day/night ----

    @Test
    public void dayNightSwitchIsAppliedSavedAndRestoredOnTheNextStart() {
        // Harmless: nothing saved yet means night, the default.
        MainActivity main = launchMain();
        SwitchCompat toggle = main.findViewById(R.id.toggleModeButton);
        // The switch shows night as checked.
        assertTrue(toggle.isChecked());

        // Unchecking sets the process-wide default night mode to MODE_NIGHT_NO and saves is_dark
        // as false; default true in the read makes a missing key fail.
        toggle.setChecked(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertFalse(SharedPreferencesManager.getBoolean(app, "is_dark", true));

        // A fresh MainActivity reads the saved choice at start: the switch is unchecked and the
        // resource configuration's night bits say NIGHT_NO.
        MainActivity restarted = launchMain();
        assertFalse(((SwitchCompat) restarted.findViewById(R.id.toggleModeButton)).isChecked());
        assertEquals(android.content.res.Configuration.UI_MODE_NIGHT_NO,
                restarted.getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK);
    }

    // ---- 7. Connection lost ----

    @Test
    public void lostConnectionOpensTheErrorScreenAndBackReturns() {
        MainActivity main = launchMain();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Harmless: a connectivity change while still connected opens nothing.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Device.idle();
        assertNull(shadowOf(main).getNextStartedActivity());

        // The shadow's active network becomes a disconnected Wi-Fi connection; the same broadcast
        // as before now leads to the error screen.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Device.idle();
        Intent error = shadowOf(main).getNextStartedActivity();
        assertEquals(NetworkErrorActivity.class.getName(), error.getComponent().getClassName());

        NetworkErrorActivity screen = Device.launch(NetworkErrorActivity.class, error);
        assertNotNull(screen.findViewById(R.id.tx_network_error));
        // Back finishes only the error screen; the main screen underneath stays.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertFalse(main.isFinishing());
    }

    // ---- 8. Storage permission ----

    @Test
    public void grantedStorageCreatesTheRootFoldersAndDenialDoesNot() {
        // The folder sits under the app's external files directory, and a first launch with
        // nothing denied must create it.
        File root = new File(app.getExternalFilesDir(""), "MangaArabiaYouth/Images");
        launchMain();
        assertTrue(root.isDirectory());

        // Harmless: the user refuses; no folder, no crash.
        root.delete();
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = launchMain();
        // The permissions MainActivity actually asked for are read back and answered as denied;
        // the request code 606 is passed back as given.
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        main.onRequestPermissionsResult(606, asked, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertFalse(root.exists());
        assertFalse(main.isFinishing());
    }

    // ---- helpers ----

    private MainActivity launchMain() {
        MainActivity main = Device.launch(MainActivity.class, new Intent(app, MainActivity.class));
        // Idling after launch lets the first posted work run before the test reads views.
        Device.idle();
        return main;
    }

    private static HomeFragment homeOf(MainActivity main) {
        // Returns the first HomeFragment on the activity's fragment manager, or fails with an
        // AssertionError.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment)
                return (HomeFragment) f;
        }
        throw new AssertionError("no home page");
    }

    private static String pageTitle(ViewPager vp, int position) {
        // instantiateItem is given a throwaway FrameLayout, so the page is built without touching
        // the pager's own children; the result is cast to View, so the adapter has to return views
        // as its items.
        View page = (View) vp.getAdapter().instantiateItem(new FrameLayout(vp.getContext()), position);
        return ((TextView) page.findViewById(R.id.tx_title)).getText().toString();
    }

    /** Lets drawer slides finish (they run on animation frames). */
    private static void settleAnimations(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Drawing the decor into an off-screen bitmap runs computeScroll, which is where
        // DrawerLayout advances its slide; the decor has to be laid out, because a zero size makes
        // createBitmap throw.
        android.graphics.Canvas canvas = new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        // Thirty steps of 50 ms give the slide 1.5 s of looper time.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            decor.draw(canvas);
        }
    }

    /** The home row under the title: its card count and first card, after checking it has one divider. */
    private static String cards(View root, String title) {
        // The row is reached through its title's parent, as in the tests above.
        RecyclerView list = ((View) findText(root, title).getParent()).findViewById(R.id.ph_related_products);
        // Exactly one item decoration is required, so a row that gains a second divider when home
        // reloads fails here.
        assertEquals(1, list.getItemDecorationCount());
        // A row of one card titled Desert Falcon reads "1 from Desert Falcon"; child 0 must be
        // laid out.
        return list.getAdapter().getItemCount() + " from " + ((TextView) list.getChildAt(0).findViewById(R.id.tx_title)).getText();
    }

    /** The first shown TextView in the tree whose text is exactly {@code text}. */
    private static TextView findText(View view, String text) {
        // isShown requires the view and all its ancestors to be visible and attached, and the
        // match is exact, so different case or extra spaces miss.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString()))
            return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // The search is depth-first in child order, so the first match found wins.
                TextView found = findText(group.getChildAt(i), text);
                if (found != null)
                    return found;
            }
        }
        // Null when nothing matches; callers either poll for non-null or call getParent on the
        // result, which throws if the title is absent.
        return null;
    }
}
