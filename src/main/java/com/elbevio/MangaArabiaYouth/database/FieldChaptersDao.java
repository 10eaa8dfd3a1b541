/*
 * Maps FieldChapters to the SQLite table fieldChapters for greenDAO, whose AbstractDao calls these
 * hooks to build statements and rebuild entities. Each Properties ordinal is the column's position
 * in createTable and its cursor offset in readEntity, and one less than its bind index in
 * bindValues, so all of these must stay in step. The chapter image list is stored as a single TEXT
 * column through GreenConverter. An insert with a null id lets SQLite choose the row key, which
 * updateKeyAfterInsert then copies back into the entity.
 */
package com.elbevio.MangaArabiaYouth.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.elbevio.MangaArabiaYouth.beans.DaoSession;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "fieldChapters".
*/
public class FieldChaptersDao extends AbstractDao<FieldChapters, Long> {

    public static final String TABLENAME = "fieldChapters";

    /**
     * Properties of entity FieldChapters.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only this property is the primary key. The ID property below is an ordinary integer
         * column that the managers query.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ID = new Property(1, int.class, "ID", false, "ID");
        public final static Property ProductID = new Property(2, int.class, "ProductID", false, "ProductID");
        /**
         * Typed String because the column holds the converter's text, not the List the entity
         * exposes.
         */
        public final static Property ChapterImages = new Property(3, String.class, "chapterImages", false, "chapter_images");
        public final static Property ChapterNumber = new Property(4, double.class, "chapterNumber", false, "chapter_number");
        public final static Property ChapterPubDate = new Property(5, String.class, "chapterPubDate", false, "CHAPTER_PUB_DATE");
        public final static Property Title = new Property(6, String.class, "title", false, "title");
    }

    /**
     * One converter per DAO turns the image list into column text on write and back into a list on
     * read.
     */
    private final GreenConverter chapterImagesConverter = new GreenConverter();

    public FieldChaptersDao(DaoConfig config) {
        super(config);
    }
    
    public FieldChaptersDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // on a database that already has the table does nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column names and types here must match the Properties column names, and their order must
        // match the ordinals.
        db.execSQL("CREATE TABLE " + constraint + "\"fieldChapters\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ID\" INTEGER NOT NULL ," + // 1: ID
                "\"ProductID\" INTEGER NOT NULL ," + // 2: ProductID
                "\"chapter_images\" TEXT," + // 3: chapterImages
                "\"chapter_number\" REAL NOT NULL ," + // 4: chapterNumber
                "\"CHAPTER_PUB_DATE\" TEXT," + // 5: chapterPubDate
                "\"title\" TEXT);"); // 6: title
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"fieldChapters\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FieldChapters entity) {
        // Bindings are cleared first so a value left from the previous entity cannot leak into a
        // slot this entity leaves null. Unbound slots are written as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind positions are one more than the Properties ordinals, so column 0 (_id) binds at
            // index 1.
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getID());
        stmt.bindLong(3, entity.getProductID());
 
        List<String> chapterImages = entity.getChapterImages();
        if (chapterImages != null) {
            // A null list is left unbound and stored as NULL, which readEntity turns back into
            // null rather than an empty list.
            stmt.bindString(4, chapterImagesConverter.convertToDatabaseValue(chapterImages));
        }
        stmt.bindDouble(5, entity.getChapterNumber());
 
        String chapterPubDate = entity.getChapterPubDate();
        if (chapterPubDate != null) {
            stmt.bindString(6, chapterPubDate);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(7, title);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FieldChapters entity) {
        // Mirrors the DatabaseStatement version for a raw SQLiteStatement. Both must bind the same
        // values at the same indexes.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getID());
        stmt.bindLong(3, entity.getProductID());
 
        List<String> chapterImages = entity.getChapterImages();
        if (chapterImages != null) {
            stmt.bindString(4, chapterImagesConverter.convertToDatabaseValue(chapterImages));
        }
        stmt.bindDouble(5, entity.getChapterNumber());
 
        String chapterPubDate = entity.getChapterPubDate();
        if (chapterPubDate != null) {
            stmt.bindString(6, chapterPubDate);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(7, title);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset shifts every column when this entity's columns do not start at position 0 of the
        // cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FieldChapters readEntity(Cursor cursor, int offset) {
        // Columns declared NOT NULL are read directly. The others are checked with isNull first,
        // so a NULL key becomes null rather than 0 and a NULL image column skips the converter.
        FieldChapters entity = new FieldChapters(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // ID
            cursor.getInt(offset + 2), // ProductID
            cursor.isNull(offset + 3) ? null : chapterImagesConverter.convertToEntityProperty(cursor.getString(offset + 3)), // chapterImages
            cursor.getDouble(offset + 4), // chapterNumber
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // chapterPubDate
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // title
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FieldChapters entity, int offset) {
        // Overwrites every field of an existing instance, using the same offsets as the
        // constructor call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setID(cursor.getInt(offset + 1));
        entity.setProductID(cursor.getInt(offset + 2));
        entity.setChapterImages(cursor.isNull(offset + 3) ? null : chapterImagesConverter.convertToEntityProperty(cursor.getString(offset + 3)));
        entity.setChapterNumber(cursor.getDouble(offset + 4));
        entity.setChapterPubDate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTitle(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(FieldChapters entity, long rowId) {
        // For example, an insert that SQLite stores as row 42 sets id to 42, so a later replace or
        // delete of this object targets that row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FieldChapters entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(FieldChapters entity) {
        // An entity whose id is still null counts as never inserted.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Tells greenDAO that readEntity can refresh an existing instance in place.
        return true;
    }
    

}
