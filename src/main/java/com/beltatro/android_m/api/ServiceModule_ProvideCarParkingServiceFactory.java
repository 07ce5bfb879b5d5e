/*
 * Supplies CarParkingService to the injection graph by passing the current Retrofit from its
 * provider to ServiceModule.provideCarParkingService.
 */
package com.beltatro.android_m.api;

import com.beltatro.android_m.api.service.CarParkingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideCarParkingServiceFactory
    implements Factory<CarParkingService> {
  private final ServiceModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideCarParkingServiceFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CarParkingService get() {
    // Each call reads the Retrofit provider and invokes the module again. The @Singleton reuse is
    // not done by this factory, which caches nothing.
    return Preconditions.checkNotNull(
        module.provideCarParkingService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module and provider without calling either.
   */
  public static Factory<CarParkingService> create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideCarParkingServiceFactory(module, retrofitProvider);
  }
}
