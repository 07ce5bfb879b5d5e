/*
 * Dagger factory that returns ApiModule's base URL on each get() and throws NullPointerException
 * if that URL is null.
 */
package app.di;

import okhttp3.HttpUrl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideBaseUrlFactory implements Factory<HttpUrl> {
    public final ApiModule module;

    public ProvideBaseUrlFactory(ApiModule module) {
        this.module = module;
    }

    public static Factory<HttpUrl> create(ApiModule module) {
        return new ProvideBaseUrlFactory(module);
    }

    @Override
    public HttpUrl get() {
        // No value is cached here, so each get() sees any setBaseUrl call made before it.
        HttpUrl result = module.provideBaseUrl();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
