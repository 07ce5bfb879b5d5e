/*
 * Dagger factory that returns ApiModule's logger, which is the builder's logger or Logger.DEFAULT.
 */
package app.di;

import http.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideLoggerFactory implements Factory<Logger> {
    public final ApiModule module;

    public ProvideLoggerFactory(ApiModule module) {
        this.module = module;
    }

    public static Factory<Logger> create(ApiModule module) {
        return new ProvideLoggerFactory(module);
    }

    @Override
    public Logger get() {
        Logger result = module.provideLogger();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
