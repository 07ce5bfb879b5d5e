/*
 * Maps SearchRecordEntity objects through greenDAO's AbstractDao to SEARCH_RECORD_ENTITY, a
 * two-column table keyed by the keyword text. Properties ordinal 0 (keyword) and ordinal 1
 * (occurDate) set the order used by createTable, readEntity (column = offset + ordinal) and
 * bindValues (index = ordinal + 1). Both columns are NOT NULL, and neither is null-checked on read
 * or write.
 */
package com.beltatro.android_m.db.gen;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.DatabaseStatement;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.beltatro.android_m.entity.SearchRecordEntity;

public class SearchRecordEntityDao extends AbstractDao<SearchRecordEntity, String> {

    public static final String TABLENAME = "SEARCH_RECORD_ENTITY";

    /**
     * Properties of entity SearchRecordEntity.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * keyword is the primary key, so the table holds at most one row per keyword; inserting a
         * keyword that already exists breaks the UNIQUE constraint.
         */
        public final static Property Keyword = new Property(0, String.class, "keyword", true, "KEYWORD");
        public final static Property OccurDate = new Property(1, String.class, "occurDate", false, "OCCUR_DATE");
    }


    public SearchRecordEntityDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    /**
     * This constructor ties the DAO to a session; DaoSession uses it with a cloned config.
     */
    public SearchRecordEntityDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement gains "IF NOT EXISTS ", so calling it again on an
        // existing table does nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_RECORD_ENTITY\" (" + //
                "\"KEYWORD\" TEXT PRIMARY KEY NOT NULL UNIQUE ," + // 0: keyword
                "\"OCCUR_DATE\" TEXT NOT NULL );"); // 1: occurDate
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists false, a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_RECORD_ENTITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public String getKey(SearchRecordEntity entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getKeyword();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(SearchRecordEntity entity) {
        // Every call throws; the key is read with getKey.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override    
    public String readKey(Cursor cursor, int offset) {
        // The key sits in the first column of this entity's block in the cursor row.
        return cursor.getString(offset + 0);
    }    
    
    /** @inheritdoc */
    @Override
    public SearchRecordEntity readEntity(Cursor cursor, int offset) {
        // With offset 2, keyword comes from column 2 and occurDate from column 3; both are read
        // without a NULL check.
        SearchRecordEntity entity = new SearchRecordEntity( //
            cursor.getString(offset + 0), // keyword
            cursor.getString(offset + 1) // occurDate
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SearchRecordEntity entity, int offset) {
        // Overwrites both fields of an existing entity in place, using the same mapping.
        entity.setKeyword(cursor.getString(offset + 0));
        entity.setOccurDate(cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    public final String updateKeyAfterInsert(SearchRecordEntity entity, long rowId) {
        // The row id is ignored because the keyword string is already the key.
        return entity.getKeyword();
    }
    
    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, SearchRecordEntity entity) {
        // Clearing removes values left on the statement from an earlier entity before the two new
        // ones are bound.
        stmt.clearBindings();

        stmt.bindString(1, entity.getKeyword());
        stmt.bindString(2, entity.getOccurDate());
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, SearchRecordEntity entity) {
        stmt.clearBindings();

        // Android's SQLiteStatement.bindString throws IllegalArgumentException on null, so both
        // keyword and occurDate must be set before writing.
        stmt.bindString(1, entity.getKeyword());
        stmt.bindString(2, entity.getOccurDate());
    }

}
