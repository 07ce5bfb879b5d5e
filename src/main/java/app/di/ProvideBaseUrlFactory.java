package app.di;

import okhttp3.HttpUrl;

import og.d_2;
import og.i_2;

/**
 * Supplies the base HttpUrl held by ApiModule.
 */
public final class ProvideBaseUrlFactory implements d_2<HttpUrl> {
    public final ApiModule module;

    public ProvideBaseUrlFactory(ApiModule module) {
        this.module = module;
    }

    public static d_2<HttpUrl> create(ApiModule module) {
        return new ProvideBaseUrlFactory(module);
    }

    @Override
    public HttpUrl get() {
        HttpUrl result = module.provideBaseUrl();
        i_2.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
