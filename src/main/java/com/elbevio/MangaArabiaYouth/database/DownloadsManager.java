/*
 * Keeps one shared manager over the greenDAO table of downloaded chapters, matching records by
 * their integer ID property rather than by the row key. The instance is built when the class
 * loads, and its constructor puts the DAO from the application's DaoSession into a static field
 * that every method reads. addProduct and removeSavedChapter call isSaved first, then act. Lookups
 * swallow query exceptions and answer false or null.
 */
package com.elbevio.MangaArabiaYouth.database;

import com.elbevio.MangaArabiaYouth.App;

import java.util.List;

public class DownloadsManager {
    /**
     * Created eagerly, so the App instance and its DaoSession must exist before this class is
     * first used.
     */
    private static DownloadsManager mInstance = new DownloadsManager();
    private static DownloadsChaptersDao downloadsChaptersDao;
    public static DownloadsManager get(){
        if (mInstance == null){
            mInstance = new DownloadsManager();
        }
        return mInstance;
    }
    private DownloadsManager(){
        downloadsChaptersDao = App.getInstance().getDaoSession().getDownloadsChaptersDao();
    }
    /**
     * A chapter whose ID is not yet stored is inserted. If one is stored, the stored row is
     * written back as it is, so the passed object's fields do not replace it.
     */
    public void addProduct(DownloadsChapters chapter){
        if (chapter == null){
            return;
        }
        if (!isSaved(chapter)) {
            downloadsChaptersDao.insertOrReplace(chapter);
        } else {
            DownloadsChapters savedChapter = getSavedChapters(chapter);
            if (savedChapter != null) {
                downloadsChaptersDao.insertOrReplace(savedChapter);
            }
        }
    }

    public void removeSavedChapter(DownloadsChapters chapter) {
        if (chapter == null){
            return;
        }
        // The isSaved check keeps delete from receiving the null that getSavedChapters returns for
        // an unknown ID.
        if (isSaved(chapter)) {
            downloadsChaptersDao.delete(getSavedChapters(chapter));
        }
    }

    public void removeAllSavedChapters() {
        downloadsChaptersDao.deleteAll();
    }

    /**
     * Returns null rather than throwing when the load fails, so callers must handle both null and
     * an empty list.
     */
    public List<DownloadsChapters> getAllSavedChapters() {
        try {
            return downloadsChaptersDao.loadAll();
        } catch (Exception e) {
            return null;
        }

    }

    private DownloadsChapters getSavedChapters(DownloadsChapters chapter) {
        // 根据ID查询章节
        if (chapter == null){
            return null;
        }
        try {
            List<DownloadsChapters> chapters = downloadsChaptersDao.queryBuilder().where(DownloadsChaptersDao.Properties.ID.eq(chapter.getID())).list();
            if (chapters != null && chapters.size() > 0) {
                return chapters.get(0);
            }
        } catch (Exception e) {

        }
        return null;
    }
    /**
     * An ID of -1 yields null without a query. If several rows share an ID, only the first one
     * returned is used.
     */
    public DownloadsChapters getSavedChapters(int ID) {
        // 根据ID查询章节
        if (ID == -1){
            return null;
        }
        try {
            List<DownloadsChapters> chapters = downloadsChaptersDao.queryBuilder().where(DownloadsChaptersDao.Properties.ID.eq(ID)).list();
            if (chapters != null && chapters.size() > 0) {
                return chapters.get(0);
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * A null chapter throws inside the try and so answers false, as does a DAO that was never set.
     */
    public boolean isSaved(DownloadsChapters chapter) {
        // 是否在保存的章节中
        if (downloadsChaptersDao == null) {
            return false;
        }
        try {
            List<DownloadsChapters> chapters = downloadsChaptersDao.queryBuilder().where(DownloadsChaptersDao.Properties.ID.eq(chapter.getID())).list();
            if (chapters != null && chapters.size() > 0) {
                return true;
            }
        } catch (Exception e) {

        }
        return false;
    }
}
