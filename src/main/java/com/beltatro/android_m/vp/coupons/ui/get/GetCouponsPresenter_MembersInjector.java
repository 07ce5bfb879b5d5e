/*
 * Fills a GetCouponsPresenter after construction with the error handler, the contract Model and
 * the contract View, each taken from its own provider. It follows the generic BasePagePresenter
 * injector but is typed to this screen's contract, so the setters receive GetCouponsContract
 * types.
 */
package com.beltatro.android_m.vp.coupons.ui.get;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GetCouponsPresenter_MembersInjector
    implements MembersInjector<GetCouponsPresenter> {
  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<GetCouponsContract.Model> mModelProvider;

  private final Provider<GetCouponsContract.View> mRootViewProvider;

  public GetCouponsPresenter_MembersInjector(
      Provider<RxErrorHandler> handlerProvider,
      Provider<GetCouponsContract.Model> mModelProvider,
      Provider<GetCouponsContract.View> mRootViewProvider) {
    this.handlerProvider = handlerProvider;
    this.mModelProvider = mModelProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<GetCouponsPresenter> create(
      Provider<RxErrorHandler> handlerProvider,
      Provider<GetCouponsContract.Model> mModelProvider,
      Provider<GetCouponsContract.View> mRootViewProvider) {
    return new GetCouponsPresenter_MembersInjector(handlerProvider, mModelProvider, mRootViewProvider);
  }

  @Override
  public void injectMembers(GetCouponsPresenter instance) {
    // A null presenter throws before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The handler has to be set before paging or claiming starts, because both wrap it in
    // MyErrorHandler.
    instance.handler = handlerProvider.get();
    instance.setModel(mModelProvider.get());
    instance.setRootView(mRootViewProvider.get());
  }
}
