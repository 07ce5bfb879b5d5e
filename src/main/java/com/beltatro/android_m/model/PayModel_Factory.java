/*
 * Creates a new PayModel on each get() call from the current ServiceManager and CacheManager
 * providers, then applies the stored members injector to it and returns that object. create() just
 * stores the three dependencies in a new factory.
 */
package com.beltatro.android_m.model;

import com.beltatro.android_m.api.cache.CacheManager;
import com.beltatro.android_m.api.service.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PayModel_Factory implements Factory<PayModel> {
  private final MembersInjector<PayModel> payModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public PayModel_Factory(
      MembersInjector<PayModel> payModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    this.payModelMembersInjector = payModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  /**
   * The providers are read in constructor-argument order, service manager first, and the injector
   * runs only after construction finishes.
   */
  @Override
  public PayModel get() {
    return MembersInjectors.injectMembers(
        payModelMembersInjector,
        new PayModel(serviceManagerProvider.get(), cacheManagerProvider.get()));
  }

  public static Factory<PayModel> create(
      MembersInjector<PayModel> payModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new PayModel_Factory(payModelMembersInjector, serviceManagerProvider, cacheManagerProvider);
  }
}
