package app.di;

import config.AppSettings;

import og.d_2;
import og.i_2;

/**
 * Supplies AppSettings from ApiModule.
 */
public final class ProvideSettingsFactory implements d_2<AppSettings> {
    public final ApiModule module;

    public ProvideSettingsFactory(ApiModule module) {
        this.module = module;
    }

    public static d_2<AppSettings> create(ApiModule module) {
        return new ProvideSettingsFactory(module);
    }

    @Override
    public AppSettings get() {
        AppSettings result = module.provideSettings();
        i_2.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
