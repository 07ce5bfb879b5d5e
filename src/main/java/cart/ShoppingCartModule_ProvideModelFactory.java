/*
 * Produces the cart Model by drawing a UserPresenter from its provider and passing it through the
 * module's provideModel. A null result throws NullPointerException carrying the @Provides message.
 */
package cart;

import app.presenter.UserPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShoppingCartModule_ProvideModelFactory
  implements Factory<ShoppingCartContract.Model>
{
  public final ShoppingCartModule module;
  public final Provider<UserPresenter> modelProvider;
  
  public ShoppingCartModule_ProvideModelFactory(ShoppingCartModule module, Provider<UserPresenter> modelProvider)
  {
    this.module = module;
    this.modelProvider = modelProvider;
  }
  
  public static Factory<ShoppingCartContract.Model> create(ShoppingCartModule module, Provider<UserPresenter> modelProvider)
  {
    return new ShoppingCartModule_ProvideModelFactory(module, modelProvider);
  }
  
  @Override
  public ShoppingCartContract.Model get()
  {
    // The UserPresenter is drawn on every call; in the component this factory sits behind
    // DoubleCheck, so there it runs at most once.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
