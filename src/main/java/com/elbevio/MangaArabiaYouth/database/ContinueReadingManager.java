package com.elbevio.MangaArabiaYouth.database;

import com.elbevio.MangaArabiaYouth.App;

import java.util.List;

/**
 * Local reading positions, one row per series (ProductID) and chapter (ID).
 * The DAO is taken from App's current session on every call, so the manager keeps working when
 * App opens a new session (for example a new App instance under tests).
 */
public class ContinueReadingManager {
    private static ContinueReadingManager mInstance;

    public static ContinueReadingManager get() {
        if (mInstance == null) {
            mInstance = new ContinueReadingManager();
        }
        return mInstance;
    }

    private ContinueReadingManager() {
    }

    private ContinueReadingDao dao() {
        return App.getInstance().getDaoSession().getContinueReadingDao();
    }

    /**
     * Saves the position. An existing row for the same series and chapter is overwritten with the
     * new values (keeping its row key, and its created date when the new one has none).
     */
    public void addContinueReading(ContinueReading continueReading) {
        if (continueReading == null) {
            return;
        }
        ContinueReading saved = getContinueReading(continueReading.getProductID(), continueReading.getID());
        if (saved != null) {
            continueReading.setId(saved.getId());
            if (continueReading.getCreatedDate() == null) {
                continueReading.setCreatedDate(saved.getCreatedDate());
            }
        }
        dao().insertOrReplace(continueReading);
    }

    /**
     * The saved position for this series and chapter, or null when there is none.
     */
    public ContinueReading getContinueReading(int productId, int chapterId) {
        List<ContinueReading> rows = find(productId, chapterId);
        if (rows != null && rows.size() > 0) {
            return rows.get(0);
        }
        return null;
    }

    /**
     * Deletes every row for the series and chapter of the given position.
     */
    public void removeContinueReading(ContinueReading continueReading) {
        if (continueReading == null) {
            return;
        }
        List<ContinueReading> rows = find(continueReading.getProductID(), continueReading.getID());
        if (rows != null && rows.size() > 0) {
            dao().deleteInTx(rows);
        }
    }

    /** Query values are bound as parameters by greenDAO's QueryBuilder. */
    private List<ContinueReading> find(int productId, int chapterId) {
        try {
            return dao().queryBuilder()
                    .where(ContinueReadingDao.Properties.ProductID.eq(productId),
                            ContinueReadingDao.Properties.ID.eq(chapterId))
                    .list();
        } catch (Exception e) {
            return null;
        }
    }
}
