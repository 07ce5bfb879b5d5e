/*
 * Dagger factory that returns ApiModule's settings, which are the error-handler settings or
 * AppSettings.DEFAULT.
 */
package app.di;

import config.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSettingsFactory implements Factory<AppSettings> {
    public final ApiModule module;

    public ProvideSettingsFactory(ApiModule module) {
        this.module = module;
    }

    public static Factory<AppSettings> create(ApiModule module) {
        return new ProvideSettingsFactory(module);
    }

    @Override
    public AppSettings get() {
        AppSettings result = module.provideSettings();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
