/*
 * Drives chapter downloads end to end under Robolectric: each test resets Device and the two
 * database manager singletons, opens a series or reader screen, taps download icons found by
 * walking the view tree, and pumps the main looper until a row shows its downloaded mark. Results
 * are then checked in two places, the chapter folder under the app's external files directory and
 * the records kept by FieldChapterManager and DownloadsManager. The helpers build on each other:
 * openSeries waits until three download icons exist, download uses openSeries, and chapterRow
 * climbs from an icon to its RecyclerView item. backdate rewrites a saved chapter's date through
 * the DAO so the expiry paths run without real waiting.
 */
package com.elbevio.MangaArabiaYouth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager2.widget.ViewPager2;

import com.elbevio.MangaArabiaYouth.database.DownloadsManager;
import com.elbevio.MangaArabiaYouth.database.FieldChapterManager;
import com.elbevio.MangaArabiaYouth.database.FieldChapters;
import com.elbevio.MangaArabiaYouth.ui.activities.DownloadedChaptersActivity;
import com.elbevio.MangaArabiaYouth.ui.activities.ImagesViewerActivity;
import com.elbevio.MangaArabiaYouth.ui.activities.LandingSignInActivity;
import com.elbevio.MangaArabiaYouth.ui.activities.MainActivity;
import com.elbevio.MangaArabiaYouth.ui.activities.ProductDetailsActivity;
import com.elbevio.MangaArabiaYouth.utils.Methods;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Downloading a chapter, reading it offline, and deleting / expiring it, against the
 * stand-in server's chapter zips.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
public class DownloadJobsTest {
    /**
     * The application Robolectric builds for the current test; used for strings, system services
     * and the external files directory.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Must come first: it points comics.server at the local server and adds the rotation
        // sensor, without which launched activities would not build their views or reach any
        // server.
        Device.setUp();
        // DownloadsManager and FieldChapterManager keep the DAO of the first App of this JVM;
        // Robolectric makes a new App (and database) for each test, so they are rebuilt here.
        for (Class<?> manager : new Class<?>[]{DownloadsManager.class, FieldChapterManager.class}) {
            // Reflection on the private static mInstance; a rename of that field makes
            // getDeclaredField throw and fails every test in this class.
            Field instance = manager.getDeclaredField("mInstance");
            instance.setAccessible(true);
            // Clearing the singleton makes the next get() build a manager against this test's
            // fresh database instead of an earlier one.
            instance.set(null, null);
        }
    }

    @Test
    public void downloadAChapterFromItsRow() throws Exception {
        // Signed out, the download icon opens sign-in.
        ProductDetailsActivity guest = openSeries(101);
        // Index 0 is the first icon in the depth-first walk of find; the assertion only reads the
        // intent that was started and never launches sign-in.
        downloadIcons(guest).get(0).performClick();
        assertEquals(LandingSignInActivity.class.getName(),
                shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        // signIn stores the token and user, so every screen opened after this point sees the
        // signed-in state, including the one download opens next.
        Device.signIn("demo@example.com", "demo1234");
        ProductDetailsActivity details = download(101, 0, 1011);
        View row = chapterRow(details, 0);
        // A finished row keeps its progress bar at 100 and shows the downloaded icon.
        assertEquals(100, ((ProgressBar) row.findViewById(R.id.progressBar)).getProgress());
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_downloaded).getVisibility());
        for (String page : Arrays.asList("df_c1_p1.png", "df_c1_p2.png", "df_c1_p3.png", "df_c1_p4.png"))
            assertTrue(page, new File(chapterFolder(1011), "photo/" + page).isFile());
        // Only the extracted pages stay in photo/; the zip itself is gone once extraction is done.
        assertFalse(new File(chapterFolder(1011), "chapterImages.zip").exists());
        assertEquals("Desert Falcon", DownloadsManager.get().getSavedChapters(101).getTitle());
        // The saved date is today's date, which is what the expiry rules later compare against;
        // backdate moves it back in time.
        assertEquals(Methods.getCurrentDate(), FieldChapterManager.get().getSavedChapter(1011).getChapterPubDate());

        // Stop right after starting undoes the second chapter.
        View stop = chapterRow(details, 1).findViewById(R.id.iv_stop_download);
        // Both taps run with no looper step between them, so the stop comes before any queued
        // download work gets a turn; settle then lets whatever is pending finish before the
        // checks.
        downloadIcons(details).get(1).performClick();
        stop.performClick();
        Device.settle();
        assertNull(FieldChapterManager.get().getSavedChapter(1012));
        assertFalse(chapterFolder(1012).exists());
        // The row is fetched again because the adapter may have rebound it; the plain download
        // icon being back means the row returned to its not-downloaded state.
        assertEquals(View.VISIBLE, chapterRow(details, 1).findViewById(R.id.iv_downloads).getVisibility());

        // A running download is not saved yet, and a return to the screen keeps its progress.
        View third = chapterRow(details, 2);
        downloadIcons(details).get(2).performClick();
        // runOneTask runs a single queued task per pass, so the loop stops as soon as the stop
        // icon appears and the download is still in flight; a full idle could run it to the end.
        while (third.findViewById(R.id.iv_stop_download).getVisibility() != View.VISIBLE)
            shadowOf(Looper.getMainLooper()).runOneTask();
        // No record exists while bytes are still arriving.
        assertNull(FieldChapterManager.get().getSavedChapter(1013));
        // Pause followed by resume stands in for leaving the screen and coming back to it.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(details);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(details);
        View decor = details.getWindow().getDecorView();
        // A manual measure and layout at the current size makes the views reflect any rebinding
        // that resume caused before the checks read them.
        decor.measure(View.MeasureSpec.makeMeasureSpec(decor.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(decor.getHeight(), View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, decor.getWidth(), decor.getHeight());
        assertEquals(View.VISIBLE, chapterRow(details, 2).findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.VISIBLE, chapterRow(details, 2).findViewById(R.id.iv_stop_download).getVisibility());
        assertTrue(Device.waitFor(() -> {
            // idleFor moves the looper clock ahead 100 ms each round, so delayed progress and
            // completion posts run; the idle in waitFor alone only runs tasks already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return chapterRow(details, 2).findViewById(R.id.iv_downloaded).getVisibility() == View.VISIBLE;
        }));
        assertNotNull(FieldChapterManager.get().getSavedChapter(1013));

        // The completed notification opens the library on its downloads tab.
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(nm).getAllNotifications();
        // Two chapters have finished by now, yet only one notification is listed.
        assertEquals(1, posted.size());
        assertEquals(app.getString(R.string.download_complete_title),
                posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        Intent tap = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        // Tab 3 of the notification intent must match the main pager page checked below, with the
        // library's inner pager on item 1, the downloads list.
        assertEquals(3, tap.getIntExtra("NotificationTabData", 0));
        MainActivity main = Device.launch(MainActivity.class, tap);
        Device.settle();
        // A ViewPager2's first child is its internal RecyclerView, whose layout manager reports
        // which page is fully shown.
        RecyclerView mainPages = (RecyclerView) ((ViewPager2) main.findViewById(R.id.vp)).getChildAt(0);
        assertEquals(3, ((LinearLayoutManager) mainPages.getLayoutManager()).findFirstCompletelyVisibleItemPosition());
        assertEquals(1, LibraryJobsTest.pager(main).getCurrentItem());
        View downloads = LibraryJobsTest.page(main, 1);
        assertTrue(Device.waitFor(() -> LibraryJobsTest.texts(downloads).contains("Desert Falcon")));
    }

    @Test
    public void aZipTheServerRefusesFailsAndLeavesNothingBehind() throws Exception {
        // The reader toolbar's download, with a package the server answers with 404.
        Device.signIn("demo@example.com", "demo1234");
        // The extras give the reader a title, two page names, ids, a chapter number and the
        // package URL; chapter_9999 is the package the server answers with 404.
        Intent intent = new Intent(app, ImagesViewerActivity.class)
                .putExtra("BUNDLE_STRING", "Sandstorm")
                .putStringArrayListExtra("bundle_parcelable", new ArrayList<>(Arrays.asList("df_c2_p1.png", "df_c2_p2.png")))
                .putExtra("product_id", "101").putExtra("chapter_id", "1012").putExtra("product_name", "Desert Falcon")
                .putExtra("BUNDLE_CHAPTER_NUMBER", 2.0)
                .putExtra("zip_package", "https://images.comics-app.example/sites/default/files/zip/chapter_9999.zip");
        ImagesViewerActivity reader = Device.launch(ImagesViewerActivity.class, intent);
        reader.findViewById(R.id.iv_downloads).performClick();
        String failed = app.getString(R.string.download_failed_message);
        // The failure text sits inside the toast's view, so the view's texts are searched rather
        // than a plain message.
        assertTrue(Device.waitFor(() -> ShadowToast.getLatestToast() != null
                && LibraryJobsTest.texts(ShadowToast.getLatestToast().getView()).contains(failed)));
        assertNull(FieldChapterManager.get().getSavedChapter(1012));
        assertFalse(chapterFolder(1012).exists());
        // After the failure the download icon is back, so the user can try again.
        assertEquals(View.VISIBLE, reader.findViewById(R.id.iv_downloads).getVisibility());

        // A package the server has is recorded only once it is all on disk.
        ImagesViewerActivity good = Device.launch(ImagesViewerActivity.class,
                intent.putExtra("zip_package", "https://images.comics-app.example/sites/default/files/zip/chapter_1012.zip"));
        good.findViewById(R.id.iv_downloads).performClick();
        // Same single-task stepping as above: stop while the download is still running.
        while (good.findViewById(R.id.iv_stop_download).getVisibility() != View.VISIBLE)
            shadowOf(Looper.getMainLooper()).runOneTask();
        assertNull(FieldChapterManager.get().getSavedChapter(1012));
        // The record shows up only after the whole package is on disk.
        assertTrue(Device.waitFor(() -> FieldChapterManager.get().getSavedChapter(1012) != null));
    }

    @Test
    public void readADownloadedChapterOffline() throws Exception {
        Device.signIn("demo@example.com", "demo1234");
        download(101, 0, 1011);

        // Selecting the library item in the bottom bar, then settling, lets the library page load
        // before its inner pager is switched.
        Activity main = Device.launch(MainActivity.class, new Intent(app, MainActivity.class));
        ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(R.id.navigation))
                .setSelectedItemId(R.id.menu_library);
        Device.settle();
        // false switches to page 1, the downloads list, without a scroll animation.
        LibraryJobsTest.pager((MainActivity) main).setCurrentItem(1, false);
        View downloads = LibraryJobsTest.page((MainActivity) main, 1);
        assertTrue(Device.waitFor(() -> LibraryJobsTest.texts(downloads).contains("Desert Falcon")));
        // mainLay is the part of the row that takes the click.
        LibraryJobsTest.row(downloads, "Desert Falcon").findViewById(R.id.mainLay).performClick();

        Activity chapters = Device.next(main);
        assertTrue(chapters instanceof DownloadedChaptersActivity);
        View chapter = LibraryJobsTest.row(chapters.getWindow().getDecorView(), "Chapter 1.0");
        // A chapter downloaded today shows 30 days left; the delete test backdates by 30 days to
        // reach the point where it is removed.
        assertTrue(LibraryJobsTest.texts(chapter).contains(app.getString(R.string.days_left, "30")));
        chapter.findViewById(R.id.mainLay).performClick();

        Activity reader = Device.next(chapters);
        assertTrue(reader instanceof ImagesViewerActivity);
        assertEquals(View.VISIBLE, reader.findViewById(R.id.iv_downloaded).getVisibility());
        // localPath is private, so it is read by reflection; the extracted first page being there
        // shows the reader points at the disk copy.
        Field local = ImagesViewerActivity.class.getDeclaredField("localPath");
        local.setAccessible(true);
        assertTrue(new File((String) local.get(reader), "df_c1_p1.png").isFile());
    }

    @Test
    public void aSeriesWithNoDownloadedChaptersShowsTheEmptyState() {
        // Series 102 has no saved chapters in this test's fresh database.
        Activity chapters = Device.launch(DownloadedChaptersActivity.class,
                new Intent(app, DownloadedChaptersActivity.class).putExtra("product_id", 102).putExtra("product_name", "Robot Garden"));
        assertEquals(View.VISIBLE, chapters.findViewById(R.id.no_product_layout).getVisibility());
        assertTrue(LibraryJobsTest.texts(chapters.getWindow().getDecorView()).contains(app.getString(R.string.no_completed_found)));
        // The empty state comes with an empty list, not hidden rows.
        assertEquals(0, ((ViewGroup) chapters.findViewById(R.id.list)).getChildCount());
    }

    @Test
    public void deleteAChapterAndExpireOldOnes() throws Exception {
        Device.signIn("demo@example.com", "demo1234");
        download(101, 0, 1011);
        download(101, 1, 1012);
        // 1012 now looks 30 days old while 1011 stays at day 0, so only 1012 should expire.
        backdate(1012, 30);

        // Opening the downloads screen removes the chapter downloaded 30 days ago.
        Activity chapters = Device.launch(DownloadedChaptersActivity.class,
                new Intent(app, DownloadedChaptersActivity.class).putExtra("product_id", 101).putExtra("product_name", "Desert Falcon"));
        View root = chapters.getWindow().getDecorView();
        assertFalse(LibraryJobsTest.texts(root).contains("Chapter 2.0"));
        assertNull(FieldChapterManager.get().getSavedChapter(1012));
        assertFalse(chapterFolder(1012).exists());

        // Delete asks first; cancel keeps the chapter, confirm removes its row and folder.
        LibraryJobsTest.row(root, "Chapter 1.0").findViewById(R.id.iv_trash).performClick();
        // btn_cancel closes the dialog and btn_create confirms it; idle runs the click handlers
        // before the record checks.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        Device.idle();
        assertNotNull(FieldChapterManager.get().getSavedChapter(1011));
        LibraryJobsTest.row(root, "Chapter 1.0").findViewById(R.id.iv_trash).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_create).performClick();
        Device.idle();
        assertNull(FieldChapterManager.get().getSavedChapter(1011));
        assertFalse(chapterFolder(1011).exists());
        // With 1012 expired and 1011 deleted, the series has nothing left and the empty layout
        // shows.
        assertEquals(View.VISIBLE, chapters.findViewById(R.id.no_product_layout).getVisibility());

        // Loading home removes a chapter downloaded 31 days ago.
        download(101, 2, 1013);
        // At 31 days old, 1013 is past the limit, so loading home should remove it.
        backdate(1013, 31);
        Device.launch(MainActivity.class, new Intent(app, MainActivity.class));
        // waitFor is needed because the removal happens while home loads, not within launch
        // itself.
        assertTrue(Device.waitFor(() -> FieldChapterManager.get().getSavedChapter(1013) == null));
        assertFalse(chapterFolder(1013).exists());
    }

    // ---------------------------------------------------------------------------------------

    private ProductDetailsActivity openSeries(int nid) {
        ProductDetailsActivity details = Device.launch(ProductDetailsActivity.class,
                new Intent(app, ProductDetailsActivity.class).putExtra("product_id", nid));
        // Series 101 has three chapters; the later index arguments 0 to 2 rely on all three rows
        // being bound before any tap.
        assertTrue(Device.waitFor(() -> downloadIcons(details).size() == 3));
        return details;
    }

    /** Taps the download icon of the chapter row at index and waits for the download to end. */
    private ProductDetailsActivity download(int nid, int index, int chapterId) {
        ProductDetailsActivity details = openSeries(nid);
        downloadIcons(details).get(index).performClick();
        // Polls with 100 ms clock steps until the row's downloaded icon shows, then requires the
        // record to exist.
        assertTrue(Device.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return chapterRow(details, index).findViewById(R.id.iv_downloaded).getVisibility() == View.VISIBLE;
        }));
        assertNotNull(FieldChapterManager.get().getSavedChapter(chapterId));
        return details;
    }

    /**
     * For days = 30 this writes the date 30 days before the run in yyyy-MM-dd form, directly
     * through the DAO; the chapter must already be saved.
     */
    private static void backdate(int chapterId, int days) {
        FieldChapters chapter = FieldChapterManager.get().getSavedChapter(chapterId);
        chapter.setChapterPubDate(new SimpleDateFormat("yyyy-MM-dd", Locale.US)
                .format(new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days))));
        App.getInstance().getDaoSession().getFieldChaptersDao().update(chapter);
    }

    private File chapterFolder(int chapterId) {
        // Every chapter is stored under MangaArabiaYouth/Images/ followed by its chapter id, in
        // the external files directory.
        return new File(app.getExternalFilesDir(""), "MangaArabiaYouth/Images/" + chapterId);
    }

    private static View chapterRow(Activity details, int index) {
        // The index counts icons in the order find visits them, not rows by adapter position.
        View icon = downloadIcons(details).get(index);
        View row = icon;
        // Climbs parents until the parent is the RecyclerView, so the result is the whole item
        // view holding the icon and its siblings.
        while (!(row.getParent() instanceof RecyclerView))
            row = (View) row.getParent();
        return row;
    }

    private static List<View> downloadIcons(Activity activity) {
        List<View> icons = new ArrayList<>();
        find(activity.getWindow().getDecorView(), R.id.iv_downloads, icons);
        return icons;
    }

    /**
     * A pre-order depth-first walk that collects every view with the id, hidden ones included,
     * since visibility is never checked.
     */
    private static void find(View v, int id, List<View> out) {
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), id, out);
    }
}
