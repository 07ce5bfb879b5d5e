/*
 * Sets OrderPresenter's handler field from a provider of RxErrorHandler. Each injectMembers call
 * asks the provider again, so whether presenters share one handler depends on that provider.
 */
package com.beltatro.android_m.vp.n_order;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderPresenter_MembersInjector implements MembersInjector<OrderPresenter> {
  private final Provider<RxErrorHandler> handlerProvider;

  public OrderPresenter_MembersInjector(Provider<RxErrorHandler> handlerProvider) {
    this.handlerProvider = handlerProvider;
  }

  public static MembersInjector<OrderPresenter> create(Provider<RxErrorHandler> handlerProvider) {
    return new OrderPresenter_MembersInjector(handlerProvider);
  }

  @Override
  public void injectMembers(OrderPresenter instance) {
    // A null target fails at once with NullPointerException, before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.handler = handlerProvider.get();
  }
}
