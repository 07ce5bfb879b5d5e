package app.di.user;

import app.api.ApiManager;
import app.di2.AppComponent;

/**
 * Supplies the ApiManager that the app component returns from getApiManager.
 */
public class ServiceProvider implements dagger.internal.Factory<ApiManager> {
    public final AppComponent componentBuilder;
    public final UserComponent.UserComponentBuilder componentArgs;
    public final UserComponent component;

    public ServiceProvider(UserComponent component, UserComponent.UserComponentBuilder componentArgs) {
        this.component = component;
        this.componentArgs = componentArgs;
        // The app component is read from the builder once here; every get() then asks it again.
        this.componentBuilder = UserComponent.UserComponentBuilder.getAppComponent(componentArgs);
    }

    @Override
    public ApiManager get() {
        ApiManager builderComponent = this.componentBuilder.getApiManager();
        dagger.internal.Preconditions.checkNotNull(builderComponent, "Cannot return null from a non-@Nullable component method");
        return builderComponent;
    }
}
