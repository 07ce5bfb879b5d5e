/*
 * Makes SearchModel objects for injection. get() takes one ServiceManager and one CacheManager
 * from the providers, constructs a new SearchModel, applies the members injector and returns that
 * same object, while create() only stores the three inputs in a new factory.
 */
package com.beltatro.android_m.model;

import com.beltatro.android_m.api.cache.CacheManager;
import com.beltatro.android_m.api.service.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchModel_Factory implements Factory<SearchModel> {
  private final MembersInjector<SearchModel> searchModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public SearchModel_Factory(
      MembersInjector<SearchModel> searchModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    this.searchModelMembersInjector = searchModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  /**
   * Each call constructs a fresh SearchModel, so any sharing per activity has to come from
   * whatever holds this factory, not from this method.
   */
  @Override
  public SearchModel get() {
    return MembersInjectors.injectMembers(
        searchModelMembersInjector,
        new SearchModel(serviceManagerProvider.get(), cacheManagerProvider.get()));
  }

  public static Factory<SearchModel> create(
      MembersInjector<SearchModel> searchModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new SearchModel_Factory(searchModelMembersInjector, serviceManagerProvider, cacheManagerProvider);
  }
}
