package app.di;

import android.app.Application;

import java.io.File;

import javax.inject.Provider;

import og.d_2;
import og.i_2;

/**
 * Supplies the cache directory from ApiModule. The Application is used only when no directory was
 * set.
 */
public final class ProvideCacheDirFactory implements d_2<File> {
    public final ApiModule module;
    public final Provider<Application> applicationProvider;

    public ProvideCacheDirFactory(ApiModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static d_2<File> create(ApiModule module, Provider<Application> applicationProvider) {
        return new ProvideCacheDirFactory(module, applicationProvider);
    }

    @Override
    public File get() {
        File result = module.provideCacheDir(applicationProvider.get());
        i_2.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
