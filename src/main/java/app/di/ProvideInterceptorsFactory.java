package app.di;

import java.util.List;

import okhttp3.Interceptor;

import og.d_2;
import og.i_2;

/**
 * Supplies the interceptor list from ApiModule.
 */
public final class ProvideInterceptorsFactory implements d_2<List<Interceptor>> {
    public final ApiModule module;

    public ProvideInterceptorsFactory(ApiModule module) {
        this.module = module;
    }

    public static d_2<List<Interceptor>> create(ApiModule module) {
        return new ProvideInterceptorsFactory(module);
    }

    @Override
    public List<Interceptor> get() {
        List<Interceptor> result = module.provideInterceptors();
        i_2.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
