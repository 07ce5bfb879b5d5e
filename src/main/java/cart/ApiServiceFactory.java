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

    public final DaggerShoppingCartComponent component;
    public final DaggerShoppingCartComponent.Builder builder;
    public final AppComponent appComponent;

    public ApiServiceFactory(DaggerShoppingCartComponent component, DaggerShoppingCartComponent.Builder builder)
    {
        this.component = component;
        this.builder = builder;
        appComponent = DaggerShoppingCartComponent.Builder.getAppComponent(builder);
    }

    @Override
    public ApiManager get()
    {
        return Preconditions.checkNotNull(appComponent.getApiManager(), "Cannot return null from a non-@Nullable component method");
    }
}
