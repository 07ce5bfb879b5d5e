package app.di;

import http.Logger;

import og.d_2;
import og.i_2;

/**
 * Supplies the Logger from ApiModule.
 */
public final class ProvideLoggerFactory implements d_2<Logger> {
    public final ApiModule module;

    public ProvideLoggerFactory(ApiModule module) {
        this.module = module;
    }

    public static d_2<Logger> create(ApiModule module) {
        return new ProvideLoggerFactory(module);
    }

    @Override
    public Logger get() {
        Logger result = module.provideLogger();
        i_2.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
