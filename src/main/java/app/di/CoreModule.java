/*
 * Declares two singleton bindings: a CacheService built from RxCache, and a Preferences store
 * created from the application context.
 */
package app.di;

import app.injection.CacheService;
import com.beltatro.android_m.core.AppLike;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import storage.CoreStorage;
import app.prefs.Preferences;
import io.rx_cache.internal.RxCache;

@Module
public class CoreModule {


    @Provides
    @Singleton
    public CacheService provideApi(RxCache diskStore) {
        // RxCache.using returns an implementation of the CacheService interface backed by the
        // given RxCache.
        return diskStore.using(CacheService.class);
    }

    @Provides
    @Singleton
    public Preferences provideStorage() {
        // Needs AppLike.getInstance() to already hold the application when this first runs.
        return CoreStorage.create(AppLike.getInstance().getApplication().getApplicationContext());
    }

}
