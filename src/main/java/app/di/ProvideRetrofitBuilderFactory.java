/*
 * Dagger factory for the Retrofit.Builder binding. It rejects a null result.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Supplies Retrofit.Builder from NetworkModule.provideRetrofitBuilder.
 */
public final class ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
    public final NetworkModule module;

    public ProvideRetrofitBuilderFactory(NetworkModule module) {
        this.module = module;
    }

    public static Factory<Retrofit.Builder> create(NetworkModule module) {
        return new ProvideRetrofitBuilderFactory(module);
    }

    @Override
    public Retrofit.Builder get() {

        // NetworkModule creates a new builder on each call, so nothing configured on one result
        // leaks into another.
        Retrofit.Builder result = module.provideRetrofitBuilder();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
