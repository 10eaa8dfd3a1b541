/*
 * greenDAO session that builds one DAO per entity table and registers each DAO with its entity
 * class. The constructor clones each DaoConfig from the given map and gives the clone its own
 * identity scope, then builds the DAO on that copy and ties it to this session. clear empties all
 * five identity scopes, and each getter returns the single DAO created for its table.
 */
package com.elbevio.MangaArabiaYouth.beans;

import com.elbevio.MangaArabiaYouth.database.ContinueReading;
import com.elbevio.MangaArabiaYouth.database.ContinueReadingDao;
import com.elbevio.MangaArabiaYouth.database.DownloadsChapters;
import com.elbevio.MangaArabiaYouth.database.DownloadsChaptersDao;
import com.elbevio.MangaArabiaYouth.database.FieldChapters;
import com.elbevio.MangaArabiaYouth.database.FieldChaptersDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * These are per-session copies of the configs, and they own the identity scopes that clear
     * resets.
     */
    private final DaoConfig doneReadingDaoConfig;
    private final DaoConfig noteDaoConfig;
    private final DaoConfig continueReadingDaoConfig;
    private final DaoConfig downloadsChaptersDaoConfig;
    private final DaoConfig fieldChaptersDaoConfig;

    private final DoneReadingDao doneReadingDao;
    private final NoteDao noteDao;
    private final ContinueReadingDao continueReadingDao;
    private final DownloadsChaptersDao downloadsChaptersDao;
    private final FieldChaptersDao fieldChaptersDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope set up here out of the shared config in the map. If a
        // DAO class is missing from the map, get returns null and clone throws.
        doneReadingDaoConfig = daoConfigMap.get(DoneReadingDao.class).clone();
        doneReadingDaoConfig.initIdentityScope(type);

        noteDaoConfig = daoConfigMap.get(NoteDao.class).clone();
        noteDaoConfig.initIdentityScope(type);

        continueReadingDaoConfig = daoConfigMap.get(ContinueReadingDao.class).clone();
        continueReadingDaoConfig.initIdentityScope(type);

        downloadsChaptersDaoConfig = daoConfigMap.get(DownloadsChaptersDao.class).clone();
        downloadsChaptersDaoConfig.initIdentityScope(type);

        fieldChaptersDaoConfig = daoConfigMap.get(FieldChaptersDao.class).clone();
        fieldChaptersDaoConfig.initIdentityScope(type);

        // Each DAO is built only after its config is ready, and it receives this session so it can
        // reach the session it belongs to.
        doneReadingDao = new DoneReadingDao(doneReadingDaoConfig, this);
        noteDao = new NoteDao(noteDaoConfig, this);
        continueReadingDao = new ContinueReadingDao(continueReadingDaoConfig, this);
        downloadsChaptersDao = new DownloadsChaptersDao(downloadsChaptersDaoConfig, this);
        fieldChaptersDao = new FieldChaptersDao(fieldChaptersDaoConfig, this);

        // Registering lets the base session's entity-based operations find the right DAO for each
        // entity class.
        registerDao(DoneReading.class, doneReadingDao);
        registerDao(Note.class, noteDao);
        registerDao(ContinueReading.class, continueReadingDao);
        registerDao(DownloadsChapters.class, downloadsChaptersDao);
        registerDao(FieldChapters.class, fieldChaptersDao);
    }
    
    /**
     * This only drops cached entities from the identity scopes and does not touch rows in the
     * database, so later loads read fresh from the tables.
     */
    public void clear() {
        doneReadingDaoConfig.clearIdentityScope();
        noteDaoConfig.clearIdentityScope();
        continueReadingDaoConfig.clearIdentityScope();
        downloadsChaptersDaoConfig.clearIdentityScope();
        fieldChaptersDaoConfig.clearIdentityScope();
    }

    public DoneReadingDao getDoneReadingDao() {
        return doneReadingDao;
    }

    public NoteDao getNoteDao() {
        return noteDao;
    }

    public ContinueReadingDao getContinueReadingDao() {
        return continueReadingDao;
    }

    public DownloadsChaptersDao getDownloadsChaptersDao() {
        return downloadsChaptersDao;
    }

    public FieldChaptersDao getFieldChaptersDao() {
        return fieldChaptersDao;
    }

}
