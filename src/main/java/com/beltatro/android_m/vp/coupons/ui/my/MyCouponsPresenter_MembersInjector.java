/*
 * Fills an already constructed MyCouponsPresenter with its error handler, model and view, each
 * fetched from its own provider when injectMembers runs.
 */
package com.beltatro.android_m.vp.coupons.ui.my;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyCouponsPresenter_MembersInjector
        implements MembersInjector<MyCouponsPresenter> {
  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<MyCouponsContract.Model> mModelProvider;

  private final Provider<MyCouponsContract.View> mRootViewProvider;

  public MyCouponsPresenter_MembersInjector(
      Provider<RxErrorHandler> handlerProvider,
      Provider<MyCouponsContract.Model> mModelProvider,
      Provider<MyCouponsContract.View> mRootViewProvider) {
    this.handlerProvider = handlerProvider;
    this.mModelProvider = mModelProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<MyCouponsPresenter> create(
      Provider<RxErrorHandler> handlerProvider,
      Provider<MyCouponsContract.Model> mModelProvider,
      Provider<MyCouponsContract.View> mRootViewProvider) {
    return new MyCouponsPresenter_MembersInjector(handlerProvider, mModelProvider, mRootViewProvider);
  }

  @Override
  public void injectMembers(MyCouponsPresenter instance) {
    if (instance == null) {
      // A null target is rejected before any provider is queried.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The handler is assigned straight to the field, while the model and view go through setters.
    instance.handler = handlerProvider.get();
    // The model is set before the view, and each provider is asked once per injection.
    instance.setModel(mModelProvider.get());
    instance.setRootView(mRootViewProvider.get());
  }
}
