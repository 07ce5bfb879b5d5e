/*
 * Dagger factory that resolves its three providers and passes their values to
 * NetworkModule.provideRetrofit, rejecting a null result.
 */
package app.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Supplies Retrofit from NetworkModule.provideRetrofit by combining a Retrofit.Builder, the OkHttpClient and the
 * base HttpUrl.
 */
public final class ProvideRetrofitFactory implements Factory<Retrofit> {
    public final NetworkModule module;
    public final Provider<Retrofit.Builder> retrofitBuilderProvider;
    public final Provider<OkHttpClient> clientProvider;
    public final Provider<HttpUrl> urlProvider;

    public ProvideRetrofitFactory(NetworkModule module, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient> clientProvider, Provider<HttpUrl> urlProvider) {
        this.module = module;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
        this.clientProvider = clientProvider;
        this.urlProvider = urlProvider;
    }

    public static Factory<Retrofit> create(NetworkModule module, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient> clientProvider, Provider<HttpUrl> urlProvider) {
        return new ProvideRetrofitFactory(module, retrofitBuilderProvider, clientProvider, urlProvider);
    }

    @Override
    public Retrofit get() {
        // The client is resolved here, so building Retrofit also triggers the whole OkHttp chain
        // of builder, cache directory, Cache and interceptors.
        Retrofit result = module.provideRetrofit(retrofitBuilderProvider.get(), clientProvider.get(), urlProvider.get());
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
