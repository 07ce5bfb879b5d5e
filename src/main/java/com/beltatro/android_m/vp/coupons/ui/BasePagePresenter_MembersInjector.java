/*
 * Fills a BasePagePresenter's injected members after construction. It sets the public error
 * handler field directly, then sets the model and root view through the presenter's @Inject
 * setters. Every call takes fresh values from the three providers, so whether instances are shared
 * depends on how those providers are scoped.
 */
package com.beltatro.android_m.vp.coupons.ui;

import com.beltatro.commonlibrary.mvp.BasePageView;
import com.beltatro.commonlibrary.mvp.IModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BasePagePresenter_MembersInjector<M extends IModel, V extends BasePageView<Data>, Data>
    implements MembersInjector<BasePagePresenter<M, V, Data>> {
  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<M> mModelProvider;

  private final Provider<V> mRootViewProvider;

  public BasePagePresenter_MembersInjector(
      Provider<RxErrorHandler> handlerProvider,
      Provider<M> mModelProvider,
      Provider<V> mRootViewProvider) {
    this.handlerProvider = handlerProvider;
    this.mModelProvider = mModelProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  public static <M extends IModel, V extends BasePageView<Data>, Data> MembersInjector<BasePagePresenter<M, V, Data>>
      create(Provider<RxErrorHandler> handlerProvider, Provider<M> mModelProvider, Provider<V> mRootViewProvider) {
    return new BasePagePresenter_MembersInjector<M, V, Data>(handlerProvider, mModelProvider, mRootViewProvider);
  }

  @Override
  public void injectMembers(BasePagePresenter<M, V, Data> instance) {
    // A null presenter is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The handler must be in place before any loadData call, because loadData wraps it in a
    // MyErrorHandler.
    instance.handler = handlerProvider.get();
    instance.setModel(mModelProvider.get());
    instance.setRootView(mRootViewProvider.get());
  }
}
