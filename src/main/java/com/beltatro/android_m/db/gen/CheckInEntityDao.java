/*
 * Maps CheckInEntity objects to rows of the CHECK_IN_ENTITY table on top of greenDAO's
 * AbstractDao, keyed by the string onlyPK. The Properties ordinals 0 to 7 set one column order.
 * createTable, both readEntity methods (cursor column = offset + ordinal) and both bindValues
 * methods (bind index = ordinal + 1) all follow that order, so a column change must be made in all
 * of them together. The static createTable and dropTable act on the schema, and DaoSession builds
 * instances with its own config.
 */
package com.beltatro.android_m.db.gen;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.DatabaseStatement;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.beltatro.android_m.entity.CheckInEntity;

public class CheckInEntityDao extends AbstractDao<CheckInEntity, String> {

    public static final String TABLENAME = "CHECK_IN_ENTITY";

    /**
     * Properties of entity CheckInEntity.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 together with the primary-key flag makes onlyPK the key that getKey, readKey
         * and updateKeyAfterInsert return.
         */
        public final static Property OnlyPK = new Property(0, String.class, "onlyPK", true, "ONLY_PK");
        public final static Property MemberSid = new Property(1, String.class, "memberSid", false, "MEMBER_SID");
        public final static Property OccurDate = new Property(2, String.class, "occurDate", false, "OCCUR_DATE");
        public final static Property Year = new Property(3, String.class, "year", false, "YEAR");
        public final static Property Month = new Property(4, String.class, "month", false, "MONTH");
        public final static Property Day = new Property(5, String.class, "day", false, "DAY");
        /**
         * The two reserved columns are the only nullable ones in this table, and the only ones
         * null-checked on read and write.
         */
        public final static Property ReservedField1 = new Property(6, String.class, "ReservedField1", false, "RESERVED_FIELD1");
        public final static Property ReservedField2 = new Property(7, String.class, "ReservedField2", false, "RESERVED_FIELD2");
    }


    public CheckInEntityDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    /**
     * This constructor ties the DAO to a session; it is the form DaoSession uses.
     */
    public CheckInEntityDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins "CREATE TABLE IF NOT EXISTS "; with false, an
        // existing table makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CHECK_IN_ENTITY\" (" + //
                "\"ONLY_PK\" TEXT PRIMARY KEY NOT NULL UNIQUE ," + // 0: onlyPK
                "\"MEMBER_SID\" TEXT NOT NULL ," + // 1: memberSid
                "\"OCCUR_DATE\" TEXT NOT NULL ," + // 2: occurDate
                "\"YEAR\" TEXT NOT NULL ," + // 3: year
                "\"MONTH\" TEXT NOT NULL ," + // 4: month
                "\"DAY\" TEXT NOT NULL ," + // 5: day
                "\"RESERVED_FIELD1\" TEXT," + // 6: ReservedField1
                "\"RESERVED_FIELD2\" TEXT);"); // 7: ReservedField2
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHECK_IN_ENTITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public String getKey(CheckInEntity entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getOnlyPK();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(CheckInEntity entity) {
        // Every call throws; the key is read through getKey instead.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override    
    public String readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns in the cursor row.
        return cursor.getString(offset + 0);
    }    
    
    /** @inheritdoc */
    @Override
    public CheckInEntity readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row: with offset 3, onlyPK comes from
        // column 3 and ReservedField2 from column 10. Only columns 6 and 7 are checked for NULL;
        // the rest are read directly.
        CheckInEntity entity = new CheckInEntity( //
            cursor.getString(offset + 0), // onlyPK
            cursor.getString(offset + 1), // memberSid
            cursor.getString(offset + 2), // occurDate
            cursor.getString(offset + 3), // year
            cursor.getString(offset + 4), // month
            cursor.getString(offset + 5), // day
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // ReservedField1
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // ReservedField2
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CheckInEntity entity, int offset) {
        // Refills an existing entity in place, using the same column mapping as the constructor
        // call above.
        entity.setOnlyPK(cursor.getString(offset + 0));
        entity.setMemberSid(cursor.getString(offset + 1));
        entity.setOccurDate(cursor.getString(offset + 2));
        entity.setYear(cursor.getString(offset + 3));
        entity.setMonth(cursor.getString(offset + 4));
        entity.setDay(cursor.getString(offset + 5));
        entity.setReservedField1(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setReservedField2(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    public final String updateKeyAfterInsert(CheckInEntity entity, long rowId) {
        // The row id is ignored because the key is the string the entity already holds.
        return entity.getOnlyPK();
    }
    
    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, CheckInEntity entity) {
        // A statement can be reused, so clearing first means any parameter left unbound below
        // reads as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();

        // Bind indexes are 1-based, one above each ordinal: onlyPK at ordinal 0 binds to index 1,
        // and day at ordinal 5 binds to index 6.
        stmt.bindString(1, entity.getOnlyPK());
        stmt.bindString(2, entity.getMemberSid());
        stmt.bindString(3, entity.getOccurDate());
        stmt.bindString(4, entity.getYear());
        stmt.bindString(5, entity.getMonth());
        stmt.bindString(6, entity.getDay());
 
        // A null reserved value is left unbound, which stores NULL in that column.
        String ReservedField1 = entity.getReservedField1();
        if (ReservedField1 != null) {
            stmt.bindString(7, ReservedField1);
        }
 
        String ReservedField2 = entity.getReservedField2();
        if (ReservedField2 != null) {
            stmt.bindString(8, ReservedField2);
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, CheckInEntity entity) {
        // Same binding as the DatabaseStatement overload, applied to a plain Android
        // SQLiteStatement.
        stmt.clearBindings();

        // Android's SQLiteStatement.bindString throws IllegalArgumentException on null, so the six
        // required fields must all be set before an insert or update.
        stmt.bindString(1, entity.getOnlyPK());
        stmt.bindString(2, entity.getMemberSid());
        stmt.bindString(3, entity.getOccurDate());
        stmt.bindString(4, entity.getYear());
        stmt.bindString(5, entity.getMonth());
        stmt.bindString(6, entity.getDay());
 
        String ReservedField1 = entity.getReservedField1();
        if (ReservedField1 != null) {
            stmt.bindString(7, ReservedField1);
        }
 
        String ReservedField2 = entity.getReservedField2();
        if (ReservedField2 != null) {
            stmt.bindString(8, ReservedField2);
        }
    }

}
