/*
 * Exposes AppComponent's LifecycleProvider as a Factory for the attention graph. AppComponent is
 * read from the builder once in the constructor, and every get delegates to it without caching
 * anything locally.
 */
package attention;

import app.di2.AppComponent;

public class ComponentLifecycleProvider implements dagger.internal.Factory<lifecycle.LifecycleProvider> {

    public final DaggerAttentionComponent.Builder builder;
    public final AppComponent appComponent;
    public final DaggerAttentionComponent component;

    public ComponentLifecycleProvider(DaggerAttentionComponent component, DaggerAttentionComponent.Builder builder) {
        this.component = component;
        this.builder = builder;
        this.appComponent = DaggerAttentionComponent.Builder.appComponentOf(builder);
    }

    /**
     * The object injected as the presenter's lifecycleProvider comes from
     * AppComponent.getLifecycleProvider on every call.
     */
    @Override
    public lifecycle.LifecycleProvider get() {
        lifecycle.LifecycleProvider lifecycleProvider = appComponent.getLifecycleProvider();
        // A null provider fails here with a NullPointerException rather than reaching the
        // presenter's subscribers.
        dagger.internal.Preconditions.checkNotNull(lifecycleProvider, "Cannot return null from a non-@Nullable component method");
        return lifecycleProvider;
    }
}
