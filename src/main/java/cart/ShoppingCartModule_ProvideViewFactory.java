/*
 * Returns the view held by the given ShoppingCartModule. Because provideView returns its field
 * unchanged, a module built with a null view makes get throw NullPointerException.
 */
package cart;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShoppingCartModule_ProvideViewFactory
  implements Factory<ShoppingCartContract.View>
{
  public final ShoppingCartModule module;
  
  public ShoppingCartModule_ProvideViewFactory(ShoppingCartModule module)
  {
    this.module = module;
  }
  
  public static Factory<ShoppingCartContract.View> create(ShoppingCartModule module)
  {
    return new ShoppingCartModule_ProvideViewFactory(module);
  }
  
  @Override
  public ShoppingCartContract.View get()
  {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
