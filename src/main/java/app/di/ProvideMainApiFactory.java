/*
 * Produces a MainApi for Dagger. Each get() takes the Retrofit from its provider, hands it to the
 * service module, and returns the result after a null check.
 */
package app.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.MainApi;
import retrofit2.Retrofit;

/**
 * Supplies MainApi through ServiceModule.provideMainApi.
 */
public final class ProvideMainApiFactory implements Factory<MainApi> {
    public final ServiceModule module;
    public final Provider<Retrofit> retrofitProvider;

    public ProvideMainApiFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static Factory<MainApi> create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        return new ProvideMainApiFactory(module, retrofitProvider);
    }

    @Override
    public MainApi get() {
        // Nothing is kept between calls, so reusing one MainApi instance is not handled here.
        MainApi result = module.provideMainApi(retrofitProvider.get());
        // A null from the module fails here with NullPointerException.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
