/*
 * Maps TalentSearchRecoredEntity objects to the TALENT_SEARCH_RECORED_ENTITY table through
 * greenDAO's AbstractDao. The layout matches the SearchRecordEntity table: a keyword text primary
 * key plus a required occurDate text. Properties ordinals 0 and 1 give the order shared by
 * createTable, readEntity (column = offset + ordinal) and bindValues (index = ordinal + 1).
 * Neither column is null-checked on read or write.
 */
package com.beltatro.android_m.db.gen;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.DatabaseStatement;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.beltatro.android_m.entity.TalentSearchRecoredEntity;

public class TalentSearchRecoredEntityDao extends AbstractDao<TalentSearchRecoredEntity, String> {

    public static final String TABLENAME = "TALENT_SEARCH_RECORED_ENTITY";

    /**
     * Properties of entity TalentSearchRecoredEntity.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * keyword is the primary key, so each keyword appears at most once; inserting one that
         * already exists breaks the UNIQUE constraint.
         */
        public final static Property Keyword = new Property(0, String.class, "keyword", true, "KEYWORD");
        public final static Property OccurDate = new Property(1, String.class, "occurDate", false, "OCCUR_DATE");
    }


    public TalentSearchRecoredEntityDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    /**
     * This constructor ties the DAO to a session and is the form DaoSession calls with a cloned
     * config.
     */
    public TalentSearchRecoredEntityDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins "CREATE TABLE IF NOT EXISTS ", so a repeated
        // call leaves the existing table alone.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TALENT_SEARCH_RECORED_ENTITY\" (" + //
                "\"KEYWORD\" TEXT PRIMARY KEY NOT NULL UNIQUE ," + // 0: keyword
                "\"OCCUR_DATE\" TEXT NOT NULL );"); // 1: occurDate
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TALENT_SEARCH_RECORED_ENTITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public String getKey(TalentSearchRecoredEntity entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getKeyword();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(TalentSearchRecoredEntity entity) {
        // Every call throws; the key is obtained through getKey.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override    
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, read at offset itself.
        return cursor.getString(offset + 0);
    }    
    
    /** @inheritdoc */
    @Override
    public TalentSearchRecoredEntity readEntity(Cursor cursor, int offset) {
        // With offset 4, keyword is read from column 4 and occurDate from column 5, neither with a
        // NULL check.
        TalentSearchRecoredEntity entity = new TalentSearchRecoredEntity( //
            cursor.getString(offset + 0), // keyword
            cursor.getString(offset + 1) // occurDate
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TalentSearchRecoredEntity entity, int offset) {
        // Refills both fields of an existing entity in place, with the same column mapping.
        entity.setKeyword(cursor.getString(offset + 0));
        entity.setOccurDate(cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    public final String updateKeyAfterInsert(TalentSearchRecoredEntity entity, long rowId) {
        // The row id is ignored; the keyword string is the key already held by the entity.
        return entity.getKeyword();
    }
    
    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, TalentSearchRecoredEntity entity) {
        // Clearing first removes values a reused statement kept from a previous entity.
        stmt.clearBindings();

        stmt.bindString(1, entity.getKeyword());
        stmt.bindString(2, entity.getOccurDate());
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, TalentSearchRecoredEntity entity) {
        stmt.clearBindings();

        // Android's SQLiteStatement.bindString throws IllegalArgumentException on null, so keyword
        // and occurDate must both be non-null before an insert or update.
        stmt.bindString(1, entity.getKeyword());
        stmt.bindString(2, entity.getOccurDate());
    }

}
