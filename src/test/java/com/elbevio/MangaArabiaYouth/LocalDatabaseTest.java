/*
 * Saves a downloaded series, one of its chapters and a reading place through the three database
 * managers, then opens a second DaoSession on the database named comics-db and reads each row back
 * by its ids. The check passes only if the managers wrote to that same file. Chapter images are
 * compared as a whole list, and the publication date and page come back as the same values that
 * were set.
 */
package com.elbevio.MangaArabiaYouth;

import static org.junit.Assert.assertEquals;

import com.elbevio.MangaArabiaYouth.beans.DaoMaster;
import com.elbevio.MangaArabiaYouth.beans.DaoSession;
import com.elbevio.MangaArabiaYouth.database.ContinueReading;
import com.elbevio.MangaArabiaYouth.database.ContinueReadingDao;
import com.elbevio.MangaArabiaYouth.database.ContinueReadingManager;
import com.elbevio.MangaArabiaYouth.database.DownloadsChapters;
import com.elbevio.MangaArabiaYouth.database.DownloadsChaptersDao;
import com.elbevio.MangaArabiaYouth.database.DownloadsManager;
import com.elbevio.MangaArabiaYouth.database.FieldChapterManager;
import com.elbevio.MangaArabiaYouth.database.FieldChapters;
import com.elbevio.MangaArabiaYouth.database.FieldChaptersDao;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The local database: what the managers store is still there when the database is opened again. */
@RunWith(RobolectricTestRunner.class)
public class LocalDatabaseTest {
    @Test
    public void downloadsAndReadingPlacesSurviveReopeningTheDatabase() {
        // Series 101 is the key that the reopened query looks up below.
        DownloadsChapters series = new DownloadsChapters(null, 101, "Desert Falcon", "art.png", "Adventure");
        DownloadsManager.get().addProduct(series);
        FieldChapters chapter = new FieldChapters();
        chapter.setID(1011);
        chapter.setProductID(101);
        chapter.setTitle("One");
        chapter.setChapterNumber(1);
        chapter.setChapterPubDate("2026-12-01");
        // The second name holds a comma, so the equality check after reopening requires it to come
        // back as one element, not split in two.
        chapter.setChapterImages(Arrays.asList("p1.png", "p,2.png"));
        FieldChapterManager.get().addChapter(chapter);
        ContinueReading place = new ContinueReading();
        place.setID(1011);
        place.setProductID(101);
        place.setPage(3);
        place.setPagePercentage(0.75);
        ContinueReadingManager.get().addContinueReading(place);

        // A new DevOpenHelper, DaoMaster and session do not share the managers' cached entities,
        // so what is read comes from the database file.
        DaoSession reopened = new DaoMaster(new DaoMaster.DevOpenHelper(RuntimeEnvironment.getApplication(), "comics-db")
                .getWritableDb()).newSession();
        // unique() returns null when no row matches, so a missing series fails here with
        // NullPointerException on getTitle.
        assertEquals("Desert Falcon", reopened.getDownloadsChaptersDao().queryBuilder()
                .where(DownloadsChaptersDao.Properties.ID.eq(101)).unique().getTitle());
        FieldChapters savedChapter = reopened.getFieldChaptersDao().queryBuilder()
                .where(FieldChaptersDao.Properties.ID.eq(1011)).unique();
        assertEquals(Arrays.asList("p1.png", "p,2.png"), savedChapter.getChapterImages());
        assertEquals("2026-12-01", savedChapter.getChapterPubDate());
        ContinueReading savedPlace = reopened.getContinueReadingDao().queryBuilder()
                .where(ContinueReadingDao.Properties.ProductID.eq(101), ContinueReadingDao.Properties.ID.eq(1011)).unique();
        assertEquals(3, savedPlace.getPage());
    }
}
