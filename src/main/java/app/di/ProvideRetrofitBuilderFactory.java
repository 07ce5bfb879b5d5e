package app.di;

import og.d_2;
import og.i_2;

import Vh.w_2;

/**
 * Supplies w_2.a_2 from NetworkModule.provideRetrofitBuilder.
 */
public final class ProvideRetrofitBuilderFactory implements d_2<w_2.a_2> {
    public final NetworkModule module;

    public ProvideRetrofitBuilderFactory(NetworkModule module) {
        this.module = module;
    }

    public static d_2<w_2.a_2> create(NetworkModule module) {
        return new ProvideRetrofitBuilderFactory(module);
    }

    @Override
    public w_2.a_2 get() {

        w_2.a_2 result = module.provideRetrofitBuilder();
        i_2.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
