/*
 * Exposes the AppComponent's AppManager as a Factory inside the user graph, where UserComponent
 * passes it to the IntegralPresenter factory.
 */
package app.di.user;

import app.di2.AppComponent;
import appmanager.AppManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AppManager from the AppComponent's getAppManager. It is not cached, so each get asks
 * the AppComponent again.
 */
public class AppManagerProvider implements Factory<AppManager> {
    public final UserComponent component;

    public final AppComponent appComponent;

    public final UserComponent.UserComponentBuilder builder;

    public AppManagerProvider(UserComponent component, UserComponent.UserComponentBuilder builder) {
        this.component = component;
        this.builder = builder;
        // Read once at construction; the builder's build method has already rejected a null
        // AppComponent.
        this.appComponent = UserComponent.UserComponentBuilder.getAppComponent(builder);
    }

    @Override
    public AppManager get() {
        AppManager appManager = appComponent.getAppManager();
        // A null AppManager throws NullPointerException with this message instead of reaching the
        // presenter.
        Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
        return appManager;
    }
}
