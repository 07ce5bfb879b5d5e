/*
 * Dagger factory that builds AddressModel instances from a ServiceManager provider and a
 * CacheManager provider. Each get() constructs a new model from the providers' current values,
 * then hands it to the members injector for field or method injection before returning it.
 */
package com.beltatro.android_m.model;

import com.beltatro.android_m.api.cache.CacheManager;
import com.beltatro.android_m.api.service.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddressModel_Factory implements Factory<AddressModel> {
  /**
   * Applied to every new instance after its constructor runs.
   */
  private final MembersInjector<AddressModel> addressModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public AddressModel_Factory(
      MembersInjector<AddressModel> addressModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    this.addressModelMembersInjector = addressModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public AddressModel get() {
    return MembersInjectors.injectMembers(
        addressModelMembersInjector,
        new AddressModel(serviceManagerProvider.get(), cacheManagerProvider.get()));
  }

  /**
   * Static creator that only forwards its three arguments to the constructor.
   */
  public static Factory<AddressModel> create(
      MembersInjector<AddressModel> addressModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new AddressModel_Factory(
        addressModelMembersInjector, serviceManagerProvider, cacheManagerProvider);
  }
}
