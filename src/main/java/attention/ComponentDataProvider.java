package attention;

import app.injection.CacheServiceHolder;
import app.di2.AppComponent;

public class ComponentDataProvider implements dagger.internal.Factory<CacheServiceHolder> {

    public final ComponentHolder.Holder holder;
    public final AppComponent appComponent;
    public final ComponentHolder component;

    /**
     * appComponent is taken from the holder once, at construction.
     */
    public ComponentDataProvider(ComponentHolder component, ComponentHolder.Holder holder) {
        this.component = component;
        this.holder = holder;
        this.appComponent = ComponentHolder.Holder.appComponentOf(holder);
    }

    /**
     * The CacheServiceHolder comes from AppComponent.getCacheServiceHolder on every call.
     */
    @Override
    public CacheServiceHolder get() {
        CacheServiceHolder cacheServiceHolder = appComponent.getCacheServiceHolder();
        dagger.internal.Preconditions.checkNotNull(cacheServiceHolder, "Cannot return null from a non-@Nullable component method");
        return cacheServiceHolder;
    }
}
