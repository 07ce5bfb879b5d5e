/*
 * Builds a PaymentPresenter on each get(). It pulls the model, view and error handler from their
 * providers, constructs the presenter with them, then runs the members injector on it and returns
 * the instance that MembersInjectors.injectMembers hands back. create() wraps the same four
 * arguments in a new factory.
 */
package com.beltatro.android_m.vp.car.payment;

import com.beltatro.android_m.contract.car.PaymentContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PaymentPresenter_Factory implements
    Factory<PaymentPresenter> {

  /**
   * Applied after construction, while the constructor itself already receives the model, view and
   * handler.
   */
  private final MembersInjector<PaymentPresenter> paymentPresenterMembersInjector;
  private final Provider<PaymentContract.Model> modelProvider;
  private final Provider<PaymentContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;

  public PaymentPresenter_Factory(
      MembersInjector<PaymentPresenter> paymentPresenterMembersInjector,
      Provider<PaymentContract.Model> modelProvider,
      Provider<PaymentContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    this.paymentPresenterMembersInjector = paymentPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public PaymentPresenter get() {
    // Nothing is cached here, so two get() calls yield two presenters, each built from fresh
    // values from the three providers.
    return MembersInjectors.injectMembers(paymentPresenterMembersInjector, new PaymentPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get()));
  }

  public static Factory<PaymentPresenter> create(
      MembersInjector<PaymentPresenter> paymentPresenterMembersInjector,
      Provider<PaymentContract.Model> modelProvider,
      Provider<PaymentContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    return new PaymentPresenter_Factory(paymentPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider);
  }

}
