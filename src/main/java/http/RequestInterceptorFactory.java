/*
 * Dagger factory: each get() asks the Logger provider again and builds a fresh RequestInterceptor,
 * with no caching here.
 */
package http;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the RequestInterceptor with the Logger its provider gives.
 */
public final class RequestInterceptorFactory implements Factory<RequestInterceptor> {
    public final Provider<Logger> loggerProvider;

    public RequestInterceptorFactory(Provider<Logger> loggerProvider) {
        this.loggerProvider = loggerProvider;
    }

    @Override
    public RequestInterceptor get() {
        return new RequestInterceptor(loggerProvider.get());
    }

    /**
     * Static entry point that returns a new factory around the given provider.
     */
    public static Factory<RequestInterceptor> create(Provider<Logger> loggerProvider) {
        return new RequestInterceptorFactory(loggerProvider);
    }
}
