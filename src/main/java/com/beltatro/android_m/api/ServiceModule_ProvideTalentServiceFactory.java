/*
 * Supplies TalentService by passing the current Retrofit from its provider to
 * ServiceModule.provideTalentService.
 */
package com.beltatro.android_m.api;

import com.beltatro.android_m.api.service.TalentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideTalentServiceFactory implements Factory<TalentService> {
  private final ServiceModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideTalentServiceFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TalentService get() {
    // Each get repeats the provider read and the module call. Null from the module raises a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideTalentService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores its two arguments; the service is built only on the first get.
   */
  public static Factory<TalentService> create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideTalentServiceFactory(module, retrofitProvider);
  }
}
