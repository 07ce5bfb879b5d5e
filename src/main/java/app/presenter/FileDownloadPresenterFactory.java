/*
 * Dagger factory for FileDownloadPresenter. get() first builds the presenter from the current
 * ApiManager and CacheServiceHolder providers, then passes it through the members injector before
 * returning it. The three fields are fixed at construction, and the static create method only
 * forwards to the constructor. No instance is cached, so each get() yields a new presenter.
 */
package app.presenter;

import app.api.ApiManager;

import dagger.internal.MembersInjectors;

import app.injection.CacheServiceHolder;

import javax.inject.Provider;

import dagger.MembersInjector;

import dagger.internal.Factory;

public final class FileDownloadPresenterFactory implements Factory<FileDownloadPresenter> {
  public final MembersInjector<FileDownloadPresenter> membersInjector;

  public final Provider<ApiManager> apiManagerProvider;

  public final Provider<CacheServiceHolder> cacheServiceHolderProvider;

  public FileDownloadPresenterFactory(
      MembersInjector<FileDownloadPresenter> membersInjector,
      Provider<ApiManager> apiManagerProvider,
      Provider<CacheServiceHolder> cacheServiceHolderProvider) {
    this.membersInjector = membersInjector;
    this.apiManagerProvider = apiManagerProvider;
    this.cacheServiceHolderProvider = cacheServiceHolderProvider;
  }

  @Override
  public FileDownloadPresenter get() {
    // Both dependencies are fetched from their providers at this moment rather than stored, so
    // each presenter sees whatever those providers currently supply.
    FileDownloadPresenter presenter =
        new FileDownloadPresenter(apiManagerProvider.get(), cacheServiceHolderProvider.get());
    // Injection of members needs the constructed object, so this step cannot move before the
    // constructor call.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  public static Factory<FileDownloadPresenter> create(
      MembersInjector<FileDownloadPresenter> membersInjector,
      Provider<ApiManager> apiManagerProvider,
      Provider<CacheServiceHolder> cacheServiceHolderProvider) {
    return new FileDownloadPresenterFactory(membersInjector, apiManagerProvider, cacheServiceHolderProvider);
  }
}
