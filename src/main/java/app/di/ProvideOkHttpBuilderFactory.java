package app.di;

import og.d_2;
import og.i_2;

import okhttp3.OkHttpClient;

/**
 * Supplies OkHttpClient.Builder from NetworkModule.
 */
public final class ProvideOkHttpBuilderFactory implements d_2<OkHttpClient.Builder> {
    public final NetworkModule module;

    public ProvideOkHttpBuilderFactory(NetworkModule module) {
        this.module = module;
    }

    public static d_2<OkHttpClient.Builder> create(NetworkModule module) {
        return new ProvideOkHttpBuilderFactory(module);
    }

    @Override
    public OkHttpClient.Builder get() {
        OkHttpClient.Builder result = module.provideOkHttpBuilder();
        i_2.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
