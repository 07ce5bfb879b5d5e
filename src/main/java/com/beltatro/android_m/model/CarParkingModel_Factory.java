/*
 * Dagger factory that produces CarParkingModel instances. Each get() reads a ServiceManager and a
 * CacheManager from their providers, constructs a new model, and runs the members injector on it
 * before returning it.
 */
package com.beltatro.android_m.model;

import com.beltatro.android_m.api.cache.CacheManager;
import com.beltatro.android_m.api.service.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarParkingModel_Factory implements Factory<CarParkingModel> {
  /**
   * Applied to every new instance after its constructor runs.
   */
  private final MembersInjector<CarParkingModel> carParkingModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public CarParkingModel_Factory(
      MembersInjector<CarParkingModel> carParkingModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    this.carParkingModelMembersInjector = carParkingModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public CarParkingModel get() {
    // No instance is kept here; each call builds a separate model.
    return MembersInjectors.injectMembers(
        carParkingModelMembersInjector,
        new CarParkingModel(serviceManagerProvider.get(), cacheManagerProvider.get()));
  }

  /**
   * Static creator that only forwards its arguments to the constructor.
   */
  public static Factory<CarParkingModel> create(
      MembersInjector<CarParkingModel> carParkingModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new CarParkingModel_Factory(
        carParkingModelMembersInjector, serviceManagerProvider, cacheManagerProvider);
  }
}
