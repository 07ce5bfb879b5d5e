/*
 * Creates a ShoppingCartPresenter by drawing the model, view and lifecycle provider from their
 * providers, calling the constructor, then running the members injector on the new instance. Each
 * get builds a fresh presenter. The component wraps this factory in DoubleCheck, so there only the
 * first call constructs one.
 */
package cart;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import lifecycle.LifecycleProvider;

public final class ShoppingCartPresenter_Factory
  implements Factory<ShoppingCartPresenter>
{
  public final MembersInjector<ShoppingCartPresenter> membersInjector;
  public final Provider<ShoppingCartContract.Model> modelProvider;
  public final Provider<ShoppingCartContract.View> viewProvider;
  public final Provider<LifecycleProvider> lifecycleProvider;
  
  public ShoppingCartPresenter_Factory(MembersInjector<ShoppingCartPresenter> membersInjector, Provider<ShoppingCartContract.Model> modelProvider, Provider<ShoppingCartContract.View> viewProvider, Provider<LifecycleProvider> lifecycleProvider)
  {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.lifecycleProvider = lifecycleProvider;
  }
  
  public static Factory<ShoppingCartPresenter> create(MembersInjector<ShoppingCartPresenter> membersInjector, Provider<ShoppingCartContract.Model> modelProvider, Provider<ShoppingCartContract.View> viewProvider, Provider<LifecycleProvider> lifecycleProvider)
  {
    return new ShoppingCartPresenter_Factory(membersInjector, modelProvider, viewProvider, lifecycleProvider);
  }
  
  @Override
  public ShoppingCartPresenter get()
  {
    ShoppingCartPresenter presenter = new ShoppingCartPresenter(modelProvider.get(), viewProvider.get(), lifecycleProvider.get());
    // Member injection runs only after construction, so injected fields are still unset inside the
    // constructor. The component passes a no-op injector.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }
}
