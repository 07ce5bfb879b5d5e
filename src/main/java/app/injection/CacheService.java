package app.injection;

import rx.Observable;

import com.beltatro.android_m.entity.Mall;
import com.beltatro.android_m.entity.User;
import com.beltatro.commonlibrary.entity.BaseEntity;
import com.beltatro.districtpicker.WrapAddressApiEntity;

import io.rx_cache.LifeCache;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.rx_cache.DynamicKey;
import io.rx_cache.EvictProvider;
import io.rx_cache.Reply;

/**
 * 缓存相关接口
 */
public interface CacheService {

    /**
     * 缓存businesses
     *
     * @param businesses businesses
     */
    @LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
    Observable<Reply<BaseEntity<List<Mall>>>> loadMalls(Observable<BaseEntity<List<Mall>>> businesses);

    /**
     * 缓存user
     *
     * @param user       user
     * @param dynamicKey dynamic key（缓存key）
     * @param evictKey   驱逐key（根据key值判断是否需要更新缓存数据）
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<List<User>>> loadUsers(Observable<List<User>> user, DynamicKey dynamicKey, EvictProvider evictKey);

    /**
     * 缓存地址信息
     */
    @LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
    Observable<Reply<WrapAddressApiEntity>> loadAddresses(Observable<WrapAddressApiEntity> addresses);

}
