/*
 * Dagger factory that exposes the injected RequestInterceptor as a plain Interceptor through
 * NetworkModule.
 */
package app.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

import http.RequestInterceptor;

public final class ProvideInterceptorFactory implements Factory<Interceptor> {
    public final NetworkModule module;
    public final Provider<RequestInterceptor> requestInterceptorProvider;

    public ProvideInterceptorFactory(NetworkModule module, Provider<RequestInterceptor> requestInterceptorProvider) {
        this.module = module;
        this.requestInterceptorProvider = requestInterceptorProvider;
    }

    public static Factory<Interceptor> create(NetworkModule module, Provider<RequestInterceptor> requestInterceptorProvider) {
        return new ProvideInterceptorFactory(module, requestInterceptorProvider);
    }

    @Override
    public Interceptor get() {
        // The RequestInterceptor provider is resolved on each get(), and the module returns it
        // unchanged. A null from that provider therefore fails this check with a
        // NullPointerException rather than reaching OkHttp.
        Interceptor result = module.provideInterceptor(requestInterceptorProvider.get());
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
