/*
 * Wraps the greenDAO table of field chapters in one shared manager that adds, removes and lists
 * chapters, and looks them up by integer ID or by product ID. The single instance is created when
 * the class loads, and its constructor puts the DAO from the application's DaoSession into a
 * static field that all methods use. addChapter checks isSaved first, so it does not add a second
 * row for an ID already stored. Query failures in the lookups are swallowed and become false or
 * null.
 */
package com.elbevio.MangaArabiaYouth.database;

import com.elbevio.MangaArabiaYouth.App;

import java.util.List;

public class FieldChapterManager {
    /**
     * Built at class load, so App.getInstance() must already hold a DaoSession when this class is
     * first touched.
     */
    private static FieldChapterManager mInstance = new FieldChapterManager();
    private static FieldChaptersDao fieldChaptersDao;

    public static FieldChapterManager get() {
        if (mInstance == null) {
            mInstance = new FieldChapterManager();
        }
        return mInstance;
    }

    private FieldChapterManager() {
        fieldChaptersDao = App.getInstance().getDaoSession().getFieldChaptersDao();
    }

    /**
     * If the ID is already stored, the existing row is saved again unchanged, and the passed
     * chapter's title, images and other fields are not written.
     */
    public void addChapter(FieldChapters chapter) {
        if (chapter == null) {
            return;
        }
        if (!isSaved(chapter)) {
            fieldChaptersDao.insertOrReplace(chapter);
        } else {
            FieldChapters savedChapter = getSavedChapter(chapter);
            if (savedChapter != null) {
                fieldChaptersDao.insertOrReplace(savedChapter);
            }
        }
    }

    public void removeSavedChapter(FieldChapters chapter) {
        if (chapter == null) {
            return;
        }
        // Deletes the stored row found by ID, not the passed object, which may lack the row key
        // the DAO deletes by.
        if (isSaved(chapter)) {
            fieldChaptersDao.delete(getSavedChapter(chapter));
        }
    }

    public void removeAllSavedChapters() {
        fieldChaptersDao.deleteAll();
    }

    /**
     * Unlike the lookups, this lets a database exception reach the caller.
     */
    public List<FieldChapters> getAllSavedChapters() {
        return fieldChaptersDao.loadAll();

    }

    private FieldChapters getSavedChapter(FieldChapters chapter) {
        // 根据ID查询章节
        if (chapter == null) {
            return null;
        }
        try {
            List<FieldChapters> chapters = fieldChaptersDao.queryBuilder().where(FieldChaptersDao.Properties.ID.eq(chapter.getID())).list();
            if (chapters != null && chapters.size() > 0) {
                return chapters.get(0);
            }
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * -1 means no chapter and returns null without querying. With duplicate IDs the first row
     * returned wins.
     */
    public FieldChapters getSavedChapter(int ID) {
        // 根据ID查询章节
        if (ID == -1) {
            return null;
        }
        try {
            List<FieldChapters> chapters = fieldChaptersDao.queryBuilder().where(FieldChaptersDao.Properties.ID.eq(ID)).list();
            if (chapters != null && chapters.size() > 0) {
                return chapters.get(0);
            }
        } catch (Exception e) {
        }
        return null;
    }
    /**
     * Returns null both for -1 and when no row has that product ID, never an empty list, so
     * callers must test for null before iterating.
     */
    public List<FieldChapters> getSavedChapters(int productId) {
        // 根据商品ID查询章节
        if (productId == -1) {
            return null;
        }
        try {
            List<FieldChapters> chapters = fieldChaptersDao.queryBuilder().where(FieldChaptersDao.Properties.ProductID.eq(productId)).list();
            if (chapters != null && chapters.size() > 0) {
                return chapters;
            }
        } catch (Exception e) {
        }
        return null;
    }
    /**
     * A null chapter throws inside the try and answers false, as does a DAO that was never set.
     */
    public boolean isSaved(FieldChapters chapter) {
        // 是否在保存的章节中
        if (fieldChaptersDao == null) {
            return false;
        }
        try {
            List<FieldChapters> chapters = fieldChaptersDao.queryBuilder().where(FieldChaptersDao.Properties.ID.eq(chapter.getID())).list();
            if (chapters != null && chapters.size() > 0) {
                return true;
            }
        } catch (Exception e) {

        }
        return false;
    }
}
