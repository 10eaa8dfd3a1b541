/*
 * Stores DownloadsChapters objects in the downloadsChapters table with greenDAO. bindValues writes
 * the entity into statement positions 1 to 5, readEntity rebuilds it from a cursor starting at a
 * given column offset, and updateKeyAfterInsert copies the generated row id back. The column order
 * in createTable, the Properties ordinals, the bind positions and the cursor offsets all have to
 * agree. Besides the key, only ID is NOT NULL, so title, imageURL and fieldGenre may come back
 * null.
 */
package com.elbevio.MangaArabiaYouth.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.elbevio.MangaArabiaYouth.beans.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "downloadsChapters".
*/
public class DownloadsChaptersDao extends AbstractDao<DownloadsChapters, Long> {

    /**
     * Not used by createTable or dropTable, which write the table name out themselves.
     */
    public static final String TABLENAME = "downloadsChapters";

    /**
     * Properties of entity DownloadsChapters.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column offset in readEntity; the bind position is ordinal + 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ID = new Property(1, int.class, "ID", false, "ID");
        public final static Property Title = new Property(2, String.class, "title", false, "title");
        /**
         * Column image_url differs from the property name imageURL, and QueryBuilder conditions on
         * this property use the column name.
         */
        public final static Property ImageURL = new Property(3, String.class, "imageURL", false, "image_url");
        public final static Property FieldGenre = new Property(4, String.class, "fieldGenre", false, "field_genre");
    }


    public DownloadsChaptersDao(DaoConfig config) {
        super(config);
    }
    
    public DownloadsChaptersDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Without ifNotExists, creating an existing table fails (HomeFragment catches that).
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"downloadsChapters\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ID\" INTEGER NOT NULL ," + // 1: ID
                "\"title\" TEXT," + // 2: title
                "\"image_url\" TEXT," + // 3: imageURL
                "\"field_genre\" TEXT);"); // 4: fieldGenre
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true this yields DROP TABLE IF EXISTS "downloadsChapters", which does
        // nothing when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"downloadsChapters\"";
        db.execSQL(sql);
    }

    /**
     * Must stay identical to the SQLiteStatement overload below, so change both together.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DownloadsChapters entity) {
        // Clearing first matters because greenDAO can reuse a statement: without it, a null title
        // would keep the previous entity's value at position 3.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // The id is bound only once it is set; a new entity leaves _id NULL, so SQLite assigns the
        // next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getID());
 
        String title = entity.getTitle();
        if (title != null) {
            // Positions are the Properties ordinals plus 1: title 2 becomes 3, imageURL 3 becomes
            // 4, fieldGenre 4 becomes 5.
            stmt.bindString(3, title);
        }
 
        String imageURL = entity.getImageURL();
        if (imageURL != null) {
            stmt.bindString(4, imageURL);
        }
 
        String fieldGenre = entity.getFieldGenre();
        if (fieldGenre != null) {
            stmt.bindString(5, fieldGenre);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DownloadsChapters entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getID());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String imageURL = entity.getImageURL();
        if (imageURL != null) {
            stmt.bindString(4, imageURL);
        }
 
        String fieldGenre = entity.getFieldGenre();
        if (fieldGenre != null) {
            stmt.bindString(5, fieldGenre);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the first column of this entity in the cursor, so the key sits at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DownloadsChapters readEntity(Cursor cursor, int offset) {
        // The argument order must match the DownloadsChapters constructor: id, ID, title,
        // imageURL, fieldGenre. Only ID is read without a null check, since its column is NOT
        // NULL.
        DownloadsChapters entity = new DownloadsChapters(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // ID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // imageURL
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // fieldGenre
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DownloadsChapters entity, int offset) {
        // Reads the same columns as above but writes them into an existing object, which is how
        // greenDAO refreshes an entity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setID(cursor.getInt(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImageURL(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFieldGenre(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DownloadsChapters entity, long rowId) {
        // Gives the new entity its key, so later update or delete calls find this row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DownloadsChapters entity) {
        // Returns null for a null entity and for one not yet inserted.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DownloadsChapters entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // True, so greenDAO may update rows of this entity by key.
        return true;
    }
    
}
