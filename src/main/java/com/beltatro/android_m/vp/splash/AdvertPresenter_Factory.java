/*
 * Builds AdvertPresenter instances for injection: get() takes a model, a view and an
 * RxErrorHandler from its three providers, constructs the presenter, then runs the members
 * injector on it before returning it.
 */
package com.beltatro.android_m.vp.splash;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AdvertPresenter_Factory implements Factory<AdvertPresenter> {
  /**
   * Runs on each new presenter after construction; DaggerAdvertComponent passes a no-op injector
   * here.
   */
  private final MembersInjector<AdvertPresenter> advertPresenterMembersInjector;
  private final Provider<AdvertContract.Model> modelProvider;
  private final Provider<AdvertContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;

  public AdvertPresenter_Factory(
      MembersInjector<AdvertPresenter> advertPresenterMembersInjector,
      Provider<AdvertContract.Model> modelProvider,
      Provider<AdvertContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    this.advertPresenterMembersInjector = advertPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public AdvertPresenter get() {
    // The providers are asked again on each call, so every get() builds a new presenter unless the
    // caller wraps this factory in a caching provider.
    return MembersInjectors.injectMembers(
        advertPresenterMembersInjector,
        new AdvertPresenter(
            modelProvider.get(), rootViewProvider.get(), handlerProvider.get()));
  }

  public static Factory<AdvertPresenter> create(
      MembersInjector<AdvertPresenter> advertPresenterMembersInjector,
      Provider<AdvertContract.Model> modelProvider,
      Provider<AdvertContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    return new AdvertPresenter_Factory(
        advertPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider);
  }
}
