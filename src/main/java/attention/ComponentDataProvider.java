package attention;

import app.injection.CacheServiceHolder;
import app.di2.AppComponent;

/**
 * Exposes AppComponent's CacheServiceHolder as a Factory for the attention graph. Nothing is
 * cached here, so AppComponent decides whether successive get calls share one holder.
 */
public class ComponentDataProvider implements dagger.internal.Factory<CacheServiceHolder> {

    public final DaggerAttentionComponent.Builder builder;
    public final AppComponent appComponent;
    public final DaggerAttentionComponent component;

    /**
     * appComponent is taken from the builder once, at construction.
     */
    public ComponentDataProvider(DaggerAttentionComponent component, DaggerAttentionComponent.Builder builder) {
        this.component = component;
        this.builder = builder;
        this.appComponent = DaggerAttentionComponent.Builder.appComponentOf(builder);
    }

    /**
     * The CacheServiceHolder comes from AppComponent.getCacheServiceHolder on every call.
     */
    @Override
    public CacheServiceHolder get() {
        CacheServiceHolder cacheServiceHolder = appComponent.getCacheServiceHolder();
        // A null holder fails here with a NullPointerException rather than being injected.
        dagger.internal.Preconditions.checkNotNull(cacheServiceHolder, "Cannot return null from a non-@Nullable component method");
        return cacheServiceHolder;
    }
}
