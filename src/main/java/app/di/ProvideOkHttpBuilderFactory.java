/*
 * Dagger factory that returns the OkHttpClient.Builder that NetworkModule creates new on each
 * call.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ProvideOkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
    public final NetworkModule module;

    public ProvideOkHttpBuilderFactory(NetworkModule module) {
        this.module = module;
    }

    public static Factory<OkHttpClient.Builder> create(NetworkModule module) {
        return new ProvideOkHttpBuilderFactory(module);
    }

    @Override
    public OkHttpClient.Builder get() {
        OkHttpClient.Builder result = module.provideOkHttpBuilder();
        // The builder is never null here, so this check always passes.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
