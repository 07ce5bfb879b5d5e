package app.guide;

import app.di2.AppComponent;
import app.injection.CacheServiceHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the CacheServiceHolder from the app component.
 */
public class DependencyProvider implements Factory<CacheServiceHolder> {

    public final GuideComponent module;
    public final GuideComponent.Builder factory;
    public final AppComponent provider;

    public DependencyProvider(GuideComponent module, GuideComponent.Builder factory) {
        this.module = module;
        this.factory = factory;
        // The app component is taken from the builder once, at construction, and reused by every
        // get().
        this.provider = GuideComponent.Builder.getAppComponent(factory);
    }

    @Override
    public CacheServiceHolder get() {
        CacheServiceHolder instance = provider.getCacheServiceHolder();
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
        return instance;
    }

}
