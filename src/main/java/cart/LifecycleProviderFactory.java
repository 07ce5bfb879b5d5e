package cart;

import app.di2.AppComponent;

import lifecycle.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the LifecycleProvider from the app component's getLifecycleProvider. The app component is captured when this
 * factory is constructed, and a null result throws.
 */
public class LifecycleProviderFactory implements Factory<LifecycleProvider> {

    public final DaggerShoppingCartComponent component;
    public final DaggerShoppingCartComponent.Builder builder;
    public final AppComponent appComponent;

    public LifecycleProviderFactory(DaggerShoppingCartComponent component, DaggerShoppingCartComponent.Builder builder)
    {
        this.component = component;
        this.builder = builder;
        appComponent = DaggerShoppingCartComponent.Builder.getAppComponent(builder);
    }

    @Override
    public LifecycleProvider get()
    {
        return Preconditions.checkNotNull(appComponent.getLifecycleProvider(), "Cannot return null from a non-@Nullable component method");
    }
}
