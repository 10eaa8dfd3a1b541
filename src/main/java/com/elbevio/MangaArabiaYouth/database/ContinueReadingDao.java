/*
 * Maps ContinueReading objects to rows of continueReadings through greenDAO. createTable lays out
 * the seven columns, bindValues copies an entity into statement positions 1 to 7, and readEntity
 * copies columns back starting at a cursor offset. The Properties ordinals tie these three
 * together, so a column added or moved must change all of them. After an insert,
 * updateKeyAfterInsert writes SQLite's row id into the entity, which lets a later insertOrReplace
 * or update hit the same row.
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
 * DAO for table "continueReadings".
*/
public class ContinueReadingDao extends AbstractDao<ContinueReading, Long> {

    /**
     * createTable and dropTable spell the table name out instead of using this constant, so
     * renaming the table means changing all three.
     */
    public static final String TABLENAME = "continueReadings";

    /**
     * Properties of entity ContinueReading.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column offset in readEntity; the bind position is ordinal + 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ID = new Property(1, int.class, "ID", false, "ID");
        public final static Property ProductID = new Property(2, int.class, "ProductID", false, "ProductID");
        public final static Property Page = new Property(3, int.class, "Page", false, "Page");
        /**
         * The property name and the column name differ here, and query conditions on this property
         * use the column name page_percentage.
         */
        public final static Property PagePercentage = new Property(4, double.class, "PagePercentage", false, "page_percentage");
        public final static Property CreatedDate = new Property(5, String.class, "CreatedDate", false, "created_date");
        public final static Property UpdatedDate = new Property(6, String.class, "UpdatedDate", false, "updated_date");
    }


    public ContinueReadingDao(DaoConfig config) {
        super(config);
    }
    
    public ContinueReadingDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS, so running it
        // again on an existing table does nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column names and order must match Properties.
        db.execSQL("CREATE TABLE " + constraint + "\"continueReadings\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ID\" INTEGER NOT NULL ," + // 1: ID
                "\"ProductID\" INTEGER NOT NULL ," + // 2: ProductID
                "\"Page\" INTEGER NOT NULL ," + // 3: Page
                "\"page_percentage\" REAL NOT NULL ," + // 4: PagePercentage
                "\"created_date\" TEXT," + // 5: CreatedDate
                "\"updated_date\" TEXT);"); // 6: UpdatedDate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"continueReadings\"";
        db.execSQL(sql);
    }

    /**
     * Must stay identical to the SQLiteStatement overload below, so change both together.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ContinueReading entity) {
        // Unset nullable fields bind as NULL because the bindings are cleared first.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves position 1 NULL, and SQLite then picks the next row id for the INTEGER
        // PRIMARY KEY AUTOINCREMENT column.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The int and double fields are always bound; an entity built with the empty constructor
        // stores 0 for each.
        stmt.bindLong(2, entity.getID());
        stmt.bindLong(3, entity.getProductID());
        stmt.bindLong(4, entity.getPage());
        stmt.bindDouble(5, entity.getPagePercentage());
 
        String createdDate = entity.getCreatedDate();
        if (createdDate != null) {
            // Position 6 is CreatedDate's ordinal 5 plus 1, and position 7 below is UpdatedDate's
            // ordinal 6 plus 1.
            stmt.bindString(6, createdDate);
        }
 
        String updatedDate = entity.getUpdatedDate();
        if (updatedDate != null) {
            stmt.bindString(7, updatedDate);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ContinueReading entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getID());
        stmt.bindLong(3, entity.getProductID());
        stmt.bindLong(4, entity.getPage());
        stmt.bindDouble(5, entity.getPagePercentage());
 
        String createdDate = entity.getCreatedDate();
        if (createdDate != null) {
            stmt.bindString(6, createdDate);
        }
 
        String updatedDate = entity.getUpdatedDate();
        if (updatedDate != null) {
            stmt.bindString(7, updatedDate);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column. offset is where this entity's columns begin, so with offset 3
        // the key is read from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ContinueReading readEntity(Cursor cursor, int offset) {
        // The int and double columns are read without an isNull check because the table declares
        // them NOT NULL.
        ContinueReading entity = new ContinueReading(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // ID
            cursor.getInt(offset + 2), // ProductID
            cursor.getInt(offset + 3), // Page
            cursor.getDouble(offset + 4), // PagePercentage
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // CreatedDate
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // UpdatedDate
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ContinueReading entity, int offset) {
        // Fills an existing object instead of creating one, reading the columns in the same order
        // as the constructor call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setID(cursor.getInt(offset + 1));
        entity.setProductID(cursor.getInt(offset + 2));
        entity.setPage(cursor.getInt(offset + 3));
        entity.setPagePercentage(cursor.getDouble(offset + 4));
        entity.setCreatedDate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUpdatedDate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ContinueReading entity, long rowId) {
        // Without this the entity would keep a null id, and a later insertOrReplace would add a
        // second row instead of replacing this one.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ContinueReading entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ContinueReading entity) {
        // True once the entity has been inserted or loaded, since both of those set the id.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Lets greenDAO update rows of this entity in place, matching them by the id key.
        return true;
    }
    
}
