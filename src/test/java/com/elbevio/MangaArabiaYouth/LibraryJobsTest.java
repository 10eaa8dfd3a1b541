/*
 * Drives the library page of the main screen under Robolectric. It seeds one account's favourite,
 * reading place and completed series through server calls, opens each of the four library
 * sub-pages in the pager, and polls the visible text of each page until the expected titles
 * appear. The helpers build on each other: openLibrary selects the library tab, library and pager
 * find the fragment and its ViewPager2, libraryPages and page map sub-page fragments to positions,
 * and texts and row read what a page shows. The favourites checks also look at the app's local
 * FavoritesManager store, so server seeding and local state are compared in one run.
 */
package com.elbevio.MangaArabiaYouth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.elbevio.MangaArabiaYouth.cfg.Urls;
import com.elbevio.MangaArabiaYouth.conn.APIUtils;
import com.elbevio.MangaArabiaYouth.managers.AuthManager;
import com.elbevio.MangaArabiaYouth.managers.FavoritesManager;
import com.elbevio.MangaArabiaYouth.ui.activities.MainActivity;
import com.elbevio.MangaArabiaYouth.ui.activities.ProductDetailsActivity;
import com.elbevio.MangaArabiaYouth.ui.fragments.LandingSignInFragment;
import com.elbevio.MangaArabiaYouth.ui.fragments.LibraryProductsListFragment;
import com.elbevio.MangaArabiaYouth.ui.fragments.MyLibraryFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * The library (MainActivity page 3), against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
public class LibraryJobsTest {
    /**
     * Taken from Robolectric when the test instance is built; it supplies string resources,
     * intents and the auth token below.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Runs before each test, so every Device helper below starts from the state it prepares.
        Device.setUp();
    }

    @Test
    public void libraryListsTheServersAnswersAndLocalDownloads() throws Exception {
        // Signed out, the library page is the sign-in page.
        MainActivity guest = openLibrary();
        // libraryPages also collects LandingSignInFragment, which is how slot 0 can be checked for
        // its type while signed out.
        assertTrue(libraryPages(guest).get(0) instanceof LandingSignInFragment);

        // The ids matter later: 101 is favourited, 102 gets a reading place at page 2 of chapter
        // 1021, and 104 is marked completed, and the asserts on the store and on each tab rely on
        // exactly these.
        Device.signIn("demo@example.com", "demo1234");
        call("adFavorites", "nid", "101");
        call("addToContinueReading", "sid", "102", "cid", "1021", "page", "2");
        call("addToDoneReading", "sid", "104");
        MainActivity main = openLibrary();
        View favourites = page(main, 0);
        // Polled through Device.waitFor and asserted, because the rows appear only after the tab's
        // own load; a false result means the title never showed.
        assertTrue(Device.waitFor(() -> texts(favourites).contains("Desert Falcon")));
        // The local store holds 101 after the favourites tab loaded, which the later removal check
        // builds on.
        assertTrue(FavoritesManager.findProductInFavorites(101));

        // Passing false for smooth scroll jumps straight to the page, so there is no scroll
        // animation to wait out before page() looks for it.
        pager(main).setCurrentItem(1, false);
        View downloads = page(main, 1);
        // Nothing was downloaded, so the tab must show both the no-downloads text and the
        // no_product_layout view; either one alone is not enough.
        assertTrue(Device.waitFor(() -> texts(downloads).contains(app.getString(R.string.no_downloads_found))
                && downloads.findViewById(R.id.no_product_layout).getVisibility() == View.VISIBLE));
        pager(main).setCurrentItem(2, false);
        View reading = page(main, 2);
        assertTrue(Device.waitFor(() -> texts(reading).contains("Robot Garden")));
        pager(main).setCurrentItem(3, false);
        View done = page(main, 3);
        assertTrue(Device.waitFor(() -> texts(done).contains("Football Stars Academy")));
        // The continue-reading and completed answers leave the favourites store alone.
        assertTrue(FavoritesManager.findProductInFavorites(101));
        // 104 was only completed, never favourited, so it must stay out of the store after the
        // reading and completed lists load.
        assertFalse(FavoritesManager.findProductInFavorites(104));
        // A series in progress whose chapter list comes back empty still shows.
        Device.withAnswer("{\"code\":1,\"CMS\":{\"series\":[{\"nid\":101,\"title\":\"The Old Well\",\"field_chapters_export\":[]}]},"
                + "\"UMS\":{\"continueReading\":[{\"cid\":1011,\"sid\":101,\"page\":2}]}}", () -> {
            // A new MainActivity is launched so the reading tab loads again inside the lambda
            // instead of reusing what main already loaded.
            MainActivity emptied = openLibrary();
            pager(emptied).setCurrentItem(2, false);
            View inProgress = page(emptied, 2);
            assertTrue(Device.waitFor(() -> texts(inProgress).contains("The Old Well")));
        });

        // Pull-to-refresh reloads the favourites from the server.
        pager(main).setCurrentItem(0, false);
        View favs = page(main, 0);
        assertTrue(Device.waitFor(() -> texts(favs).contains("Desert Falcon")));
        // Series 102 (Robot Garden) is favourited on the server only, so the tab shows it only
        // after a reload.
        call("adFavorites", "nid", "102");
        // A refresh while the tab's own load is still in flight is dropped (the code lets no two
        // favourites loads overlap), so the pull is repeated until it goes through.
        LibraryProductsListFragment favouritesTab = (LibraryProductsListFragment) libraryPages(main).get(0);
        // Each poll pulls again and then checks, so the wait ends on the first refresh whose load
        // brings Robot Garden in.
        assertTrue(Device.waitFor(() -> {
            favouritesTab.onRefresh();
            return texts(favs).contains("Robot Garden");
        }));
        // Lets the refresh that went through finish before rows are looked up and clicked below.
        Device.settle();

        // A row opens its series.
        row(favs, "Desert Falcon").findViewById(R.id.mainLay).performClick();
        // getNextStartedActivity returns the intent the row click started; the row's series id
        // travels as the int extra product_id.
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(101, details.getIntExtra("product_id", 0));

        // The favourites tab removes a favourite.
        row(favs, "Desert Falcon").findViewById(R.id.iv_remove_favorite).performClick();
        // The row disappears only after the removal, so this is polled like the loads above.
        assertTrue(Device.waitFor(() -> !texts(favs).contains("Desert Falcon")));
        // Only 101 leaves the store; 102, brought in by the refresh, stays.
        assertFalse(FavoritesManager.findProductInFavorites(101));
        assertTrue(FavoritesManager.findProductInFavorites(102));
    }

    @Test
    public void aSessionTheServerNoLongerKnowsShowsTheEmptyState() {
        // A token the server does not know: the favourites call is refused with 401.
        AuthManager.setAuthToken(app, "Bearer expired-session");
        MainActivity main = openLibrary();
        View favourites = page(main, 0);
        // The empty state is awaited together with progressLay gone, so the check cannot pass
        // while the loader is still up.
        assertTrue(Device.waitFor(() -> favourites.findViewById(R.id.no_product_layout).getVisibility() == View.VISIBLE
                && favourites.findViewById(R.id.progressLay).getVisibility() == View.GONE));
        assertTrue(texts(favourites).contains(app.getString(R.string.no_favorites_found)));
    }

    // ---------------------------------------------------------------------------------------

    private MainActivity openLibrary() {
        // Each call launches a new MainActivity, which is why the lambda above gets a load of its
        // own.
        MainActivity main = Device.launch(MainActivity.class, new Intent(app, MainActivity.class));
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.menu_library);
        // Selecting the bottom navigation item switches the screen to the library; settle lets the
        // resulting fragment work run before callers look up pages.
        Device.settle();
        return main;
    }

    /**
     * fields are read as name/value pairs, two at a time: ("sid","102","page","2") adds sid=102
     * and page=2, and an odd count throws ArrayIndexOutOfBoundsException at the last name. Every
     * form also carries bundle=chapter.
     */
    private static void call(String method, String... fields) throws Exception {
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("bundle", "chapter");
        for (int i = 0; i < fields.length; i += 2) form.addFormDataPart(fields[i], fields[i + 1]);
        Object service = APIUtils.getService(Urls.HOME_URL_POST, form.build());
        // The service method is found by name with no parameters, so method must name a
        // no-argument method of the service; execute runs the call synchronously and a non-2xx
        // status fails the test.
        retrofit2.Call<?> c = (retrofit2.Call<?>) service.getClass().getMethod(method).invoke(service);
        assertTrue(c.execute().isSuccessful());
    }

    static MyLibraryFragment library(FragmentActivity main) {
        // Returns the first MyLibraryFragment on the activity's fragment manager; an
        // AssertionError means the library tab was never created.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof MyLibraryFragment) return (MyLibraryFragment) f;
        throw new AssertionError("no library page");
    }

    static ViewPager2 pager(FragmentActivity main) {
        // getView is null until the library fragment has a view, so callers open the library
        // first.
        return library(main).getView().findViewById(R.id.pager);
    }

    /** The library's sub-pages by position (ARG_ADAPTER - 1). */
    static List<Fragment> libraryPages(FragmentActivity main) {
        List<Fragment> pages = new ArrayList<>();
        // Pre-filled with four nulls so set can place each page by position; pages not yet created
        // stay null.
        for (int i = 0; i < 4; i++) pages.add(null);
        // LibraryPagerAdapter hosts its pages on the activity's fragment manager.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof LibraryProductsListFragment || f instanceof LandingSignInFragment)
                pages.set(f.getArguments().getInt("ARG_ADAPTER") - 1, f);
        return pages;
    }

    static View page(FragmentActivity main, int position) {
        // The wait's result is not asserted: if the page never appears, the next line throws
        // NullPointerException rather than an assertion message.
        Device.waitFor(() -> libraryPages(main).get(position) != null && libraryPages(main).get(position).getView() != null);
        return libraryPages(main).get(position).getView();
    }

    /** The texts of the visible text views under root. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // An invisible or gone view drops its whole subtree, so text inside hidden layouts never
        // counts; only views from root downward are checked.
        if (v.getVisibility() != View.VISIBLE) return;
        // Buttons and other TextView subclasses count too.
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** The list row (a direct child of the list) showing the text. */
    static View row(View page, String text) {
        // Only direct children of R.id.list are searched, and a child matches only when one of its
        // visible texts equals the text exactly.
        ViewGroup list = page.findViewById(R.id.list);
        for (int i = 0; i < list.getChildCount(); i++)
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        // The message lists every visible text in the list, to show what was there instead.
        throw new AssertionError("no row " + text + " in " + texts(list));
    }
}
