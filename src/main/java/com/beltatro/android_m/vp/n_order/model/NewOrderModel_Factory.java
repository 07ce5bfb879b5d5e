/*
 * Dagger factory for NewOrderModel. Each get call builds a new instance from the ServiceManager
 * and CacheManager providers and then runs the members injector over it. create wraps the three
 * dependencies into a factory that the generated component uses.
 */
package com.beltatro.android_m.vp.n_order.model;

import com.beltatro.android_m.api.cache.CacheManager;
import com.beltatro.android_m.api.service.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewOrderModel_Factory implements Factory<NewOrderModel> {
  private final MembersInjector<NewOrderModel> newOrderModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public NewOrderModel_Factory(
      MembersInjector<NewOrderModel> newOrderModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    this.newOrderModelMembersInjector = newOrderModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public NewOrderModel get() {
    // Constructor injection happens first, then member injection. injectMembers returns the same
    // instance it was given.
    return MembersInjectors.injectMembers(
        newOrderModelMembersInjector,
        new NewOrderModel(serviceManagerProvider.get(), cacheManagerProvider.get()));
  }

  /**
   * Static entry point that simply forwards the three dependencies to the constructor.
   */
  public static Factory<NewOrderModel> create(
      MembersInjector<NewOrderModel> newOrderModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new NewOrderModel_Factory(
        newOrderModelMembersInjector, serviceManagerProvider, cacheManagerProvider);
  }
}
