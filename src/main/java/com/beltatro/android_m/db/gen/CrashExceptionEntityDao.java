/*
 * Maps CrashExceptionEntity objects to rows of CRASH_EXCEPTION_ENTITY through greenDAO's
 * AbstractDao, keyed by the string md5Summary. The Properties ordinals 0 to 8 set one column
 * order. createTable, both readEntity methods (column = offset + ordinal) and both bindValues
 * methods (index = ordinal + 1) all follow it, so they must change together. Four text columns are
 * required. occurDate, the Boolean uploadFlag and three reserved fields may be null, and each of
 * these is read and written behind a null check.
 */
package com.beltatro.android_m.db.gen;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.DatabaseStatement;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.beltatro.android_m.entity.CrashExceptionEntity;

public class CrashExceptionEntityDao extends AbstractDao<CrashExceptionEntity, String> {

    public static final String TABLENAME = "CRASH_EXCEPTION_ENTITY";

    /**
     * Properties of entity CrashExceptionEntity.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * md5Summary is the primary key, so two entities with the same value map to the same row.
         */
        public final static Property Md5Summary = new Property(0, String.class, "md5Summary", true, "MD5_SUMMARY");
        public final static Property IphoneModel = new Property(1, String.class, "iphoneModel", false, "IPHONE_MODEL");
        public final static Property Model = new Property(2, String.class, "model", false, "MODEL");
        public final static Property ErrorMsg = new Property(3, String.class, "errorMsg", false, "ERROR_MSG");
        public final static Property OccurDate = new Property(4, String.class, "occurDate", false, "OCCUR_DATE");
        /**
         * The only non-String column: a nullable Boolean held in an INTEGER column.
         */
        public final static Property UploadFlag = new Property(5, Boolean.class, "uploadFlag", false, "UPLOAD_FLAG");
        public final static Property ReservedField1 = new Property(6, String.class, "ReservedField1", false, "RESERVED_FIELD1");
        public final static Property ReservedField2 = new Property(7, String.class, "ReservedField2", false, "RESERVED_FIELD2");
        public final static Property ReservedField3 = new Property(8, String.class, "ReservedField3", false, "RESERVED_FIELD3");
    }


    public CrashExceptionEntityDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public CrashExceptionEntityDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Unlike the check-in table, OCCUR_DATE here has no NOT NULL constraint, so a crash record
        // may carry no date.
        db.execSQL("CREATE TABLE " + constraint + "\"CRASH_EXCEPTION_ENTITY\" (" + //
                "\"MD5_SUMMARY\" TEXT PRIMARY KEY NOT NULL UNIQUE ," + // 0: md5Summary
                "\"IPHONE_MODEL\" TEXT NOT NULL ," + // 1: iphoneModel
                "\"MODEL\" TEXT NOT NULL ," + // 2: model
                "\"ERROR_MSG\" TEXT NOT NULL ," + // 3: errorMsg
                "\"OCCUR_DATE\" TEXT," + // 4: occurDate
                "\"UPLOAD_FLAG\" INTEGER," + // 5: uploadFlag
                "\"RESERVED_FIELD1\" TEXT," + // 6: ReservedField1
                "\"RESERVED_FIELD2\" TEXT," + // 7: ReservedField2
                "\"RESERVED_FIELD3\" TEXT);"); // 8: ReservedField3
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CRASH_EXCEPTION_ENTITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public String getKey(CrashExceptionEntity entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getMd5Summary();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(CrashExceptionEntity entity) {
        // Every call throws; the key comes from getKey.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override    
    public String readKey(Cursor cursor, int offset) {
        // The key column is the first of this entity's columns, at offset itself.
        return cursor.getString(offset + 0);
    }    
    
    /** @inheritdoc */
    @Override
    public CrashExceptionEntity readEntity(Cursor cursor, int offset) {
        // uploadFlag keeps three states: NULL stays null, 0 becomes false, and any other stored
        // number becomes true. With offset 0, uploadFlag is read from column 5 and ReservedField3
        // from column 8.
        CrashExceptionEntity entity = new CrashExceptionEntity( //
            cursor.getString(offset + 0), // md5Summary
            cursor.getString(offset + 1), // iphoneModel
            cursor.getString(offset + 2), // model
            cursor.getString(offset + 3), // errorMsg
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // occurDate
            cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0, // uploadFlag
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // ReservedField1
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // ReservedField2
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // ReservedField3
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CrashExceptionEntity entity, int offset) {
        // Refills an existing entity in place, with the same mapping and null checks as the
        // constructor call above.
        entity.setMd5Summary(cursor.getString(offset + 0));
        entity.setIphoneModel(cursor.getString(offset + 1));
        entity.setModel(cursor.getString(offset + 2));
        entity.setErrorMsg(cursor.getString(offset + 3));
        entity.setOccurDate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUploadFlag(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
        entity.setReservedField1(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setReservedField2(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setReservedField3(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    public final String updateKeyAfterInsert(CrashExceptionEntity entity, long rowId) {
        // The row id is ignored; the key is the md5Summary string already on the entity.
        return entity.getMd5Summary();
    }
    
    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, CrashExceptionEntity entity) {
        // Clearing first makes every parameter skipped below read as NULL, rather than keeping a
        // value bound for an earlier entity on a reused statement.
        stmt.clearBindings();

        // Indexes are ordinal + 1, and these first four are bound without a null check.
        stmt.bindString(1, entity.getMd5Summary());
        stmt.bindString(2, entity.getIphoneModel());
        stmt.bindString(3, entity.getModel());
        stmt.bindString(4, entity.getErrorMsg());
 
        String occurDate = entity.getOccurDate();
        if (occurDate != null) {
            stmt.bindString(5, occurDate);
        }
 
        // true binds 1 and false binds 0. A null flag leaves index 6 unbound, which stores NULL,
        // and readEntity turns that back into null.
        Boolean uploadFlag = entity.getUploadFlag();
        if (uploadFlag != null) {
            stmt.bindLong(6, uploadFlag ? 1L: 0L);
        }
 
        // Each reserved field binds at its ordinal plus one (7, 8, 9), or stays NULL when absent.
        String ReservedField1 = entity.getReservedField1();
        if (ReservedField1 != null) {
            stmt.bindString(7, ReservedField1);
        }
 
        String ReservedField2 = entity.getReservedField2();
        if (ReservedField2 != null) {
            stmt.bindString(8, ReservedField2);
        }
 
        String ReservedField3 = entity.getReservedField3();
        if (ReservedField3 != null) {
            stmt.bindString(9, ReservedField3);
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, CrashExceptionEntity entity) {
        // Same binding as the DatabaseStatement overload, for a plain Android SQLiteStatement.
        stmt.clearBindings();

        // Android's SQLiteStatement.bindString throws IllegalArgumentException on null, so
        // md5Summary, iphoneModel, model and errorMsg must be set before writing.
        stmt.bindString(1, entity.getMd5Summary());
        stmt.bindString(2, entity.getIphoneModel());
        stmt.bindString(3, entity.getModel());
        stmt.bindString(4, entity.getErrorMsg());
 
        String occurDate = entity.getOccurDate();
        if (occurDate != null) {
            stmt.bindString(5, occurDate);
        }
 
        Boolean uploadFlag = entity.getUploadFlag();
        if (uploadFlag != null) {
            // Same 1/0 encoding: Boolean.FALSE binds 0 and reads back as false, not null.
            stmt.bindLong(6, uploadFlag ? 1L: 0L);
        }
 
        String ReservedField1 = entity.getReservedField1();
        if (ReservedField1 != null) {
            stmt.bindString(7, ReservedField1);
        }
 
        String ReservedField2 = entity.getReservedField2();
        if (ReservedField2 != null) {
            stmt.bindString(8, ReservedField2);
        }
 
        String ReservedField3 = entity.getReservedField3();
        if (ReservedField3 != null) {
            stmt.bindString(9, ReservedField3);
        }
    }

}
