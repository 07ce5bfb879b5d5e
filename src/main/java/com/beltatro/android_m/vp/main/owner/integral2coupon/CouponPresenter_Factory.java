/*
 * Dagger factory that builds a new CouponPresenter on each get. It passes the model, view and
 * RxErrorHandler from its providers to the constructor, then runs the members injector, which
 * fills the presenter's injected couponModel field. Because of this order, the field is set before
 * the instance is returned. The static create is a shorthand for the constructor with the same
 * four arguments.
 */
package com.beltatro.android_m.vp.main.owner.integral2coupon;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CouponPresenter_Factory implements Factory<CouponPresenter> {
  private final MembersInjector<CouponPresenter> couponPresenterMembersInjector;
  private final Provider<CouponContract.Model> modelProvider;
  private final Provider<CouponContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;

  public CouponPresenter_Factory(
      MembersInjector<CouponPresenter> couponPresenterMembersInjector,
      Provider<CouponContract.Model> modelProvider,
      Provider<CouponContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    this.couponPresenterMembersInjector = couponPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public CouponPresenter get() {
    // Without this injection step couponModel would stay null, and both presenter request methods
    // depend on it.
    return MembersInjectors.injectMembers(
        couponPresenterMembersInjector,
        new CouponPresenter(
            modelProvider.get(), rootViewProvider.get(), handlerProvider.get()));
  }

  public static Factory<CouponPresenter> create(
      MembersInjector<CouponPresenter> couponPresenterMembersInjector,
      Provider<CouponContract.Model> modelProvider,
      Provider<CouponContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    return new CouponPresenter_Factory(
        couponPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider);
  }
}
