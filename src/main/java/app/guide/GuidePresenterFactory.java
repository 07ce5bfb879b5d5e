/*
 * Builds a new GuidePresenter each time get() is called, pulling model, view and lifecycle
 * provider from their providers and then running members injection on the result.
 */
package app.guide;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import lifecycle.LifecycleProvider;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class GuidePresenterFactory implements Factory<GuidePresenter> {
  public final MembersInjector<GuidePresenter> membersInjector;

  public final Provider<ShoppingGuideContract.GuideApiService> modelProvider;

  public final Provider<ShoppingGuideContract.GuideApiView> viewProvider;

  public final Provider<LifecycleProvider> lifecycleProviderProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public GuidePresenterFactory(
      MembersInjector<GuidePresenter> membersInjector,
      Provider<ShoppingGuideContract.GuideApiService> modelProvider,
      Provider<ShoppingGuideContract.GuideApiView> viewProvider,
      Provider<LifecycleProvider> lifecycleProviderProvider) {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.lifecycleProviderProvider = lifecycleProviderProvider;
  }

  @Override
  public GuidePresenter get() {
    // Each get() asks the three providers again, so a presenter is built from whatever they return
    // at that moment.
    GuidePresenter presenter = new GuidePresenter(modelProvider.get(), viewProvider.get(), lifecycleProviderProvider.get());
    // Injection runs after the constructor, so any injected members are set on a fully built
    // presenter and are not visible inside the constructor.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  /**
   * Static entry point that returns the factory behind the Factory interface.
   */
  public static Factory<GuidePresenter> create(
      MembersInjector<GuidePresenter> membersInjector,
      Provider<ShoppingGuideContract.GuideApiService> modelProvider,
      Provider<ShoppingGuideContract.GuideApiView> viewProvider,
      Provider<LifecycleProvider> lifecycleProviderProvider) {
    return new GuidePresenterFactory(membersInjector, modelProvider, viewProvider, lifecycleProviderProvider);
  }
}
