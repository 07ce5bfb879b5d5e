/*
 * Dagger factory that assembles the OkHttpClient by resolving four providers and passing their
 * values to NetworkModule.provideOkHttpClient. Failures in any dependency, such as the Cache or
 * the interceptors, surface from get().
 */
package app.di;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
    public final NetworkModule module;
    public final Provider<OkHttpClient.Builder> builderProvider;
    public final Provider<Cache> cacheProvider;
    /**
     * The single Interceptor becomes a network interceptor, while the list below becomes
     * application interceptors. Swapping the two providers would change when each interceptor
     * runs.
     */
    public final Provider<Interceptor> interceptorProvider;
    public final Provider<List<Interceptor>> interceptorsProvider;

    public ProvideOkHttpClientFactory(
            NetworkModule module,
            Provider<OkHttpClient.Builder> builderProvider,
            Provider<Cache> cacheProvider,
            Provider<Interceptor> interceptorProvider,
            Provider<List<Interceptor>> interceptorsProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
        this.cacheProvider = cacheProvider;
        this.interceptorProvider = interceptorProvider;
        this.interceptorsProvider = interceptorsProvider;
    }

    public static Factory<OkHttpClient> create(
            NetworkModule module,
            Provider<OkHttpClient.Builder> builderProvider,
            Provider<Cache> cacheProvider,
            Provider<Interceptor> interceptorProvider,
            Provider<List<Interceptor>> interceptorsProvider) {
        return new ProvideOkHttpClientFactory(
                module,
                builderProvider,
                cacheProvider,
                interceptorProvider,
                interceptorsProvider);
    }

    @Override
    public OkHttpClient get() {
        // The argument order must match provideOkHttpClient's parameters: builder, cache, network
        // interceptor, then interceptor list.
        OkHttpClient result = module.provideOkHttpClient(
                builderProvider.get(),
                cacheProvider.get(),
                interceptorProvider.get(),
                interceptorsProvider.get());
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
