package cart;

import app.injection.CacheServiceHolder;
import app.di2.AppComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the CacheServiceHolder from the app component's getCacheServiceHolder. The app component is
 * read from the builder in the constructor, so it must already be set, and a null result throws.
 */
public class CacheServiceHolderFactory implements Factory<CacheServiceHolder> {

    public final DaggerShoppingCartComponent component;
    public final DaggerShoppingCartComponent.Builder builder;
    public final AppComponent appComponent;

    public CacheServiceHolderFactory(DaggerShoppingCartComponent component, DaggerShoppingCartComponent.Builder builder)
    {
        this.component = component;
        this.builder = builder;
        appComponent = DaggerShoppingCartComponent.Builder.getAppComponent(builder);
    }

    @Override
    public CacheServiceHolder get()
    {
        return Preconditions.checkNotNull(appComponent.getCacheServiceHolder(), "Cannot return null from a non-@Nullable component method");
    }
}
