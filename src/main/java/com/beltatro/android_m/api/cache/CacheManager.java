/*
 * Singleton holder that receives one CommonCache through its injected constructor and returns it
 * unchanged from getCommonCache; its teardown hook does nothing.
 */
package com.beltatro.android_m.api.cache;

import com.beltatro.commonlibrary.http.BaseCacheManager;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * description：the cache manager
 */
@Singleton
public class CacheManager implements BaseCacheManager {

    private CommonCache mCommonCache;

    @Inject
    public CacheManager(CommonCache commonCache) {
        this.mCommonCache = commonCache;
    }

    public CommonCache getCommonCache() {
        return mCommonCache;
    }

    @Override
    public void onDestory() {}
}
