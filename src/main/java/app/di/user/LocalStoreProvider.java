package app.di.user;

import app.di2.AppComponent;
import app.injection.CacheServiceHolder;

/**
 * Supplies the CacheServiceHolder that the app component returns from getCacheServiceHolder.
 */
public class LocalStoreProvider implements dagger.internal.Factory<CacheServiceHolder> {
    public final AppComponent componentBuilder;
    public final UserComponent.UserComponentBuilder componentArgs;
    public final UserComponent component;

    public LocalStoreProvider(UserComponent component, UserComponent.UserComponentBuilder componentArgs) {
        this.component = component;
        this.componentArgs = componentArgs;
        // The app component is read from the builder once here; every get() then asks it again.
        this.componentBuilder = UserComponent.UserComponentBuilder.getAppComponent(componentArgs);
    }

    @Override
    public CacheServiceHolder get() {
        CacheServiceHolder builderComponent = this.componentBuilder.getCacheServiceHolder();
        dagger.internal.Preconditions.checkNotNull(builderComponent, "Cannot return null from a non-@Nullable component method");
        return builderComponent;
    }
}
