/*
 * Injects the cart presenter into a ShoppingCartFragment. create stores the presenter provider,
 * and each injectMembers call rejects a null fragment with NullPointerException before handing the
 * fragment and the provider to FragmentInjector.injectPresenter.
 */
package cart;

import dagger.MembersInjector;

import com.beltatro.android_m.vp.main.shoppingcart.ShoppingCartFragment;

import di.FragmentInjector;

import javax.inject.Provider;

public final class ShoppingCartFragment_MembersInjector
  implements MembersInjector<ShoppingCartFragment>
{
  public final Provider<ShoppingCartPresenter> presenterProvider;
  
  public ShoppingCartFragment_MembersInjector(Provider<ShoppingCartPresenter> presenterProvider)
  {
    this.presenterProvider = presenterProvider;
  }
  
  public static MembersInjector<ShoppingCartFragment> create(Provider<ShoppingCartPresenter> presenterProvider)
  {
    return new ShoppingCartFragment_MembersInjector(presenterProvider);
  }
  
  @Override
  public void injectMembers(ShoppingCartFragment fragment)
  {
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentInjector.injectPresenter(fragment, presenterProvider);
  }
}
