/*
 * Dagger factory that builds a new CouponsModel on each get() call. It takes a ServiceManager and
 * a CacheManager from their providers, constructs the model, then runs the members injector on it
 * before returning it. The constructor only stores the three collaborators, and create() is the
 * static entry point the wiring code uses. Any one-per-activity scoping is applied by whatever
 * wraps this factory, not here.
 */
package com.beltatro.android_m.vp.coupons.model;

import com.beltatro.android_m.api.cache.CacheManager;
import com.beltatro.android_m.api.service.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CouponsModel_Factory implements Factory<CouponsModel> {
  private final MembersInjector<CouponsModel> couponsModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public CouponsModel_Factory(
      MembersInjector<CouponsModel> couponsModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    this.couponsModelMembersInjector = couponsModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public CouponsModel get() {
    // Constructor injection runs first and member injection second, so the model is fully built
    // before any injected members are set.
    return MembersInjectors.injectMembers(
        couponsModelMembersInjector,
        new CouponsModel(serviceManagerProvider.get(), cacheManagerProvider.get()));
  }

  public static Factory<CouponsModel> create(
      MembersInjector<CouponsModel> couponsModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new CouponsModel_Factory(
        couponsModelMembersInjector, serviceManagerProvider, cacheManagerProvider);
  }
}
