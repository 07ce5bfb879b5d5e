package app.presenter;

import app.api.ApiManager;

import dagger.internal.MembersInjectors;

import app.injection.CacheServiceHolder;

import javax.inject.Provider;

import app.inject.b_2;

import og.d_2;

/**
 * Every get() call builds a new presenter from the providers and then passes it with
 * membersInjector to MembersInjectors.a.
 */
public final class FileDownloadPresenterFactory implements d_2<FileDownloadPresenter> {
  public final b_2<FileDownloadPresenter> membersInjector;

  public final Provider<ApiManager> apiManagerProvider;

  public final Provider<CacheServiceHolder> cacheServiceHolderProvider;

  public FileDownloadPresenterFactory(
      b_2<FileDownloadPresenter> membersInjector,
      Provider<ApiManager> apiManagerProvider,
      Provider<CacheServiceHolder> cacheServiceHolderProvider) {
    this.membersInjector = membersInjector;
    this.apiManagerProvider = apiManagerProvider;
    this.cacheServiceHolderProvider = cacheServiceHolderProvider;
  }

  @Override
  public FileDownloadPresenter get() {
    // The providers are read on every call, so nothing is cached between presenters.
    FileDownloadPresenter presenter =
        new FileDownloadPresenter(apiManagerProvider.get(), cacheServiceHolderProvider.get());
    MembersInjectors.a(membersInjector, presenter);
    return presenter;
  }

  public static d_2<FileDownloadPresenter> create(
      b_2<FileDownloadPresenter> membersInjector,
      Provider<ApiManager> apiManagerProvider,
      Provider<CacheServiceHolder> cacheServiceHolderProvider) {
    // Same as calling the constructor directly.
    return new FileDownloadPresenterFactory(membersInjector, apiManagerProvider, cacheServiceHolderProvider);
  }
}
