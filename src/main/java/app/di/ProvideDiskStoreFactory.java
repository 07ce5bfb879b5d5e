/*
 * Dagger factory that builds the RxCache disk store from NetworkModule, using the cache directory
 * from its provider.
 */
package app.di;

import java.io.File;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.rx_cache.internal.RxCache;

public final class ProvideDiskStoreFactory implements Factory<RxCache> {
    public final NetworkModule module;
    public final Provider<File> cacheDirProvider;

    public ProvideDiskStoreFactory(NetworkModule module, Provider<File> cacheDirProvider) {
        this.module = module;
        this.cacheDirProvider = cacheDirProvider;
    }

    public static Factory<RxCache> create(NetworkModule module, Provider<File> cacheDirProvider) {
        return new ProvideDiskStoreFactory(module, cacheDirProvider);
    }

    @Override
    public RxCache get() {
        // The directory comes from the same binding the OkHttp Cache uses, so both stores share
        // one location.
        RxCache result = module.provideDiskStore(cacheDirProvider.get());
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
