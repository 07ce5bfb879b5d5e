/*
 * Builds SplashPresenter instances for injection: get() takes a model, a view and an
 * RxErrorHandler from its three providers, constructs the presenter, then runs the members
 * injector on it before returning it.
 */
package com.beltatro.android_m.vp.splash;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  /**
   * Runs on each new presenter after construction, so any field injection happens after the
   * constructor.
   */
  private final MembersInjector<SplashPresenter> splashPresenterMembersInjector;
  private final Provider<SplashContract.Model> modelProvider;
  private final Provider<SplashContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;

  public SplashPresenter_Factory(
      MembersInjector<SplashPresenter> splashPresenterMembersInjector,
      Provider<SplashContract.Model> modelProvider,
      Provider<SplashContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    this.splashPresenterMembersInjector = splashPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public SplashPresenter get() {
    // The providers are asked again on each call, so every get() builds a new presenter unless the
    // caller wraps this factory in a caching provider.
    return MembersInjectors.injectMembers(
        splashPresenterMembersInjector,
        new SplashPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get()));
  }

  public static Factory<SplashPresenter> create(
      MembersInjector<SplashPresenter> splashPresenterMembersInjector,
      Provider<SplashContract.Model> modelProvider,
      Provider<SplashContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    return new SplashPresenter_Factory(
        splashPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider);
  }
}
