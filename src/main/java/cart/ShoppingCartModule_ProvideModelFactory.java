package cart;

import app.presenter.UserPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls the module's provideModel with the shared UserPresenter. A null result throws.
 */
public final class ShoppingCartModule_ProvideModelFactory
  implements Factory<ShoppingCartContract.Model>
{
  public final ShoppingCartModule module;
  public final Provider<UserPresenter> modelProvider;
  
  public ShoppingCartModule_ProvideModelFactory(ShoppingCartModule paramShoppingCartModule, Provider<UserPresenter> paramProvider)
  {
    module = paramShoppingCartModule;
    modelProvider = paramProvider;
  }
  
  public static Factory<ShoppingCartContract.Model> create(ShoppingCartModule paramShoppingCartModule, Provider<UserPresenter> paramProvider)
  {
    return new ShoppingCartModule_ProvideModelFactory(paramShoppingCartModule, paramProvider);
  }
  
  @Override
  public ShoppingCartContract.Model get()
  {
    return (ShoppingCartContract.Model)Preconditions.checkNotNull(module.provideModel((UserPresenter)modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
