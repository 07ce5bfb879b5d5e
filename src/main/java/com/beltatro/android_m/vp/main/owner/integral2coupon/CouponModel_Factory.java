/*
 * Dagger factory that builds a new CouponModel on each get. It passes the ServiceManager and
 * CacheManager from its providers to the constructor, then runs the members injector over the new
 * model before returning it. The static create is a shorthand for the constructor.
 */
package com.beltatro.android_m.vp.main.owner.integral2coupon;

import com.beltatro.android_m.api.cache.CacheManager;
import com.beltatro.android_m.api.service.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CouponModel_Factory implements Factory<CouponModel> {
  private final MembersInjector<CouponModel> couponModelMembersInjector;
  private final Provider<ServiceManager> serviceManagerProvider;
  private final Provider<CacheManager> cacheManagerProvider;

  public CouponModel_Factory(
      MembersInjector<CouponModel> couponModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    this.couponModelMembersInjector = couponModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public CouponModel get() {
    // Both providers are called on every get, so whether managers are shared depends on how those
    // providers are scoped.
    return MembersInjectors.injectMembers(
        couponModelMembersInjector,
        new CouponModel(serviceManagerProvider.get(), cacheManagerProvider.get()));
  }

  public static Factory<CouponModel> create(
      MembersInjector<CouponModel> couponModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new CouponModel_Factory(
        couponModelMembersInjector, serviceManagerProvider, cacheManagerProvider);
  }
}
