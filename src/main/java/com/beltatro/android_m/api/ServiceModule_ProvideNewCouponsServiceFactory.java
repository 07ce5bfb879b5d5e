/*
 * Supplies NewCouponsService by passing the provider's current Retrofit to
 * ServiceModule.provideNewCouponsService and rejecting a null result.
 */
package com.beltatro.android_m.api;

import com.beltatro.android_m.api.service.NewCouponsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideNewCouponsServiceFactory
    implements Factory<NewCouponsService> {
  private final ServiceModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideNewCouponsServiceFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewCouponsService get() {
    // The provider and module are both called on each get, because this factory keeps no instance
    // between calls.
    return Preconditions.checkNotNull(
        module.provideNewCouponsService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps its arguments, so creating it is cheap and has no side effects.
   */
  public static Factory<NewCouponsService> create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideNewCouponsServiceFactory(module, retrofitProvider);
  }
}
