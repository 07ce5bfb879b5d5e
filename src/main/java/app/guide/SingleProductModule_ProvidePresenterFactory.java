/*
 * Dagger factory for the GuideApiService binding. get takes a GuideDataPresenter from the
 * provider, passes it through the module's providePresenter and rejects a null result.
 */
package app.guide;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SingleProductModule_ProvidePresenterFactory implements Factory<ShoppingGuideContract.GuideApiService> {
  public final SingleProductModule module;

  public final Provider<GuideDataPresenter> presenterProvider;

  public SingleProductModule_ProvidePresenterFactory(
      SingleProductModule module, Provider<GuideDataPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ShoppingGuideContract.GuideApiService get() {
    // Preconditions.checkNotNull throws NullPointerException with this message if providePresenter
    // returns null.
    return Preconditions.checkNotNull(module.providePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShoppingGuideContract.GuideApiService> create(
      SingleProductModule module, Provider<GuideDataPresenter> presenterProvider) {
    return new SingleProductModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
