/*
 * Dagger factory that returns ApiModule's interceptor list, the same list object the builder
 * filled rather than a copy.
 */
package app.di;

import java.util.List;

import okhttp3.Interceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideInterceptorsFactory implements Factory<List<Interceptor>> {
    public final ApiModule module;

    public ProvideInterceptorsFactory(ApiModule module) {
        this.module = module;
    }

    public static Factory<List<Interceptor>> create(ApiModule module) {
        return new ProvideInterceptorsFactory(module);
    }

    @Override
    public List<Interceptor> get() {
        List<Interceptor> result = module.provideInterceptors();
        // Passes for an empty list, because only null is rejected.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
