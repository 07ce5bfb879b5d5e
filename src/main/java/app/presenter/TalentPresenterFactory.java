/*
 * Dagger factory for TalentPresenter. get() builds the presenter from the two providers' current
 * values, then hands it to the members injector and returns the injected object. All three
 * collaborators are final fields set once in the constructor. create is a static entry point that
 * just calls the constructor.
 */
package app.presenter;

import app.api.ApiManager;

import dagger.internal.MembersInjectors;

import app.injection.CacheServiceHolder;

import javax.inject.Provider;

import dagger.MembersInjector;

import dagger.internal.Factory;

public final class TalentPresenterFactory implements Factory<TalentPresenter> {
  public final MembersInjector<TalentPresenter> membersInjector;

  public final Provider<ApiManager> apiManagerProvider;

  public final Provider<CacheServiceHolder> cacheServiceHolderProvider;

  public TalentPresenterFactory(
      MembersInjector<TalentPresenter> membersInjector,
      Provider<ApiManager> apiManagerProvider,
      Provider<CacheServiceHolder> cacheServiceHolderProvider) {
    this.membersInjector = membersInjector;
    this.apiManagerProvider = apiManagerProvider;
    this.cacheServiceHolderProvider = cacheServiceHolderProvider;
  }

  @Override
  public TalentPresenter get() {
    // The providers are asked again on every call, so each new presenter may or may not share its
    // ApiManager, as the provider decides.
    TalentPresenter presenter =
        new TalentPresenter(apiManagerProvider.get(), cacheServiceHolderProvider.get());
    // Injection needs the finished instance, so it follows construction; the presenter is returned
    // only after both steps.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  public static Factory<TalentPresenter> create(
      MembersInjector<TalentPresenter> membersInjector,
      Provider<ApiManager> apiManagerProvider,
      Provider<CacheServiceHolder> cacheServiceHolderProvider) {
    return new TalentPresenterFactory(membersInjector, apiManagerProvider, cacheServiceHolderProvider);
  }
}
