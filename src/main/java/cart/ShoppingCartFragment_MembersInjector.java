package cart;

import dagger.MembersInjector;

import com.beltatro.android_m.vp.main.shoppingcart.ShoppingCartFragment;

import di.FragmentInjector;

import javax.inject.Provider;

/**
 * Injects the presenter into ShoppingCartFragment through FragmentInjector.
 */
public final class ShoppingCartFragment_MembersInjector
  implements MembersInjector<ShoppingCartFragment>
{
  public final Provider<ShoppingCartPresenter> presenterProvider;
  
  public ShoppingCartFragment_MembersInjector(Provider<ShoppingCartPresenter> paramProvider)
  {
    presenterProvider = paramProvider;
  }
  
  public static MembersInjector<ShoppingCartFragment> create(Provider<ShoppingCartPresenter> paramProvider)
  {
    return new ShoppingCartFragment_MembersInjector(paramProvider);
  }
  
  @Override
  public void injectMembers(ShoppingCartFragment paramShoppingCartFragment)
  {
    // A null fragment fails fast, before any provider is touched.
    if (paramShoppingCartFragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentInjector.injectPresenter(paramShoppingCartFragment, presenterProvider);
  }
}
