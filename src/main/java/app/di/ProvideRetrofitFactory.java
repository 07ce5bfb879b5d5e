package app.di;

import javax.inject.Provider;

import og.d_2;
import og.i_2;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import Vh.w_2;

/**
 * Supplies w_2 from NetworkModule.provideRetrofit by combining a w_2.a_2, the OkHttpClient and the
 * base HttpUrl.
 */
public final class ProvideRetrofitFactory implements d_2<w_2> {
    public final NetworkModule module;
    public final Provider<w_2.a_2> retrofitBuilderProvider;
    public final Provider<OkHttpClient> clientProvider;
    public final Provider<HttpUrl> urlProvider;

    public ProvideRetrofitFactory(NetworkModule module, Provider<w_2.a_2> retrofitBuilderProvider, Provider<OkHttpClient> clientProvider, Provider<HttpUrl> urlProvider) {
        this.module = module;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
        this.clientProvider = clientProvider;
        this.urlProvider = urlProvider;
    }

    public static d_2<w_2> create(NetworkModule module, Provider<w_2.a_2> retrofitBuilderProvider, Provider<OkHttpClient> clientProvider, Provider<HttpUrl> urlProvider) {
        return new ProvideRetrofitFactory(module, retrofitBuilderProvider, clientProvider, urlProvider);
    }

    @Override
    public w_2 get() {
        w_2 result = module.provideRetrofit(retrofitBuilderProvider.get(), clientProvider.get(), urlProvider.get());
        i_2.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
