package app.login.di;

import app.di2.AppComponent;
import app.injection.CacheServiceHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the CacheServiceHolder returned by the app component's getCacheServiceHolder. It is unscoped,
 * so each get() calls the component again.
 */
public class CacheServiceHolderFactory implements Factory<CacheServiceHolder> {

    public final LoginComponent component;

    public final LoginComponent.Builder builderProvider;

    public final AppComponent moduleProvider;

    public CacheServiceHolderFactory(LoginComponent component, LoginComponent.Builder builderProvider) {
        this.component = component;
        this.builderProvider = builderProvider;
        this.moduleProvider = LoginComponent.Builder.getAppComponent(builderProvider);
    }

    @Override
    public CacheServiceHolder get() {
        CacheServiceHolder result;
        result = moduleProvider.getCacheServiceHolder();

        // A null result throws NullPointerException immediately instead of being injected.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component " +
                "method");

        return result;
    }
}
