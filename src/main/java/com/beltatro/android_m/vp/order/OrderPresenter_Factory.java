/*
 * Builds a new OrderPresenter each time get() is called. It pulls a model, a confirm-order view
 * and an RxErrorHandler from its three providers, then runs the stored members injector on the new
 * instance. The static create method wires the providers in. The factory keeps no instance between
 * calls, so any reuse has to come from whatever wraps it.
 */
package com.beltatro.android_m.vp.order;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  private final MembersInjector<OrderPresenter> orderPresenterMembersInjector;

  private final Provider<OrderContract.Model> modelProvider;

  private final Provider<OrderContract.ConfirmOrderView> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  public OrderPresenter_Factory(
      MembersInjector<OrderPresenter> orderPresenterMembersInjector,
      Provider<OrderContract.Model> modelProvider,
      Provider<OrderContract.ConfirmOrderView> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    this.orderPresenterMembersInjector = orderPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public OrderPresenter get() {
    // Each provider is read again on every call, in model, view, handler order. injectMembers then
    // applies member injection to the freshly constructed presenter and returns that same
    // presenter.
    return MembersInjectors.injectMembers(
        orderPresenterMembersInjector,
        new OrderPresenter(
            modelProvider.get(), rootViewProvider.get(), handlerProvider.get()));
  }

  public static Factory<OrderPresenter> create(
      MembersInjector<OrderPresenter> orderPresenterMembersInjector,
      Provider<OrderContract.Model> modelProvider,
      Provider<OrderContract.ConfirmOrderView> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    return new OrderPresenter_Factory(
        orderPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider);
  }
}
