/*
 * Supplies NewOrderService by handing the Retrofit from its provider to
 * ServiceModule.provideNewOrderService each time it is asked.
 */
package com.beltatro.android_m.api;

import com.beltatro.android_m.api.service.NewOrderService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideNewOrderServiceFactory implements Factory<NewOrderService> {
  private final ServiceModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideNewOrderServiceFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewOrderService get() {
    // Reads Retrofit and calls the module on every request. A null return throws a
    // NullPointerException instead of being injected.
    return Preconditions.checkNotNull(
        module.provideNewOrderService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Keeps the module and provider for later use without touching either now.
   */
  public static Factory<NewOrderService> create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideNewOrderServiceFactory(module, retrofitProvider);
  }
}
