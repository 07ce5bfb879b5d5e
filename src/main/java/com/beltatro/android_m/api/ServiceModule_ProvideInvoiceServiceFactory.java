/*
 * Supplies InvoiceService to the injection graph by giving ServiceModule.provideInvoiceService the
 * Retrofit that its provider currently returns.
 */
package com.beltatro.android_m.api;

import com.beltatro.android_m.api.service.InvoiceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideInvoiceServiceFactory implements Factory<InvoiceService> {
  private final ServiceModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideInvoiceServiceFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InvoiceService get() {
    // Every get reads the provider and builds through the module anew. A null result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideInvoiceService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module and provider only; nothing is created until get.
   */
  public static Factory<InvoiceService> create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideInvoiceServiceFactory(module, retrofitProvider);
  }
}
