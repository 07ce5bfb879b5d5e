/*
 * Adapts AppComponent.getCacheServiceHolder to Dagger's Factory so that DaggerLoginComponent can
 * pass it to UserPresenterFactory together with the ApiManager provider.
 */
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

    public final DaggerLoginComponent component;

    public final DaggerLoginComponent.Builder builder;

    public final AppComponent appComponent;

    public CacheServiceHolderFactory(DaggerLoginComponent component, DaggerLoginComponent.Builder builder) {
        this.component = component;
        this.builder = builder;
        // The AppComponent is captured once at construction, so later changes to the Builder's
        // appComponent field do not affect this factory.
        this.appComponent = DaggerLoginComponent.Builder.getAppComponent(builder);
    }

    @Override
    public CacheServiceHolder get() {
        CacheServiceHolder result;
        result = appComponent.getCacheServiceHolder();

        // checkNotNull throws a NullPointerException with this message if the AppComponent returns
        // null.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component " +
                "method");

        return result;
    }
}
