package app.guide;

import app.di2.AppComponent;
import app.injection.CacheServiceHolder;
import og.d_2;
import og.i_2;

/**
 * Supplies the CacheServiceHolder from the app component.
 */
public class DependencyProvider implements d_2<CacheServiceHolder> {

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
        CacheServiceHolder instance = provider.getNetworkApi();
        i_2.a(instance, "Cannot return null from a non-@Nullable component method");
        return instance;
    }

}
