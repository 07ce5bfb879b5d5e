/*
 * Builds a new CacheManager on each get call from a CommonCache pulled from the stored provider;
 * create is a static shortcut that wraps a provider in a new factory.
 */
package com.beltatro.android_m.api.cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheManager_Factory implements Factory<CacheManager> {
  private final Provider<CommonCache> commonCacheProvider;

  public CacheManager_Factory(Provider<CommonCache> commonCacheProvider) {
    this.commonCacheProvider = commonCacheProvider;
  }

  @Override
  public CacheManager get() {
    return new CacheManager(commonCacheProvider.get());
  }

  public static Factory<CacheManager> create(Provider<CommonCache> commonCacheProvider) {
    return new CacheManager_Factory(commonCacheProvider);
  }
}
