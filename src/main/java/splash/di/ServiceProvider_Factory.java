/*
 * Dagger factory that hands the parent AppComponent's CacheServiceHolder to the splash graph,
 * where it is one of the inputs to the MainPresenter factory.
 */
package splash.di;

import app.di2.AppComponent;
import app.injection.CacheServiceHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 提供CacheServiceHolder实例
 */
public class ServiceProvider_Factory implements Factory<CacheServiceHolder> {
    public final DaggerSplashComponent.Builder builder;
    public final AppComponent dependency;
    public final DaggerSplashComponent component;

    public ServiceProvider_Factory(DaggerSplashComponent component, DaggerSplashComponent.Builder builder) {
        this.component = component;
        this.builder = builder;
        // Read once at construction; later changes to the builder's appComponent field are not
        // seen by this factory.
        this.dependency = DaggerSplashComponent.Builder.getAppComponent(builder);
    }

    @Override
    public CacheServiceHolder get() {
        // Serves the app component's getCacheServiceHolder() result as the CacheServiceHolder binding,
        // asked again on every get().
        CacheServiceHolder result = dependency.getCacheServiceHolder();
        // A null result stops with a NullPointerException carrying this message, before
        // MainPresenter is built.
        Preconditions.checkNotNull(result,
                "Cannot return null from a non-@Nullable component method");
        return result;
    }
}
