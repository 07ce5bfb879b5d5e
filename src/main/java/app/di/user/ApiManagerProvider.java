/*
 * Hands the app component's ApiManager to the user component's graph: the constructor reads the
 * AppComponent from the builder once, and each get call asks that component again and rejects
 * null.
 */
package app.di.user;

import app.api.ApiManager;
import app.di2.AppComponent;

/**
 * Supplies the ApiManager that the app component returns from getApiManager.
 */
public class ApiManagerProvider implements dagger.internal.Factory<ApiManager> {
    public final AppComponent appComponent;
    public final UserComponent.UserComponentBuilder builder;
    public final UserComponent component;

    public ApiManagerProvider(UserComponent component, UserComponent.UserComponentBuilder builder) {
        this.component = component;
        this.builder = builder;
        this.appComponent = UserComponent.UserComponentBuilder.getAppComponent(builder);
    }

    @Override
    public ApiManager get() {
        ApiManager apiManager = this.appComponent.getApiManager();
        // Dagger's checkNotNull throws a NullPointerException with this message when the component
        // yields null, so get never returns null.
        dagger.internal.Preconditions.checkNotNull(apiManager, "Cannot return null from a non-@Nullable component method");
        return apiManager;
    }
}
