package app.guide;

import app.api.ApiManager;
import app.di2.AppComponent;
import og.d_2;
import og.i_2;

/**
 * Supplies the ApiManager from the app component.
 */
public class CachedDependencyProvider implements d_2<ApiManager> {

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
        ApiManager instance = provider.getDataManager();
        i_2.a(instance, "Cannot return null from a non-@Nullable component method");
        return instance;
    }

}
