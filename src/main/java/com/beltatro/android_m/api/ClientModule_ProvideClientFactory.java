/*
 * Builds the OkHttpClient for injection by passing four inputs to ClientModule.provideClient: an
 * OkHttpClient.Builder, a Cache, a single Interceptor and a list of further interceptors. Each
 * input comes from its own Provider and is read only when get runs, so the factory can exist
 * before those inputs are ready.
 */
package com.beltatro.android_m.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class ClientModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final ClientModule module;
  private final Provider<OkHttpClient.Builder> okHttpClientProvider;
  private final Provider<Cache> cacheProvider;
  private final Provider<Interceptor> interceptProvider;
  private final Provider<List<Interceptor>> interceptorsProvider;

  public ClientModule_ProvideClientFactory(
      ClientModule module,
      Provider<OkHttpClient.Builder> okHttpClientProvider,
      Provider<Cache> cacheProvider,
      Provider<Interceptor> interceptProvider,
      Provider<List<Interceptor>> interceptorsProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.cacheProvider = cacheProvider;
    this.interceptProvider = interceptProvider;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    // The four providers are read in argument order on each call. A null client from the module
    // becomes a NullPointerException with this message instead of reaching the injection site.
    return Preconditions.checkNotNull(
        module.provideClient(
            okHttpClientProvider.get(),
            cacheProvider.get(),
            interceptProvider.get(),
            interceptorsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module and the four providers. It neither reads them nor builds a client.
   */
  public static Factory<OkHttpClient> create(
      ClientModule module,
      Provider<OkHttpClient.Builder> okHttpClientProvider,
      Provider<Cache> cacheProvider,
      Provider<Interceptor> interceptProvider,
      Provider<List<Interceptor>> interceptorsProvider) {
    return new ClientModule_ProvideClientFactory(
        module,
        okHttpClientProvider,
        cacheProvider,
        interceptProvider,
        interceptorsProvider);
  }
}
