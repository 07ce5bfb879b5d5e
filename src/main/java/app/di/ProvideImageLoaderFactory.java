package app.di;

import android.app.Application;

import javax.inject.Provider;

import og.d_2;
import og.i_2;

import lifecycle.LifecycleProvider;
import config.AppSettings;

/**
 * Supplies LifecycleProvider through NetworkModule.provideImageLoader, reading Application and
 * AppSettings from their providers.
 */
public final class ProvideImageLoaderFactory implements d_2<LifecycleProvider> {
    public final NetworkModule module;
    public final Provider<Application> applicationProvider;
    public final Provider<AppSettings> settingsProvider;

    public ProvideImageLoaderFactory(NetworkModule module, Provider<Application> applicationProvider, Provider<AppSettings> settingsProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.settingsProvider = settingsProvider;
    }

    public static d_2<LifecycleProvider> create(NetworkModule module, Provider<Application> applicationProvider, Provider<AppSettings> settingsProvider) {
        return new ProvideImageLoaderFactory(module, applicationProvider, settingsProvider);
    }

    @Override
    public LifecycleProvider get() {
        LifecycleProvider result = module.provideImageLoader(applicationProvider.get(), settingsProvider.get());
        i_2.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
