package app.di.user;

import app.di2.AppComponent;

/**
 * Supplies whatever the app component returns from getLifecycleProvider.
 */
public class RxContextProvider implements dagger.internal.Factory<lifecycle.LifecycleProvider> {
    public final AppComponent componentBuilder;
    public final UserComponent.UserComponentBuilder componentArgs;
    public final UserComponent component;

    public RxContextProvider(UserComponent component, UserComponent.UserComponentBuilder componentArgs) {
        this.component = component;
        this.componentArgs = componentArgs;
        // The app component is read once at construction; every get() asks it again.
        this.componentBuilder = UserComponent.UserComponentBuilder.getAppComponent(componentArgs);
    }

    @Override
    public lifecycle.LifecycleProvider get() {
        lifecycle.LifecycleProvider builderComponent = this.componentBuilder.getLifecycleProvider();
        dagger.internal.Preconditions.checkNotNull(builderComponent, "Cannot return null from a non-@Nullable component method");
        return builderComponent;
    }
}
