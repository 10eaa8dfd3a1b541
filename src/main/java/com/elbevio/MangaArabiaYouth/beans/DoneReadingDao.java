/*
 * greenDAO data-access class that maps DoneReading objects to the doneReadings table. Columns are
 * fixed by position (_id, ID, ProductID, Page), so the Properties indexes, the CREATE TABLE order,
 * the bind positions and the cursor offsets must all agree. An insert leaves _id unbound when the
 * entity has none, which lets SQLite assign it, and updateKeyAfterInsert then copies the new row
 * id back into the entity.
 */
package com.elbevio.MangaArabiaYouth.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "doneReadings".
*/
public class DoneReadingDao extends AbstractDao<DoneReading, Long> {

    public static final String TABLENAME = "doneReadings";

    /**
     * Properties of entity DoneReading.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is the primary key, and it is stored in column _id. The separate ID property
         * maps to its own column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ID = new Property(1, int.class, "ID", false, "ID");
        public final static Property ProductID = new Property(2, int.class, "ProductID", false, "ProductID");
        public final static Property Page = new Property(3, int.class, "Page", false, "Page");
    }


    public DoneReadingDao(DaoConfig config) {
        super(config);
    }
    
    public DoneReadingDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, the statement does nothing if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite assign _id values that are never reused, even after rows are
        // deleted.
        db.execSQL("CREATE TABLE " + constraint + "\"doneReadings\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ID\" INTEGER NOT NULL ," + // 1: ID
                "\"ProductID\" INTEGER NOT NULL ," + // 2: ProductID
                "\"Page\" INTEGER NOT NULL );"); // 3: Page
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is true, dropping a table that is already gone does not raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"doneReadings\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DoneReading entity) {
        // Statements are reused, so clearing first stops a stale id from an earlier entity staying
        // bound at position 1.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind positions are one-based, so property index n binds at position n+1; for example,
        // ProductID at index 2 binds at 3.
        stmt.bindLong(2, entity.getID());
        stmt.bindLong(3, entity.getProductID());
        stmt.bindLong(4, entity.getPage());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DoneReading entity) {
        // This does the same binding as the method above, but for the platform SQLiteStatement
        // type.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getID());
        stmt.bindLong(3, entity.getProductID());
        stmt.bindLong(4, entity.getPage());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets the entity columns start partway through a joined cursor. A null _id
        // gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DoneReading readEntity(Cursor cursor, int offset) {
        // Columns are read in Properties order starting at offset. The three int columns are NOT
        // NULL, so getInt needs no null check.
        DoneReading entity = new DoneReading( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // ID
            cursor.getInt(offset + 2), // ProductID
            cursor.getInt(offset + 3) // Page
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DoneReading entity, int offset) {
        // Overwrites every field of the given entity with the row's values instead of creating a
        // new object.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setID(cursor.getInt(offset + 1));
        entity.setProductID(cursor.getInt(offset + 2));
        entity.setPage(cursor.getInt(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DoneReading entity, long rowId) {
        // Stores the SQLite row id as the entity key, so a later update or delete of this object
        // targets the row that was just inserted.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DoneReading entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DoneReading entity) {
        // Unlike getKey, this does not accept null: a null entity throws.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class update existing rows for this entity.
        return true;
    }
    
}
