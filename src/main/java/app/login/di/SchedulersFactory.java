package app.login.di;

import app.di2.AppComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kh.b_2;

/**
 * Provides the b_2 value from the app component's getSchedulers. Each get() calls the component
 * again.
 */
public class SchedulersFactory implements Factory<b_2> {

    public final LoginComponent component;

    public final LoginComponent.Builder builderProvider;

    public final AppComponent moduleProvider;

    public SchedulersFactory(LoginComponent component, LoginComponent.Builder builderProvider) {
        this.component = component;
        this.builderProvider = builderProvider;
        this.moduleProvider = LoginComponent.Builder.getAppComponent(builderProvider);
    }

    @Override
    public b_2 get() {
        b_2 result;
        result = moduleProvider.getSchedulers();

        // A null result fails fast with NullPointerException.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component " +
                "method");

        return result;
    }
}
