/*
 * Stores recent searches, talent searches, crash records and check-ins in a greenDAO database.
 * Each save, load, delete and clear first opens a session, which takes the writable database from
 * the helper and builds a fresh DaoMaster, DaoSession and AsyncSession. It then runs its work and
 * clears the session's identity scope. Exceptions are caught and printed, so saves return their
 * argument, loads return null and deleteCrash returns false when something fails. getInstance
 * shares one store until close drops it.
 */
package app.db.local;

import android.content.Context;
import android.database.sqlite.SQLiteException;

import com.beltatro.android_m.db.gen.CheckInEntityDao;
import com.beltatro.android_m.db.gen.CrashExceptionEntityDao;
import com.beltatro.android_m.db.gen.DaoMaster;
import com.beltatro.android_m.db.gen.DaoSession;
import com.beltatro.android_m.db.gen.SearchRecordEntityDao;
import com.beltatro.android_m.db.gen.TalentSearchRecoredEntityDao;
import com.beltatro.android_m.entity.CheckInEntity;
import com.beltatro.android_m.entity.CrashExceptionEntity;
import com.beltatro.android_m.entity.SearchRecordEntity;
import com.beltatro.android_m.entity.TalentSearchRecoredEntity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncOperationListener;
import org.greenrobot.greendao.async.AsyncSession;
import org.greenrobot.greendao.database.Database;

public class EntityStoreImpl implements LocalStore, AsyncOperationListener {
    
    public static final String TAG = "Sd.a";
    /**
     * Opens the file named "database". After close sets it to null, opening a session throws a
     * NullPointerException, which each operation catches and prints.
     */
    public DatabaseHelper helper;
    /**
     * Set by getInstance and cleared by close, so the first getInstance after close builds a new
     * store.
     */
    public static EntityStoreImpl instance;
    /**
     * This field and the DAO fields below are replaced on every session open; each operation works
     * on the objects set by its own open call.
     */
    public Database writableDb;
    public DaoMaster daoMaster;
    public DaoSession daoSession;
    public Context context;
    public AsyncSession asyncSession;
    /**
     * A CopyOnWriteArrayList lets onAsyncOperationCompleted append from the async session's worker
     * thread without further locking.
     */
    public List<AsyncOperation> asyncOperations;

    
    
    public EntityStoreImpl(Context context) {
        this.context = context;
        this.helper = new DatabaseHelper(this.context, "database", null);
        this.asyncOperations = new CopyOnWriteArrayList<>();
    }
    
    /**
     * Creates the store from the first context passed. Later contexts are ignored until close
     * clears the instance.
     */
    public static EntityStoreImpl getInstance(Context context) {        
        if (instance == null) {            
            instance = new EntityStoreImpl(context);
        }
        return instance;
    }   
    
    @Override
    public SearchRecordEntity saveSearchRecord(SearchRecordEntity searchRecordEntity) {
        // A null entity is skipped and returned as null. insertOrReplace overwrites any row with
        // the same key.
        if (searchRecordEntity != null) {
            try {
                openWriteSession();
                daoSession.insertOrReplace(searchRecordEntity);
                // Clearing the identity scope after the write leaves no entity cached, so later
                // loads read rows from the database.
                daoSession.clear();
                
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return searchRecordEntity;
    }
    @Override
    public TalentSearchRecoredEntity saveTalentSearchRecord(TalentSearchRecoredEntity entity) {
        if (entity != null) {
            try {
                openWriteSession();
                daoSession.insertOrReplace(entity);
                daoSession.clear();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return entity;
    }
    
    @Override
    public synchronized CrashExceptionEntity saveCrash(CrashExceptionEntity crash) {
        if (crash != null) {
            try {
                openWriteSession();
                daoSession.insertOrReplace(crash);
                daoSession.clear();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return crash;
    }
    
    @Override
    public List<CrashExceptionEntity> saveCrashes(List<CrashExceptionEntity> crashes) {        
        if (crashes != null) {
            try {
                openWriteSession();
                CrashExceptionEntityDao dao = daoSession.getCrashExceptionEntityDao();
                // The whole list is written in one transaction, so a failure partway through keeps
                // none of it.
                dao.insertOrReplaceInTx(crashes);
                daoSession.clear();
            } catch (Exception e) {
                e.printStackTrace();
            }          
        }
        return crashes;
    }

    @Override
    public CheckInEntity saveCheckIn(CheckInEntity check) {
        if (check != null) {
            try {
                openWriteSession();
                daoSession.insertOrReplace(check);
                daoSession.clear();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return check;
    }

    @Override
    public List<CrashExceptionEntity> loadUnuploadedCrashes() {
        
        // Stays null when the query throws, so callers see null as well as empty lists.
        List<CrashExceptionEntity> unuploadedCrashes = null;
        
        try {
            openReadSession();
            // Matches only rows whose UploadFlag is false.
            unuploadedCrashes = daoSession.getCrashExceptionEntityDao()
                    .queryBuilder()
                    .where(CrashExceptionEntityDao.Properties.UploadFlag.eq(new Boolean(false)))
                    .list();
            daoSession.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return unuploadedCrashes;
    }

    @Override
    public List<CheckInEntity> loadCheckIns(String memberSid,String queryYear,String queryMonth) {

        List<CheckInEntity> result = null;

        try {
            openReadSession();
            // A row must match all three conditions: member sid, year and month, each compared as
            // given.
            result = daoSession.getCheckInEntityDao()
                    .queryBuilder()
                    .where(CheckInEntityDao.Properties.MemberSid.eq(memberSid), CheckInEntityDao.Properties.Year.eq(queryYear), CheckInEntityDao.Properties.Month.eq(queryMonth))
                    .list();
            daoSession.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    
    @Override
    public List<SearchRecordEntity> loadSearchRecords() {        
        
        List<SearchRecordEntity> searchRecords = null;
        
        try {
            openReadSession();
            // Returns at most the ten newest records by OccurDate.
            searchRecords = daoSession.getSearchRecordEntityDao()
                    .queryBuilder()
                    .orderDesc(SearchRecordEntityDao.Properties.OccurDate)
                    .limit(10)
                    .list();
            daoSession.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return searchRecords;
    }
    
    @Override
    public List<SearchRecordEntity> searchRecords(String keyword) {        
        
        List<SearchRecordEntity> matchRecords = null;
        
        try {
            openReadSession();
            // The keyword is wrapped as "%keyword%" for a substring LIKE match, so "ab" matches
            // "cab". Results are limited to the ten newest matches.
            matchRecords = daoSession.getSearchRecordEntityDao()
                    .queryBuilder()
                    .where(SearchRecordEntityDao.Properties.Keyword.like("%" + keyword + "%"))
                    .orderDesc(SearchRecordEntityDao.Properties.OccurDate)
                    .limit(10)
                    .list();
            daoSession.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return matchRecords;
    }
    
    @Override
    public List<TalentSearchRecoredEntity> loadTalentSearchRecords() {
        
        List<TalentSearchRecoredEntity> talentSearchRecords = null;
        
        try {
            openReadSession();
            // Returns at most the ten newest talent records by OccurDate.
            talentSearchRecords = daoSession.getTalentSearchRecoredEntityDao()
                    .queryBuilder()
                    .orderDesc(TalentSearchRecoredEntityDao.Properties.OccurDate)
                    .limit(10)
                    .list();
            daoSession.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return talentSearchRecords;
    }

    @Override
    public void clearTalentSearchRecords() {
        try {
            openReadSession();
            // Removes every talent search row through the same session setup used for reads.
            daoSession.getTalentSearchRecoredEntityDao().deleteAll();
            daoSession.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    @Override
    public boolean deleteCrash(String crashNo) {        
        
        try {
            openReadSession();
            // Returns true whenever deleteByKey completes without an exception, whether or not a
            // row had that key.
            daoSession.getCrashExceptionEntityDao().deleteByKey(crashNo);
            daoSession.clear();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return false;
    }
    
    @Override
    public void clearSearchRecords() {
        try {
            openReadSession();
            daoSession.getSearchRecordEntityDao().deleteAll();
            daoSession.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    @Override
    public void close() {
        // Clears and drops the session and closes the database only if the current thread holds
        // its lock. It then closes and drops the helper and the shared instance, so later calls on
        // this object fail inside their catch blocks.
        if (daoSession != null) {
            daoSession.clear();
            daoSession = null;
        }
        if (writableDb != null && writableDb.isDbLockedByCurrentThread()) {
            writableDb.close();
        }
        if (helper != null) {
            helper.close();
            helper = null;
        }
        if (instance != null) {
            instance = null;
        }
    }
    
    @Override
    public synchronized void recreateTables() {
        
        try {
            openWriteSession();
            // Drops every table and lets the helper's onCreate build the schema again, so all
            // stored rows are lost.
            DaoMaster.dropAllTables(writableDb, true);
            helper.onCreate(writableDb);
            // Queued on the async session and reported to onAsyncOperationCompleted when done. It
            // runs against the crash table that was just recreated empty.
            asyncSession.deleteAll(CrashExceptionEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        
    }
    
    public void openReadSession() throws SQLiteException {

        // getWritableDb may create the file or run DatabaseHelper.onUpgrade when the schema
        // version changes.
        writableDb = helper.getWritableDb();
        daoMaster = new DaoMaster(writableDb);
        daoSession = daoMaster.newSession();
        asyncSession = daoSession.startAsyncSession();
        asyncSession.setListener(this);
    }
    
    public void openWriteSession() throws SQLiteException {

        // Performs the same steps as openReadSession, including taking the writable database.
        writableDb = helper.getWritableDb();
        daoMaster = new DaoMaster(writableDb);
        daoSession = daoMaster.newSession();
        asyncSession = daoSession.startAsyncSession();
        asyncSession.setListener(this);
    }
    
    private void resetAsyncSession() {

        // Sets a one-second merge window and then blocks until all queued async operations finish.
        asyncSession.setWaitForMergeMillis(1000);
        asyncSession.waitForCompletion();        
    }

    @Override
    public void onAsyncOperationCompleted(AsyncOperation operation) {        
        // Every completed async operation is appended and kept in the list.
        asyncOperations.add(operation);
    }

}
