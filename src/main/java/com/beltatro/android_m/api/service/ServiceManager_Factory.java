/*
 * Assembles a ServiceManager in two steps: it builds the object from six providers, then runs a
 * members injector that fills the remaining three service fields. Providers are stored at
 * construction and queried only when get is called, so each get produces a fresh, fully injected
 * instance. create is a static shortcut that takes the same seven arguments in the same order.
 */
package com.beltatro.android_m.api.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ServiceManager_Factory implements Factory<ServiceManager> {
  /**
   * Supplies the field-injected services; without it the returned manager would hold null for the
   * invoice, coupon and new-order services.
   */
  private final MembersInjector<ServiceManager> serviceManagerMembersInjector;

  private final Provider<CommonService> commonServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<OrderService> orderServiceProvider;

  private final Provider<TalentService> talentServiceProvider;

  private final Provider<GuideService> guideServiceProvider;

  private final Provider<CarParkingService> carParkingServiceProvider;

  public ServiceManager_Factory(
      MembersInjector<ServiceManager> serviceManagerMembersInjector,
      Provider<CommonService> commonServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<TalentService> talentServiceProvider,
      Provider<GuideService> guideServiceProvider,
      Provider<CarParkingService> carParkingServiceProvider) {
    this.serviceManagerMembersInjector = serviceManagerMembersInjector;
    this.commonServiceProvider = commonServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.orderServiceProvider = orderServiceProvider;
    this.talentServiceProvider = talentServiceProvider;
    this.guideServiceProvider = guideServiceProvider;
    this.carParkingServiceProvider = carParkingServiceProvider;
  }

  /**
   * Constructor arguments are fetched in declaration order, then MembersInjectors.injectMembers
   * runs the injector on the new object and returns it, so callers never see a half-built manager.
   */
  @Override
  public ServiceManager get() {
    return MembersInjectors.injectMembers(
        serviceManagerMembersInjector,
        new ServiceManager(
            commonServiceProvider.get(),
            userServiceProvider.get(),
            orderServiceProvider.get(),
            talentServiceProvider.get(),
            guideServiceProvider.get(),
            carParkingServiceProvider.get()));
  }

  /**
   * Argument order must match the constructor; the provider types differ, so a swap fails to
   * compile.
   */
  public static Factory<ServiceManager> create(
      MembersInjector<ServiceManager> serviceManagerMembersInjector,
      Provider<CommonService> commonServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<TalentService> talentServiceProvider,
      Provider<GuideService> guideServiceProvider,
      Provider<CarParkingService> carParkingServiceProvider) {
    return new ServiceManager_Factory(
        serviceManagerMembersInjector,
        commonServiceProvider,
        userServiceProvider,
        orderServiceProvider,
        talentServiceProvider,
        guideServiceProvider,
        carParkingServiceProvider);
  }
}
