/*
 * Produces a new PayPresenter on every get(). It reads the contract model, view and RxErrorHandler
 * from its providers, then applies the stored members injector. DaggerPayComponent supplies a
 * no-op injector and does not memoize this factory, so each PayActivity injection gets its own
 * presenter. create() only wraps the constructor.
 */
package com.beltatro.android_m.vp.pay;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayPresenter_Factory implements Factory<PayPresenter> {
  private final MembersInjector<PayPresenter> payPresenterMembersInjector;

  private final Provider<PayContract.Model> modelProvider;

  private final Provider<PayContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  public PayPresenter_Factory(
      MembersInjector<PayPresenter> payPresenterMembersInjector,
      Provider<PayContract.Model> modelProvider,
      Provider<PayContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    this.payPresenterMembersInjector = payPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public PayPresenter get() {
    // Providers are read in constructor-argument order. In DaggerPayComponent the model and view
    // providers are memoized, so repeated calls share them even though each call builds a new
    // presenter.
    return MembersInjectors.injectMembers(
        payPresenterMembersInjector,
        new PayPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get()));
  }

  public static Factory<PayPresenter> create(
      MembersInjector<PayPresenter> payPresenterMembersInjector,
      Provider<PayContract.Model> modelProvider,
      Provider<PayContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    return new PayPresenter_Factory(
        payPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider);
  }
}
