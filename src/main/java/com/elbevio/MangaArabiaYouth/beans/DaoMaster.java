package com.elbevio.MangaArabiaYouth.beans;

import android.content.Context;
import android.util.Log;

import com.elbevio.MangaArabiaYouth.database.ContinueReadingDao;
import com.elbevio.MangaArabiaYouth.database.DownloadsChaptersDao;
import com.elbevio.MangaArabiaYouth.database.FieldChaptersDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Schema holder for the local database: creates and drops the five tables, opens the database
 * file and builds {@link DaoSession}s with a config for each DAO.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        DoneReadingDao.createTable(db, ifNotExists);
        NoteDao.createTable(db, ifNotExists);
        ContinueReadingDao.createTable(db, ifNotExists);
        DownloadsChaptersDao.createTable(db, ifNotExists);
        FieldChaptersDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        DoneReadingDao.dropTable(db, ifExists);
        NoteDao.dropTable(db, ifExists);
        ContinueReadingDao.dropTable(db, ifExists);
        DownloadsChaptersDao.dropTable(db, ifExists);
        FieldChaptersDao.dropTable(db, ifExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Every DAO DaoSession asks for must be registered here, or its config lookup gives null.
        registerDaoClass(DoneReadingDao.class);
        registerDaoClass(NoteDao.class);
        registerDaoClass(ContinueReadingDao.class);
        registerDaoClass(DownloadsChaptersDao.class);
        registerDaoClass(FieldChaptersDao.class);
    }

    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Opens the database file and creates all tables (if they do not exist) when it is new.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all tables on Upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
