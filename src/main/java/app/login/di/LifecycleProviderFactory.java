/*
 * Bridges the AppComponent's LifecycleProvider into the login graph as a Factory that
 * LoginPresenterFactory consumes.
 */
package app.login.di;

import app.di2.AppComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lifecycle.LifecycleProvider;

/**
 * Provides the LifecycleProvider value from the app component's getLifecycleProvider. Each get() calls the component
 * again.
 */
public class LifecycleProviderFactory implements Factory<LifecycleProvider> {

    public final DaggerLoginComponent component;

    public final DaggerLoginComponent.Builder builder;

    public final AppComponent appComponent;

    public LifecycleProviderFactory(DaggerLoginComponent component, DaggerLoginComponent.Builder builder) {
        this.component = component;
        this.builder = builder;
        // Reads the AppComponent from the Builder once; build() has already rejected a null one.
        this.appComponent = DaggerLoginComponent.Builder.getAppComponent(builder);
    }

    @Override
    public LifecycleProvider get() {
        LifecycleProvider result;
        result = appComponent.getLifecycleProvider();

        // A null LifecycleProvider from the AppComponent fails here with a NullPointerException
        // rather than inside the presenter.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component " +
                "method");

        return result;
    }
}
