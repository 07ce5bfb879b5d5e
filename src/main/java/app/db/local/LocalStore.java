/*
 * Storage contract for recent searches, talent searches, crash records and check-ins, implemented
 * over greenDAO by EntityStoreImpl. Save methods return what they were given, load methods return
 * lists, deleteCrash reports its outcome as a boolean, and close releases the store.
 */
package app.db.local;

import com.beltatro.android_m.entity.CheckInEntity;
import com.beltatro.android_m.entity.CrashExceptionEntity;
import com.beltatro.android_m.entity.SearchRecordEntity;
import com.beltatro.android_m.entity.TalentSearchRecoredEntity;

import java.util.List;

/**
 * In EntityStoreImpl, null saves are skipped, failed loads return null, and recent-search loads
 * are capped at ten rows ordered newest first.
 */
public interface LocalStore {
    
    /**
     * 记录最近搜索
     */
    public SearchRecordEntity saveSearchRecord(SearchRecordEntity searchRecordEntity);
    
    /**
     * 记录达人搜索
     */
    public TalentSearchRecoredEntity saveTalentSearchRecord(TalentSearchRecoredEntity entity);
    
    /**
     * 记录崩溃
     */
    public CrashExceptionEntity saveCrash(CrashExceptionEntity crash);
    
    /**
     * 批量记录崩溃
     */
    public List<CrashExceptionEntity> saveCrashes(List<CrashExceptionEntity> crashes);

    /**
     * 保存签到信息
     */
    public CheckInEntity saveCheckIn(CheckInEntity check);

    /**
     * 查询签到信息
     */
    public List<CheckInEntity> loadCheckIns(String memberSid,String queryYear,String queryMonth);
    
    /**
     * 加载未上传的崩溃记录
     */
    public List<CrashExceptionEntity> loadUnuploadedCrashes();
    /**
     * 加载近期搜索
     */
    public List<SearchRecordEntity> loadSearchRecords();
    
    /**
     * 加载达人近期搜索
     */
    public List<TalentSearchRecoredEntity> loadTalentSearchRecords();
    
    
    /**
     * 清空达人近期搜索
     */
    public void clearTalentSearchRecords();
    
    /**
     * 加载匹配的近期搜索
     */
    public List<SearchRecordEntity> searchRecords(String keyword);
    
    /**
     * 删除崩溃记录
     */
    public boolean deleteCrash(String crashNo);
    
    /**
     * clear search records
     */
    public void clearSearchRecords();
    
    /**
     * 重置表
     */
    public void recreateTables();
    
    /**
     * 关闭存储对象
     */
    public void close();
    
}
