package app.guide;

import app.api.ApiManager;
import app.di2.AppComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ApiManager from the app component.
 */
public class CachedDependencyProvider implements Factory<ApiManager> {

    public final GuideComponent module;
    public final GuideComponent.Builder factory;
    public final AppComponent provider;

    public CachedDependencyProvider(GuideComponent module, GuideComponent.Builder factory) {
        this.module = module;
        this.factory = factory;
        // The app component is taken from the builder once, at construction, and reused by every
        // get().
        this.provider = GuideComponent.Builder.getAppComponent(factory);
    }

    @Override
    public ApiManager get() {
        ApiManager instance = provider.getApiManager();
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
        return instance;
    }

}
