/*
 * Bridges the app component's CacheServiceHolder into the user component's graph; the AppComponent
 * is read from the builder at construction, and each get call delegates to it.
 */
package app.di.user;

import app.di2.AppComponent;
import app.injection.CacheServiceHolder;

/**
 * Supplies the CacheServiceHolder that the app component returns from getCacheServiceHolder.
 */
public class CacheServiceHolderProvider implements dagger.internal.Factory<CacheServiceHolder> {
    public final AppComponent appComponent;
    public final UserComponent.UserComponentBuilder builder;
    /**
     * component and builder are only stored; get relies on appComponent alone.
     */
    public final UserComponent component;

    public CacheServiceHolderProvider(UserComponent component, UserComponent.UserComponentBuilder builder) {
        this.component = component;
        this.builder = builder;
        this.appComponent = UserComponent.UserComponentBuilder.getAppComponent(builder);
    }

    @Override
    public CacheServiceHolder get() {
        CacheServiceHolder cacheServiceHolder = this.appComponent.getCacheServiceHolder();
        // A null from the component becomes a NullPointerException here rather than a null
        // dependency.
        dagger.internal.Preconditions.checkNotNull(cacheServiceHolder, "Cannot return null from a non-@Nullable component method");
        return cacheServiceHolder;
    }
}
