package app.di;

import javax.inject.Provider;

import og.d_2;
import og.i_2;

import app.api.MainApi;
import Vh.w_2;

/**
 * Supplies MainApi through ServiceModule.provideCartApi.
 */
public final class ProvideMainApiFactory implements d_2<MainApi> {
    public final ServiceModule module;
    public final Provider<w_2> retrofitProvider;

    public ProvideMainApiFactory(ServiceModule module, Provider<w_2> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static d_2<MainApi> create(ServiceModule module, Provider<w_2> retrofitProvider) {
        return new ProvideMainApiFactory(module, retrofitProvider);
    }

    @Override
    public MainApi get() {
        MainApi result = module.provideCartApi(retrofitProvider.get());
        i_2.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
