package cart;

import app.api.ApiManager;
import app.di2.AppComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ApiManager from the app component's getApiManager. The app component is read from
 * the builder once, in the constructor, and a null result throws.
 */
public class ApiServiceFactory implements Factory<ApiManager> {

    public final DaggerShoppingCartComponent builder;
    public final DaggerShoppingCartComponent.Builder provider;
    public final AppComponent provider1;

    public ApiServiceFactory(DaggerShoppingCartComponent paramImageModule1, DaggerShoppingCartComponent.Builder paramImageModule)
    {
        builder = paramImageModule1;
        provider = paramImageModule;
        provider1 = DaggerShoppingCartComponent.Builder.getAppComponent(provider);
    }

    @Override
    public ApiManager get()
    {
        return (ApiManager)Preconditions.checkNotNull(provider1.getApiManager(), "Cannot return null from a non-@Nullable component method");
    }
}
