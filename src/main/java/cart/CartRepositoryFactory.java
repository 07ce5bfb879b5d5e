package cart;

import app.di2.AppComponent;

import lifecycle.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the LifecycleProvider from the app component's getLifecycleProvider. The app component is captured when this
 * factory is constructed, and a null result throws.
 */
public class CartRepositoryFactory implements Factory<LifecycleProvider> {

    public final DaggerShoppingCartComponent builder;
    public final DaggerShoppingCartComponent.Builder provider;
    public final AppComponent provider1;

    public CartRepositoryFactory(DaggerShoppingCartComponent paramImageModule1, DaggerShoppingCartComponent.Builder paramImageModule)
    {
        builder = paramImageModule1;
        provider = paramImageModule;
        provider1 = DaggerShoppingCartComponent.Builder.getAppComponent(provider);
    }

    @Override
    public LifecycleProvider get()
    {
        return (LifecycleProvider)Preconditions.checkNotNull(provider1.getLifecycleProvider(), "Cannot return null from a non-@Nullable component method");
    }
}
