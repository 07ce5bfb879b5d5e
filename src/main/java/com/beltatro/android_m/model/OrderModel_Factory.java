/*
 * Supplies OrderModel instances for injection. Every get() reads one ServiceManager and one
 * CacheManager from its providers, builds a new OrderModel from them and passes it through the
 * members injector, which returns the same object after filling its injected members.
 */
package com.beltatro.android_m.model;

import com.beltatro.android_m.api.cache.CacheManager;
import com.beltatro.android_m.api.service.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderModel_Factory implements Factory<OrderModel> {
  private final MembersInjector<OrderModel> orderModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public OrderModel_Factory(
      MembersInjector<OrderModel> orderModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    this.orderModelMembersInjector = orderModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  /**
   * Two calls give two distinct OrderModel objects, since nothing here caches the result.
   */
  @Override
  public OrderModel get() {
    return MembersInjectors.injectMembers(
        orderModelMembersInjector,
        new OrderModel(serviceManagerProvider.get(), cacheManagerProvider.get()));
  }

  /**
   * Only wraps the three arguments in a new factory, and no provider is queried until get() is
   * called.
   */
  public static Factory<OrderModel> create(
      MembersInjector<OrderModel> orderModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new OrderModel_Factory(orderModelMembersInjector, serviceManagerProvider, cacheManagerProvider);
  }
}
