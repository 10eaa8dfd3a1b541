/*
 * Robolectric tests that drive the series details screen, the page reader, favourites and the
 * ratings screen through real clicks, seek bar moves and Back presses. After each step they check
 * both the views and the server's state, which they read by calling the app's own Retrofit service
 * directly (progress, done, favourites, ratingsTotal, call). The row helpers read the series list
 * through its adapter's view types, find chapter rows by their mainLay child and gather visible
 * texts recursively. Results that arrive later are polled with Device.waitFor instead of being
 * read after a single looper pass. Device.setUp runs before every test method.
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
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elbevio.MangaArabiaYouth.beans.ContinueReadingItem;
import com.elbevio.MangaArabiaYouth.beans.RatingsResponse;
import com.elbevio.MangaArabiaYouth.beans.homeResponse.ProductItemR;
import com.elbevio.MangaArabiaYouth.cfg.Urls;
import com.elbevio.MangaArabiaYouth.conn.APIUtils;
import com.elbevio.MangaArabiaYouth.database.ContinueReading;
import com.elbevio.MangaArabiaYouth.database.ContinueReadingManager;
import com.elbevio.MangaArabiaYouth.managers.FavoritesManager;
import com.elbevio.MangaArabiaYouth.ui.activities.ImagesViewerActivity;
import com.elbevio.MangaArabiaYouth.ui.activities.LandingSignInActivity;
import com.elbevio.MangaArabiaYouth.ui.activities.ProductDetailsActivity;
import com.elbevio.MangaArabiaYouth.ui.activities.RatingsActivity;
import com.elbevio.MangaArabiaYouth.utils.Methods;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import per.wsj.library.AndRatingBar;

/**
 * The series page, reading a chapter and keeping the place, favourites, and ratings, against
 * the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
public class SeriesAndReaderJobsTest {
    /**
     * Used to build intents and to format the expected resource strings, so the expected texts
     * follow the configured locale.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Device.setUp();
    }

    @Test
    public void seriesPageShowsHeaderRowsAndShares() throws Exception {
        // openSeries returns only once the rows are bound, so the header fields read below are
        // already filled.
        ProductDetailsActivity details = openSeries(101);
        assertEquals("Desert Falcon", text(details, R.id.tx_title));
        assertEquals("Layla Haddad", text(details, R.id.tx_author));
        assertEquals("Oasis Press", text(details, R.id.tx_publisher));
        // The expected date comes from the app's own formatter, so the month name follows the
        // locale instead of being a fixed string.
        assertEquals(Methods.GetDateFromString("2024-05-20", "yyyy-MM-dd", "dd MMMM yyyy"), text(details, R.id.tx_creation_date));
        assertEquals(View.VISIBLE, details.findViewById(R.id.tagContainerLayout).getVisibility());
        // Two ratings (5 and 4): summary row; parental notice; title, three chapters; staff.
        assertEquals(List.of(R.layout.item_reviews_view_holder, R.layout.item_parental_notice,
                R.layout.item_title_chapters_holder, R.layout.item_chapter_view, R.layout.item_chapter_view,
                R.layout.item_chapter_view, R.layout.item_title_chapters_holder, R.layout.body_item_view), rows(details));
        // texts gathers only visible TextViews, so the mean must be on screen: (5 + 4) / 2 = 4.5.
        assertTrue(texts(list(details)).contains("4.5"));

        details.findViewById(R.id.iv_share).performClick();
        // The share click starts a chooser, and the real send intent sits inside its EXTRA_INTENT,
        // so it is unwrapped before EXTRA_TEXT is read.
        Intent chooser = shadowOf(details).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://comics-app.example/store?series=101", send.getStringExtra(Intent.EXTRA_TEXT));

        // Platform permits without "121": the chapters give way to "available in paper".
        ProductDetailsActivity paper = openSeries(103);
        assertFalse(rows(paper).contains(R.layout.item_chapter_view));
        assertTrue(texts(list(paper)).contains(app.getString(R.string.available_in_paper)));

        // A series the server does not know: the loader closes, the page stays empty, no crash.
        ProductDetailsActivity unknown = Device.launch(ProductDetailsActivity.class,
                new Intent(app, ProductDetailsActivity.class).putExtra("product_id", 999));
        assertTrue(Device.waitFor(() -> !loaderShowing()));
        assertTrue(rows(unknown).isEmpty());
        // Shows that the empty answer did not make the screen close itself.
        assertFalse(unknown.isFinishing());

        // The series in progress comes back without chapters: the page shows, with no continue-reading row.
        Device.withAnswer("{\"code\":1,\"CMS\":{\"node\":[{\"title\":\"Desert Falcon\",\"field_chapters_export\":[]}]},"
                + "\"UMS\":{\"continueReading\":[{\"nid\":101,\"field_chapters_export\":[]}]}}",
                () -> assertFalse(rows(openSeries(101)).contains(R.layout.continue_reading_view)));
    }

    @Test
    public void readingKeepsThePlaceLocallyAndOnTheServer() throws Exception {
        // Signing in first makes the reader's progress go to this account on the server.
        Device.signIn("demo@example.com", "demo1234");
        // Marks series 104 as done beforehand, so the later !done(104) check shows that leaving
        // mid-chapter takes it back out of done reading.
        call("addToDoneReading", "sid", "104");
        ProductDetailsActivity details = openSeries(104);
        chapter(details, 1).performClick();
        // peek leaves the started intent in the queue; the intent is kept to be handed back as the
        // request in receiveResult below.
        Intent readerIntent = shadowOf(details).peekNextStartedActivity();
        ImagesViewerActivity reader = (ImagesViewerActivity) Device.next(details);

        // Four pages from the image host (phone style), the counter and the seek bar.
        assertEquals("1/4", text(reader, R.id.tx_progress));
        SeekBar slider = reader.findViewById(R.id.slider);
        // The seek bar is zero-based, so four pages give progress 0..3, shown as 1/4..4/4.
        assertEquals(3, slider.getMax());
        // pageBitmapWidth is -1 until a BitmapDrawable is set, so this waits for the first page to
        // load.
        assertTrue(Device.waitFor(() -> pageBitmapWidth(reader) == 200));

        // Tapping a page hides the toolbar, tapping again brings it back.
        View toolbar = reader.findViewById(R.id.include);
        page(reader).performClick();
        // The toolbar visibility is read only after the hide and show animations have run out.
        animate();
        assertEquals(View.GONE, toolbar.getVisibility());
        page(reader).performClick();
        animate();
        assertEquals(View.VISIBLE, toolbar.getVisibility());

        // Leave on page 2 of 4.
        slider.setProgress(1);
        // Progress 1 is the second page, hence 2/4.
        assertEquals("2/4", text(reader, R.id.tx_progress));
        // Back is what saves the place, both in the local store and on the server.
        reader.onBackPressed();
        assertTrue(reader.isFinishing());
        // The local place is keyed by series id and chapter id.
        ContinueReading local = ContinueReadingManager.get().getContinueReading(104, 1041);
        assertEquals(2, local.getPage());
        // The percentage is the page over the page count: 2 / 4 = 0.5.
        assertEquals(0.5, local.getPagePercentage(), 0.001);
        // The server write arrives later, so it is polled; the item must exist and the series must
        // have left done reading.
        assertTrue(Device.waitFor(() -> progress(104) != null && !done(104)));
        assertEquals(2, progress(104).getPage());
        assertEquals(0.5, progress(104).getPagePercentage(), 0.001);

        // The series page shows the continue-reading row at that page, now and on a fresh open.
        shadowOf(details).receiveResult(readerIntent, Activity.RESULT_OK, shadowOf(reader).getResultIntent());
        assertTrue(Device.waitFor(() -> rows(details).contains(R.layout.continue_reading_view)));
        // Built from the same resource the row uses, with the page number as the row formats it.
        String atPage2 = app.getString(R.string.page, "2.");
        assertTrue(Device.waitFor(() -> joined(list(details)).contains(atPage2)));
        // A fresh screen shows that the row comes from stored state, not only from the result just
        // delivered.
        ProductDetailsActivity again = openSeries(104);
        assertTrue(rows(again).contains(R.layout.continue_reading_view));
        assertTrue(joined(list(again)).contains(atPage2));

        // Slip: the last page of a chapter is 100%, not 4/3.
        chapter(again, 1).performClick();
        ImagesViewerActivity last = (ImagesViewerActivity) Device.next(again);
        ((SeekBar) last.findViewById(R.id.slider)).setProgress(3);
        last.onBackPressed();
        // Progress 3 is page 4 of 4, so 4 / 4 = 1.0; the same (104, 1041) entry is overwritten.
        assertEquals(1.0, ContinueReadingManager.get().getContinueReading(104, 1041).getPagePercentage(), 0.001);
    }

    @Test
    @Config(qualifiers = "sw600dp-w960dp-h600dp-land-xhdpi")
    public void aTabletShowsPagesInPairs() {
        // The reader is launched directly, with product_id and chapter_id as strings and the page
        // file names as a string list.
        ImagesViewerActivity reader = Device.launch(ImagesViewerActivity.class, new Intent(app, ImagesViewerActivity.class)
                .putExtra("BUNDLE_STRING", "The Old Well").putExtra("product_id", "101").putExtra("chapter_id", "1013")
                .putStringArrayListExtra("bundle_parcelable", new ArrayList<>(List.of("df_c3_p1.png", "df_c3_p2.png",
                        "df_c3_p3.png", "df_c3_p4.png", "df_c3_p5.png"))));
        // Five pages make three pairs, the last one a single page.
        assertEquals("1/3", text(reader, R.id.tx_progress));
        // Five pages in pairs give (5 + 1) / 2 = 3 spreads (1-2, 3-4, 5), so the slider runs 0..2.
        assertEquals(2, ((SeekBar) reader.findViewById(R.id.slider)).getMax());
        // Page images in the tablet style, wider than the phone style's 200 px.
        assertTrue(Device.waitFor(() -> pageBitmapWidth(reader) > 200));
    }

    @Test
    public void leavingTheLastPageOfTheLastChapterMarksTheSeriesDone() throws Exception {
        Device.signIn("sara@example.com", "sara1234");
        ProductDetailsActivity details = openSeries(102);
        chapter(details, 2).performClick();
        ImagesViewerActivity reader = (ImagesViewerActivity) Device.next(details);
        reader.onBackPressed();
        // Leaving chapter 2 on its first page still stores a local place for it.
        assertNotNull(ContinueReadingManager.get().getContinueReading(102, 1022));

        // Back through the continue-reading row, on to the last page, which offers the ratings.
        ProductDetailsActivity again = openSeries(102);
        // The continue-reading row opens the saved chapter at the saved page, here the first of
        // four.
        list(again).findViewById(R.id.tx_continue_reading).performClick();
        ImagesViewerActivity lastChapter = (ImagesViewerActivity) Device.next(again);
        assertEquals("1/4", text(lastChapter, R.id.tx_progress));
        ((SeekBar) lastChapter.findViewById(R.id.slider)).setProgress(3);
        View showRatings = lastChapter.findViewById(R.id.tx_show_ratings);
        // The ratings link shows on the last page, progress 3 of max 3.
        assertEquals(View.VISIBLE, showRatings.getVisibility());
        showRatings.performClick();
        Intent ratings = shadowOf(lastChapter).getNextStartedActivity();
        assertEquals(RatingsActivity.class.getName(), ratings.getComponent().getClassName());
        // The chapter id travels as a string extra.
        assertEquals("1022", ratings.getStringExtra("chapter_id"));

        lastChapter.onBackPressed();
        assertTrue(lastChapter.isFinishing());
        // Finishing the last chapter puts the series in done reading and removes it from the
        // server's continue reading.
        assertTrue(Device.waitFor(() -> done(102) && progress(102) == null));
        // The local place goes once the server's answer reaches the reader.
        assertTrue(Device.waitFor(() -> ContinueReadingManager.get().getContinueReading(102, 1022) == null));

        // Read part-way in chapter 1, then the last chapter to its end with no local place saved
        // for it: Back still finishes, and the series leaves continue reading for Completed.
        ProductDetailsActivity third = openSeries(102);
        // Reading part-way in chapter 1 puts the series back into the server's continue reading.
        chapter(third, 1).performClick();
        ((ImagesViewerActivity) Device.next(third)).onBackPressed();
        assertTrue(Device.waitFor(() -> progress(102) != null && !done(102)));
        // Opened from its chapter row; the local place for 1022 was removed above, so the reader
        // starts with no saved place.
        chapter(third, 2).performClick();
        ImagesViewerActivity noPlace = (ImagesViewerActivity) Device.next(third);
        ((SeekBar) noPlace.findViewById(R.id.slider)).setProgress(3);
        noPlace.onBackPressed();
        assertTrue(noPlace.isFinishing());
        // Even without a local place, reaching the end moves the series to done reading.
        assertTrue(Device.waitFor(() -> done(102) && progress(102) == null));
    }

    @Test
    public void favouritesNeedSignInThenFollowTheServer() throws Exception {
        // No sign-in has happened yet in this test, so the favourite click leads to the sign-in
        // screen.
        ProductDetailsActivity guest = openSeries(101);
        guest.findViewById(R.id.iv_favorite).performClick();
        assertEquals(LandingSignInActivity.class.getName(),
                shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        Device.signIn("demo@example.com", "demo1234");
        ProductDetailsActivity details = openSeries(101);
        details.findViewById(R.id.iv_favorite).performClick();
        assertTrue(Device.waitFor(() -> details.findViewById(R.id.iv_remove_favorite).getVisibility() == View.VISIBLE));
        // Adding hides the add icon with INVISIBLE, while removing hides the remove icon with
        // GONE, as the assertion below records.
        assertEquals(View.INVISIBLE, details.findViewById(R.id.iv_favorite).getVisibility());
        // Both the local favourites and the server's list are checked, so the two must agree.
        assertTrue(FavoritesManager.findProductInFavorites(101));
        assertTrue(favourites().contains(101));
        assertEquals(app.getString(R.string.added_to_favorites), toast());

        details.findViewById(R.id.iv_remove_favorite).performClick();
        assertTrue(Device.waitFor(() -> details.findViewById(R.id.iv_favorite).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, details.findViewById(R.id.iv_remove_favorite).getVisibility());
        assertFalse(FavoritesManager.findProductInFavorites(101));
        assertFalse(favourites().contains(101));
    }

    @Test
    public void ratingsListAndTheAddRatingSheet() throws Exception {
        RatingsActivity seeded = openRatings(101, "1011");
        // The loader dialog closing marks the end of the ratings load.
        assertTrue(Device.waitFor(() -> !loaderShowing()));
        assertEquals(app.getString(R.string.rating_num, "2"), text(seeded, R.id.tx_rate_num));
        assertEquals("4.5", text(seeded, R.id.tx_rating));
        // Two rows, matching the rating count shown above.
        assertEquals(2, ((RecyclerView) seeded.findViewById(R.id.list)).getAdapter().getItemCount());
        // A chapter without its series: nothing to load, and the screen stays open.
        RatingsActivity noSeries = Device.launch(RatingsActivity.class,
                new Intent(app, RatingsActivity.class).putExtra("chapter_id", "1011"));
        assertFalse(noSeries.isFinishing());

        Device.signIn("sara@example.com", "sara1234");
        // Series 103 has no ratings yet, so the empty view inside include is shown.
        RatingsActivity none = openRatings(103, "1031");
        assertTrue(Device.waitFor(() -> !loaderShowing()));
        assertEquals(View.VISIBLE, none.findViewById(R.id.include).getVisibility());
        assertTrue(texts(none.findViewById(R.id.include)).contains(app.getString(R.string.no_reviews_yet)));

        // A rating of 0 is refused with its message and nothing is sent.
        none.findViewById(R.id.tx_add_rate).performClick();
        // Lets the sheet get created and shown before it is taken as the latest dialog.
        Device.idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.btn_send).performClick();
        assertEquals(app.getString(R.string.tap_to_rate), toast());
        assertTrue(sheet.isShowing());
        // The refused send must leave the server's total for 103 at 0.
        assertEquals(0, ratingsTotal(103));

        // Four stars and no comment: sent and confirmed.
        ((AndRatingBar) sheet.findViewById(R.id.rating_bar)).setRating(4f);
        sheet.findViewById(R.id.btn_send).performClick();
        assertTrue(Device.waitFor(() -> app.getString(R.string.rating_added).equals(toast())));
        // The server's total reflects the new rating: 0 becomes 1.
        assertEquals(1, ratingsTotal(103));
    }

    // ---------------------------------------------------------------------------------------

    private ProductDetailsActivity openSeries(int nid) {
        ProductDetailsActivity details = Device.launch(ProductDetailsActivity.class,
                new Intent(app, ProductDetailsActivity.class).putExtra("product_id", nid));
        // Waits until the adapter has rows and the RecyclerView has at least as many attached
        // children. The class's 2000dp-tall configuration is what lets every row be attached at
        // once, which chapter and texts rely on.
        assertTrue(Device.waitFor(() -> !rows(details).isEmpty() && list(details).getChildCount() >= rows(details).size()));
        return details;
    }

    private RatingsActivity openRatings(int nid, String chapterId) {
        // product_id goes in as a string here, unlike the int given to the details screen.
        return Device.launch(RatingsActivity.class, new Intent(app, RatingsActivity.class)
                .putExtra("product_id", "" + nid).putExtra("chapter_id", chapterId).putExtra("product_name", "series"));
    }

    private static RecyclerView list(Activity details) {
        return details.findViewById(R.id.details_list);
    }

    /** The layouts of the series page's rows, in order. */
    private static List<Integer> rows(Activity details) {
        RecyclerView.Adapter<?> adapter = list(details).getAdapter();
        List<Integer> out = new ArrayList<>();
        // The view types are compared with R.layout ids in the tests, so the adapter's view types
        // are its row layouts.
        for (int i = 0; i < adapter.getItemCount(); i++) out.add(adapter.getItemViewType(i));
        return out;
    }

    /** The clickable part of the series page's chapter row number n (from 1). */
    private static View chapter(Activity details, int n) {
        RecyclerView list = list(details);
        // Only attached children are searched, counted from 1 through --n, so a chapter row
        // outside the laid-out rows is not found.
        for (int i = 0; i < list.getChildCount(); i++)
            if (list.getChildAt(i).findViewById(R.id.mainLay) != null && --n == 0)
                return list.getChildAt(i).findViewById(R.id.mainLay);
        // The failure message lists the visible texts to show which rows were there.
        throw new AssertionError("no such chapter row in " + texts(list));
    }

    private static View page(ImagesViewerActivity reader) {
        // ViewPager2's first child is its inner RecyclerView, which holds the page views.
        RecyclerView pages = (RecyclerView) ((ViewPager2) reader.findViewById(R.id.viewPagerImageSlider)).getChildAt(0);
        // waitFor's result is ignored; if no page appears, getChildAt(0) gives null and the caller
        // fails.
        Device.waitFor(() -> pages.getChildCount() > 0);
        return pages.getChildAt(0);
    }

    private static int pageBitmapWidth(ImagesViewerActivity reader) {
        ImageView image = page(reader).findViewById(R.id.imageSlide);
        // A drawable that is not a bitmap, or no drawable at all, gives -1, which waitFor treats
        // as not yet loaded.
        return image.getDrawable() instanceof BitmapDrawable && image.getDrawable() != null
                ? ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() : -1;
    }

    /** Lets the toolbar and slider animations run to their end. */
    private static void animate() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean loaderShowing() {
        Dialog latest = ShadowDialog.getLatestDialog();
        // Only the latest dialog is seen; an older dialog that is still showing does not count.
        return latest != null && latest.isShowing();
    }

    /** The text of the latest (custom-view) toast. */
    private static String toast() {
        Toast latest = ShadowToast.getLatestToast();
        // Null when no toast has been shown; otherwise the text is read from the custom view's
        // txtvw.
        return latest == null ? null : ((TextView) latest.getView().findViewById(R.id.txtvw)).getText().toString();
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static String joined(View root) {
        return String.join("|", texts(root));
    }

    private static void collect(View v, List<String> out) {
        // Hidden or gone views end the walk, so no text beneath them is collected.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    // ---- the server's view, through the app's own service ----

    private static void call(String method, String... fields) throws Exception {
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("bundle", "chapter");
        for (int i = 0; i < fields.length; i += 2) form.addFormDataPart(fields[i], fields[i + 1]);
        // The form is bound when the service is built, so the API method is found by name through
        // reflection and invoked with no arguments.
        Object service = APIUtils.getService(Urls.HOME_URL_POST, form.build());
        retrofit2.Call<?> c = (retrofit2.Call<?>) service.getClass().getMethod(method).invoke(service);
        // Only the HTTP success is checked, not the answer's body.
        assertTrue(c.execute().isSuccessful());
    }

    private static ContinueReadingItem progress(int sid) {
        // The IOException is rethrown unchecked so that this method can be called inside waitFor
        // lambdas.
        try {
            for (ContinueReadingItem item : APIUtils.getService(Urls.HOME_URL_POST).getContinueReading().execute()
                    .body().getUms().getContinueReadingList())
                if (item.getSeriesId() == sid) return item;
            return null;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static boolean done(int sid) {
        try {
            // True when the series is in the server's done-reading list.
            for (ProductItemR item : APIUtils.getService(Urls.HOME_URL_POST).getDoneReading().execute().body().getData())
                if (item.getNid() == sid) return true;
            return false;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static List<Integer> favourites() throws Exception {
        List<Integer> ids = new ArrayList<>();
        for (ProductItemR item : APIUtils.getService(Urls.HOME_URL_POST).getFavorites().execute().body().getData())
            ids.add(item.getNid());
        return ids;
    }

    private static int ratingsTotal(int nid) throws Exception {
        // Asks for page 1 of the series' ratings; the total counts all ratings, not just that
        // page.
        RatingsResponse answer = APIUtils.getService(Urls.HOME_URL_POST, new MultipartBody.Builder()
                .setType(MultipartBody.FORM).addFormDataPart("nid", "" + nid).addFormDataPart("page", "1").build())
                .loadRatings().execute().body();
        return answer.getRatingsData().getTotal();
    }
}
