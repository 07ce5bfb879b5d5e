/*
 * Dagger factory that resolves the Application, then asks ApiModule for the cache directory and
 * rejects a null result.
 */
package app.di;

import android.app.Application;

import java.io.File;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideCacheDirFactory implements Factory<File> {
    public final ApiModule module;
    public final Provider<Application> applicationProvider;

    public ProvideCacheDirFactory(ApiModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static Factory<File> create(ApiModule module, Provider<Application> applicationProvider) {
        return new ProvideCacheDirFactory(module, applicationProvider);
    }

    @Override
    public File get() {
        // The null check can only fire when FileUtils.getCacheDir returns null, because an
        // explicitly set cacheDir is non-null by the ternary in provideCacheDir.
        File result = module.provideCacheDir(applicationProvider.get());
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
