/*
 * Builds BrandFocusPresenter instances for dagger. Each get() asks both providers for a fresh
 * ApiManager and CacheServiceHolder, calls the constructor, then runs the members injector on the
 * new object. Construction has to come first, because member injection needs an existing instance.
 * create is a static shorthand for the constructor.
 */
package app.presenter;

import app.api.ApiManager;

import dagger.internal.MembersInjectors;

import app.injection.CacheServiceHolder;

import javax.inject.Provider;

import dagger.MembersInjector;

import dagger.internal.Factory;

public final class BrandFocusPresenterFactory implements Factory<BrandFocusPresenter> {
  public final MembersInjector<BrandFocusPresenter> membersInjector;

  public final Provider<ApiManager> apiManagerProvider;

  public final Provider<CacheServiceHolder> cacheServiceHolderProvider;

  public BrandFocusPresenterFactory(
      MembersInjector<BrandFocusPresenter> membersInjector,
      Provider<ApiManager> apiManagerProvider,
      Provider<CacheServiceHolder> cacheServiceHolderProvider) {
    this.membersInjector = membersInjector;
    this.apiManagerProvider = apiManagerProvider;
    this.cacheServiceHolderProvider = cacheServiceHolderProvider;
  }

  @Override
  public BrandFocusPresenter get() {
    // The providers are queried on every get(), so whether the same ApiManager comes back is
    // decided by each provider's own scope, not here.
    BrandFocusPresenter presenter =
        new BrandFocusPresenter(apiManagerProvider.get(), cacheServiceHolderProvider.get());
    // Member injection runs after the constructor, so injected fields and methods are applied to a
    // fully built presenter.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  public static Factory<BrandFocusPresenter> create(
      MembersInjector<BrandFocusPresenter> membersInjector,
      Provider<ApiManager> apiManagerProvider,
      Provider<CacheServiceHolder> cacheServiceHolderProvider) {
    return new BrandFocusPresenterFactory(membersInjector, apiManagerProvider, cacheServiceHolderProvider);
  }
}
