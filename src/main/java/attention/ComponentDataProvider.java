package attention;

import app.injection.CacheServiceHolder;
import app.di2.AppComponent;

public class ComponentDataProvider implements dagger.internal.Factory<CacheServiceHolder> {

    public final ComponentHolder.Builder builder;
    public final AppComponent appComponent;
    public final ComponentHolder component;

    /**
     * appComponent is taken from the builder once, at construction.
     */
    public ComponentDataProvider(ComponentHolder component, ComponentHolder.Builder builder) {
        this.component = component;
        this.builder = builder;
        this.appComponent = ComponentHolder.Builder.appComponentOf(builder);
    }

    /**
     * The CacheServiceHolder comes from AppComponent.getNetworkApi on every call.
     */
    @Override
    public CacheServiceHolder get() {
        CacheServiceHolder cacheServiceHolder = appComponent.getNetworkApi();
        dagger.internal.Preconditions.checkNotNull(cacheServiceHolder, "Cannot return null from a non-@Nullable component method");
        return cacheServiceHolder;
    }
}
