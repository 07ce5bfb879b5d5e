/*
 * Creates SearchPresenter instances for dependency injection: each get() builds a new presenter
 * from the model, view and error-handler providers, then passes it through the members injector so
 * field dependencies such as userModel are set before it is returned. The static create method
 * wraps the four dependencies into a factory.
 */
package com.beltatro.android_m.vp.search;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final MembersInjector<SearchPresenter> searchPresenterMembersInjector;

  private final Provider<SearchContract.Model> modelProvider;

  private final Provider<SearchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  public SearchPresenter_Factory(
      MembersInjector<SearchPresenter> searchPresenterMembersInjector,
      Provider<SearchContract.Model> modelProvider,
      Provider<SearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    this.searchPresenterMembersInjector = searchPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public SearchPresenter get() {
    // Construction must come first because the injected members are fields of the built instance.
    return MembersInjectors.injectMembers(
        searchPresenterMembersInjector,
        new SearchPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get()));
  }

  public static Factory<SearchPresenter> create(
      MembersInjector<SearchPresenter> searchPresenterMembersInjector,
      Provider<SearchContract.Model> modelProvider,
      Provider<SearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    return new SearchPresenter_Factory(
        searchPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider);
  }
}
