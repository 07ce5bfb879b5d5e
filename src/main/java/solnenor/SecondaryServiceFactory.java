/*
 * Reads the AppComponent from the builder once, at construction, then on each get returns its
 * CacheServiceHolder. A null result is rejected with NullPointerException, so GroupCarPresenter
 * never receives a missing cache holder.
 */
package solnenor;

import app.di2.AppComponent;
import app.injection.CacheServiceHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes AppComponent.getCacheServiceHolder as a provider. Nothing is cached, so each get asks the
 * AppComponent again.
 */
public class SecondaryServiceFactory implements Factory<CacheServiceHolder> {

    public final DaggerSolneNorNumberComponent module;
    public final DaggerSolneNorNumberComponent.Builder builder;
    public final AppComponent component;

    public SecondaryServiceFactory(DaggerSolneNorNumberComponent module, DaggerSolneNorNumberComponent.Builder builder) {
        this.module = module;
        this.builder = builder;
        // Captured here, so the builder must already hold the AppComponent; build() guarantees
        // that before the component creates this factory.
        this.component = builder.getAppComponent(builder);
    }

    @Override
    public CacheServiceHolder get() {
        CacheServiceHolder result = component.getCacheServiceHolder();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
        return result;
    }

}
