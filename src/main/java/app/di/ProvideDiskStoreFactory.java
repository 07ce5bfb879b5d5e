package app.di;

import java.io.File;

import javax.inject.Provider;

import og.d_2;
import og.i_2;

import cache.DiskStore;

/**
 * Supplies DiskStore from NetworkModule, opened with a GsonConverter.
 */
public final class ProvideDiskStoreFactory implements d_2<DiskStore> {
    public final NetworkModule module;
    public final Provider<File> cacheDirProvider;

    public ProvideDiskStoreFactory(NetworkModule module, Provider<File> cacheDirProvider) {
        this.module = module;
        this.cacheDirProvider = cacheDirProvider;
    }

    public static d_2<DiskStore> create(NetworkModule module, Provider<File> cacheDirProvider) {
        return new ProvideDiskStoreFactory(module, cacheDirProvider);
    }

    @Override
    public DiskStore get() {
        DiskStore result = module.provideDiskStore(cacheDirProvider.get());
        i_2.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
