/*
 * Dagger factory that builds the OkHttp Cache from NetworkModule, using the directory from the
 * cache-directory provider.
 */
package app.di;

import java.io.File;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Cache;

public final class ProvideCacheFactory implements Factory<Cache> {
    public final NetworkModule module;
    public final Provider<File> cacheDirProvider;

    public ProvideCacheFactory(NetworkModule module, Provider<File> cacheDirProvider) {
        this.module = module;
        this.cacheDirProvider = cacheDirProvider;
    }

    public static Factory<Cache> create(NetworkModule module, Provider<File> cacheDirProvider) {
        return new ProvideCacheFactory(module, cacheDirProvider);
    }

    @Override
    public Cache get() {
        // The directory is requested first, so a failure in ProvideCacheDirFactory surfaces here
        // before any Cache is built.
        Cache result = module.provideCache(cacheDirProvider.get());
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
