/*
 * greenDAO schema entry point for four entity DAOs. The constructor registers each DAO class, so
 * newSession can build DaoSessions over one shared config map. The static helpers create or drop
 * all four tables together. OpenHelper creates the tables only for a new database. Because it is
 * abstract, a subclass must supply the rest.
 */
package com.beltatro.android_m.db.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs, creates and drops their tables, and opens
 * sessions on one database.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both the master and the open helper, so raising it makes existing databases go
     * through the helper's upgrade path.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // The create, drop and register lists must name the same DAOs, or a registered DAO would
        // lack its table.
        CheckInEntityDao.createTable(db, ifNotExists);
        CrashExceptionEntityDao.createTable(db, ifNotExists);
        SearchRecordEntityDao.createTable(db, ifNotExists);
        TalentSearchRecoredEntityDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        CheckInEntityDao.dropTable(db, ifExists);
        CrashExceptionEntityDao.dropTable(db, ifExists);
        SearchRecordEntityDao.dropTable(db, ifExists);
        TalentSearchRecoredEntityDao.dropTable(db, ifExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(CheckInEntityDao.class);
        registerDaoClass(CrashExceptionEntityDao.class);
        registerDaoClass(SearchRecordEntityDao.class);
        registerDaoClass(TalentSearchRecoredEntityDao.class);
    }

    public DaoSession newSession() {
        // Session scope caches loaded entities per session, so reading one row twice in a session
        // yields the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false gives plain CREATE TABLE statements, which suits onCreate because it only runs
            // on a brand-new database file.
            createAllTables(db, false);
        }
    }
}
