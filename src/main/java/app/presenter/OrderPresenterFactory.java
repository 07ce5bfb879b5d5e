/*
 * Dagger factory for OrderPresenter. Every get() constructs a new presenter from the ApiManager
 * and CacheServiceHolder providers, then applies the members injector to it. The injector and both
 * providers are final and set only by the constructor. The static create method wraps them without
 * further work.
 */
package app.presenter;

import app.api.ApiManager;

import dagger.internal.MembersInjectors;

import app.injection.CacheServiceHolder;

import javax.inject.Provider;

import dagger.MembersInjector;

import dagger.internal.Factory;

public final class OrderPresenterFactory implements Factory<OrderPresenter> {
  public final MembersInjector<OrderPresenter> membersInjector;

  public final Provider<ApiManager> apiManagerProvider;

  public final Provider<CacheServiceHolder> cacheServiceHolderProvider;

  public OrderPresenterFactory(
      MembersInjector<OrderPresenter> membersInjector,
      Provider<ApiManager> apiManagerProvider,
      Provider<CacheServiceHolder> cacheServiceHolderProvider) {
    this.membersInjector = membersInjector;
    this.apiManagerProvider = apiManagerProvider;
    this.cacheServiceHolderProvider = cacheServiceHolderProvider;
  }

  @Override
  public OrderPresenter get() {
    // A new presenter is created on each get(); any sharing of the ApiManager depends on the
    // provider's own scope.
    OrderPresenter presenter =
        new OrderPresenter(apiManagerProvider.get(), cacheServiceHolderProvider.get());
    // The constructor must run before member injection, since injection acts on the instance it
    // returns.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  public static Factory<OrderPresenter> create(
      MembersInjector<OrderPresenter> membersInjector,
      Provider<ApiManager> apiManagerProvider,
      Provider<CacheServiceHolder> cacheServiceHolderProvider) {
    return new OrderPresenterFactory(membersInjector, apiManagerProvider, cacheServiceHolderProvider);
  }
}
