/*
 * Dagger factory for CommonModel. Each get() constructs a new model from the current
 * ServiceManager and CacheManager provider values, then passes it through the members injector
 * before returning it.
 */
package com.beltatro.android_m.model;

import com.beltatro.android_m.api.cache.CacheManager;
import com.beltatro.android_m.api.service.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommonModel_Factory implements Factory<CommonModel> {
  /**
   * Runs field and method injection on every instance after construction.
   */
  private final MembersInjector<CommonModel> commonModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public CommonModel_Factory(
      MembersInjector<CommonModel> commonModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    this.commonModelMembersInjector = commonModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public CommonModel get() {
    // Nothing is cached here, so repeated calls return distinct models.
    return MembersInjectors.injectMembers(
        commonModelMembersInjector,
        new CommonModel(serviceManagerProvider.get(), cacheManagerProvider.get()));
  }

  /**
   * Static creator that forwards its arguments to the constructor.
   */
  public static Factory<CommonModel> create(
      MembersInjector<CommonModel> commonModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new CommonModel_Factory(
        commonModelMembersInjector, serviceManagerProvider, cacheManagerProvider);
  }
}
