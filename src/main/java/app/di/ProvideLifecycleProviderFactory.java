/*
 * Builds a LifecycleProvider on each get() by reading the Application and AppSettings providers
 * and handing both to the network module. The result is checked for null and returned, and nothing
 * is cached here.
 */
package app.di;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lifecycle.LifecycleProvider;
import config.AppSettings;

/**
 * Supplies LifecycleProvider through NetworkModule.provideLifecycleProvider, reading Application and
 * AppSettings from their providers.
 */
public final class ProvideLifecycleProviderFactory implements Factory<LifecycleProvider> {
    public final NetworkModule module;
    public final Provider<Application> applicationProvider;
    public final Provider<AppSettings> settingsProvider;

    public ProvideLifecycleProviderFactory(NetworkModule module, Provider<Application> applicationProvider, Provider<AppSettings> settingsProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.settingsProvider = settingsProvider;
    }

    public static Factory<LifecycleProvider> create(NetworkModule module, Provider<Application> applicationProvider, Provider<AppSettings> settingsProvider) {
        return new ProvideLifecycleProviderFactory(module, applicationProvider, settingsProvider);
    }

    @Override
    public LifecycleProvider get() {
        // Both providers are asked on every call, the application first and then the settings, so
        // each get() makes a new module call.
        LifecycleProvider result = module.provideLifecycleProvider(applicationProvider.get(), settingsProvider.get());
        // A null result throws NullPointerException instead of being injected.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
