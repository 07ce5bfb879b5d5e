package app.di;

import javax.inject.Provider;

import og.d_2;
import og.i_2;

import app.api.CarParkApi;
import Vh.w_2;

/**
 * Supplies CarParkApi through ServiceModule.provideAccountApi.
 */
public final class ProvideCarParkApiFactory implements d_2<CarParkApi> {
    public final ServiceModule module;
    public final Provider<w_2> retrofitProvider;

    public ProvideCarParkApiFactory(ServiceModule module, Provider<w_2> retrofitProvider) {
        this.module = module;

        this.retrofitProvider = retrofitProvider;
    }

    public static d_2<CarParkApi> create(ServiceModule module, Provider<w_2> retrofitProvider) {
        return new ProvideCarParkApiFactory(module, retrofitProvider);
    }

    @Override
    public CarParkApi get() {
        CarParkApi result = module.provideAccountApi(retrofitProvider.get());
        i_2.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
