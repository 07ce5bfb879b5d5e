package cart;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the module's view each time and rejects null.
 */
public final class ShoppingCartModule_ProvideViewFactory
  implements Factory<ShoppingCartContract.View2>
{
  public final ShoppingCartModule module;
  
  public ShoppingCartModule_ProvideViewFactory(ShoppingCartModule paramShoppingCartModule)
  {
    module = paramShoppingCartModule;
  }
  
  public static Factory<ShoppingCartContract.View2> create(ShoppingCartModule paramShoppingCartModule)
  {
    return new ShoppingCartModule_ProvideViewFactory(paramShoppingCartModule);
  }
  
  @Override
  public ShoppingCartContract.View2 get()
  {
    return (ShoppingCartContract.View2)Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
