/*
 * Builds and holds one DAO for each of the four entity types over a single database. For each
 * type, the constructor clones that DAO's config from the supplied map and initializes the clone's
 * identity scope with the given type. It then builds the DAO with this session and registers it
 * under its entity class. clear() empties all four identity scopes.
 */
package com.beltatro.android_m.db.gen;

import org.greenrobot.greendao.AbstractDaoSession;

import org.greenrobot.greendao.internal.DaoConfig;

import com.beltatro.android_m.entity.CheckInEntity;
import com.beltatro.android_m.entity.CrashExceptionEntity;
import com.beltatro.android_m.entity.SearchRecordEntity;
import com.beltatro.android_m.entity.TalentSearchRecoredEntity;

import java.util.Map;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO: knows all DAOs.
 */
public class DaoSession extends AbstractDaoSession {
    public final DaoConfig checkInEntityDaoConfig;
    public final DaoConfig crashExceptionEntityDaoConfig;
    public final DaoConfig searchRecordEntityDaoConfig;
    public final DaoConfig talentSearchRecoredEntityDaoConfig;

    public final CheckInEntityDao checkInEntityDao;
    public final CrashExceptionEntityDao crashExceptionEntityDao;
    public final SearchRecordEntityDao searchRecordEntityDao;
    public final TalentSearchRecoredEntityDao talentSearchRecoredEntityDao;

    public DaoSession(org.greenrobot.greendao.database.Database db, IdentityScopeType type, Map<Class<? extends org.greenrobot.greendao.AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // get returns null when the map has no entry for this DAO class, and the clone call then
        // throws NullPointerException, so the map must hold all four DAO classes.
        checkInEntityDaoConfig = daoConfigMap.get(CheckInEntityDao.class).clone();
        checkInEntityDaoConfig.initIdentityScope(type);

        crashExceptionEntityDaoConfig = daoConfigMap.get(CrashExceptionEntityDao.class).clone();
        crashExceptionEntityDaoConfig.initIdentityScope(type);

        searchRecordEntityDaoConfig = daoConfigMap.get(SearchRecordEntityDao.class).clone();
        searchRecordEntityDaoConfig.initIdentityScope(type);

        talentSearchRecoredEntityDaoConfig = daoConfigMap.get(TalentSearchRecoredEntityDao.class).clone();
        talentSearchRecoredEntityDaoConfig.initIdentityScope(type);

        // Each DAO receives the cloned config whose identity scope was initialized above, together
        // with this session.
        checkInEntityDao = new CheckInEntityDao(checkInEntityDaoConfig, this);
        crashExceptionEntityDao = new CrashExceptionEntityDao(crashExceptionEntityDaoConfig, this);
        searchRecordEntityDao = new SearchRecordEntityDao(searchRecordEntityDaoConfig, this);
        talentSearchRecoredEntityDao = new TalentSearchRecoredEntityDao(talentSearchRecoredEntityDaoConfig, this);

        // Registration maps each entity class to its DAO, so the inherited session methods that
        // take an entity can find the right DAO.
        registerDao(CheckInEntity.class, checkInEntityDao);
        registerDao(CrashExceptionEntity.class, crashExceptionEntityDao);
        registerDao(SearchRecordEntity.class, searchRecordEntityDao);
        registerDao(TalentSearchRecoredEntity.class, talentSearchRecoredEntityDao);
    }
    
    public void clear() {
        // Clearing drops the entities cached in each identity scope, so later loads build fresh
        // objects from the database instead of returning cached ones.
        checkInEntityDaoConfig.clearIdentityScope();
        crashExceptionEntityDaoConfig.clearIdentityScope();
        searchRecordEntityDaoConfig.clearIdentityScope();
        talentSearchRecoredEntityDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the single DAO built in the constructor, so repeated calls share one
     * instance and one identity scope.
     */
    public CheckInEntityDao getCheckInEntityDao() {
        return checkInEntityDao;
    }

    public CrashExceptionEntityDao getCrashExceptionEntityDao() {
        return crashExceptionEntityDao;
    }

    public SearchRecordEntityDao getSearchRecordEntityDao() {
        return searchRecordEntityDao;
    }

    public TalentSearchRecoredEntityDao getTalentSearchRecoredEntityDao() {
        return talentSearchRecoredEntityDao;
    }

}
