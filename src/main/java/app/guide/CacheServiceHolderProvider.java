/*
 * Supplies the app-wide CacheServiceHolder to the guide component by delegating to the
 * AppComponent held by the guide builder.
 */
package app.guide;

import app.di2.AppComponent;
import app.injection.CacheServiceHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public class CacheServiceHolderProvider implements Factory<CacheServiceHolder> {

    public final GuideComponent component;
    public final GuideComponent.Builder builder;
    public final AppComponent appComponent;

    public CacheServiceHolderProvider(GuideComponent component, GuideComponent.Builder builder) {
        this.component = component;
        this.builder = builder;
        // Read from the builder once at construction; every later get() goes through this same
        // AppComponent.
        this.appComponent = GuideComponent.Builder.getAppComponent(builder);
    }

    @Override
    public CacheServiceHolder get() {
        CacheServiceHolder instance = appComponent.getCacheServiceHolder();
        // A null holder raises a NullPointerException with this message rather than reaching the
        // caller.
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
        return instance;
    }

}
