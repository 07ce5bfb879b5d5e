package cart;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import lifecycle.LifecycleProvider;

/**
 * Each get() builds a new presenter. Caching to one instance comes from the DoubleCheck wrapper in
 * the component.
 */
public final class ShoppingCartPresenter_Factory
  implements Factory<ShoppingCartPresenter>
{
  public final MembersInjector<ShoppingCartPresenter> membersInjector;
  public final Provider<ShoppingCartContract.Model> modelProvider;
  public final Provider<ShoppingCartContract.View2> viewProvider;
  public final Provider<LifecycleProvider> repositoryProvider;
  
  public ShoppingCartPresenter_Factory(MembersInjector<ShoppingCartPresenter> paramMembersInjector, Provider<ShoppingCartContract.Model> paramProvider1, Provider<ShoppingCartContract.View2> paramProvider2, Provider<LifecycleProvider> paramProvider3)
  {
    membersInjector = paramMembersInjector;
    modelProvider = paramProvider1;
    viewProvider = paramProvider2;
    repositoryProvider = paramProvider3;
  }
  
  public static Factory<ShoppingCartPresenter> create(MembersInjector<ShoppingCartPresenter> paramMembersInjector, Provider<ShoppingCartContract.Model> paramProvider1, Provider<ShoppingCartContract.View2> paramProvider2, Provider<LifecycleProvider> paramProvider3)
  {
    return new ShoppingCartPresenter_Factory(paramMembersInjector, paramProvider1, paramProvider2, paramProvider3);
  }
  
  @Override
  public ShoppingCartPresenter get()
  {
    // The constructor runs first, so member injection works on a fully constructed presenter.
    ShoppingCartPresenter localShoppingCartPresenter = new ShoppingCartPresenter((ShoppingCartContract.Model)modelProvider.get(), (ShoppingCartContract.View2)viewProvider.get(), (LifecycleProvider)repositoryProvider.get());
    MembersInjectors.injectMembers(membersInjector, localShoppingCartPresenter);
    return (ShoppingCartPresenter)localShoppingCartPresenter;
  }
}
