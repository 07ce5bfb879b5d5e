package cart;

import app.injection.CacheServiceHolder;
import app.di2.AppComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the CacheServiceHolder from the app component's getCacheServiceHolder. The app component is
 * read from the builder in the constructor, so it must already be set, and a null result throws.
 */
public class ConfigProviderFactory implements Factory<CacheServiceHolder> {

    public final DaggerShoppingCartComponent builder;
    public final DaggerShoppingCartComponent.Builder provider;
    public final AppComponent provider1;

    public ConfigProviderFactory(DaggerShoppingCartComponent paramImageModule1, DaggerShoppingCartComponent.Builder paramImageModule)
    {
        builder = paramImageModule1;
        provider = paramImageModule;
        provider1 = DaggerShoppingCartComponent.Builder.getAppComponent(provider);
    }

    @Override
    public CacheServiceHolder get()
    {
        return (CacheServiceHolder)Preconditions.checkNotNull(provider1.getCacheServiceHolder(), "Cannot return null from a non-@Nullable component method");
    }
}
