package app.injection;

import rx.Observable;

import com.beltatro.android_m.entity.Mall;
import com.beltatro.android_m.entity.User;
import com.beltatro.commonlibrary.entity.BaseEntity;
import com.beltatro.districtpicker.WrapAddressApiEntity;

import io.rx_cache.LifeCache;

import java.util.List;
import java.util.concurrent.TimeUnit;

import pg.B_2;
import pg.F_2;
import pg.I_2;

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
    Observable<I_2<BaseEntity<List<Mall>>>> loadMalls(Observable<BaseEntity<List<Mall>>> businesses);

    /**
     * 缓存user
     *
     * @param user       user
     * @param dynamicKey dynamic key（缓存key）
     * @param evictKey   驱逐key（根据key值判断是否需要更新缓存数据）
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<I_2<List<User>>> loadUsers(Observable<List<User>> user, B_2 dynamicKey, F_2 evictKey);

    /**
     * 缓存地址信息
     */
    @LifeCache(duration = 1, timeUnit = TimeUnit.DAYS)
    Observable<I_2<WrapAddressApiEntity>> loadAddresses(Observable<WrapAddressApiEntity> addresses);

}
