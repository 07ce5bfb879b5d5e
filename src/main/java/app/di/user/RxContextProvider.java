/*
 * Exposes the app component's LifecycleProvider through a Factory; the AppComponent is fetched
 * from the builder once in the constructor and queried again on every get call, with no caching
 * here.
 */
package app.di.user;

import app.di2.AppComponent;

/**
 * Supplies whatever the app component returns from getLifecycleProvider.
 */
public class RxContextProvider implements dagger.internal.Factory<lifecycle.LifecycleProvider> {
    public final AppComponent appComponent;
    public final UserComponent.UserComponentBuilder builder;
    public final UserComponent component;

    public RxContextProvider(UserComponent component, UserComponent.UserComponentBuilder builder) {
        this.component = component;
        this.builder = builder;
        this.appComponent = UserComponent.UserComponentBuilder.getAppComponent(builder);
    }

    @Override
    public lifecycle.LifecycleProvider get() {
        lifecycle.LifecycleProvider lifecycleProvider = this.appComponent.getLifecycleProvider();
        // Null fails fast with a NullPointerException instead of being handed on.
        dagger.internal.Preconditions.checkNotNull(lifecycleProvider, "Cannot return null from a non-@Nullable component method");
        return lifecycleProvider;
    }
}
