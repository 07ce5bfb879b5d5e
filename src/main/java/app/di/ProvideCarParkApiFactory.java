/*
 * Dagger factory that builds a CarParkApi on each get() by passing the Retrofit from its provider
 * to the service module, with no caching in this class.
 */
package app.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api.CarParkApi;
import retrofit2.Retrofit;

/**
 * Supplies CarParkApi through ServiceModule.provideCarParkApi.
 */
public final class ProvideCarParkApiFactory implements Factory<CarParkApi> {
    public final ServiceModule module;
    public final Provider<Retrofit> retrofitProvider;

    public ProvideCarParkApiFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;

        this.retrofitProvider = retrofitProvider;
    }

    public static Factory<CarParkApi> create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        return new ProvideCarParkApiFactory(module, retrofitProvider);
    }

    @Override
    public CarParkApi get() {
        // The Retrofit provider is asked again on every call, so the module receives whatever
        // instance that provider returns.
        CarParkApi result = module.provideCarParkApi(retrofitProvider.get());
        // A null from the module throws NullPointerException here rather than being injected.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
