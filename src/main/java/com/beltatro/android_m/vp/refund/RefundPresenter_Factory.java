/*
 * Builds RefundPresenter instances for dependency injection. get constructs a presenter from the
 * model, view and error handler providers, then runs the members injector on it to fill field
 * dependencies such as commonModel. Each get call asks every provider again and returns a new
 * presenter, so any sharing comes from the providers or the enclosing scope. The static create
 * method simply wraps the constructor.
 */
package com.beltatro.android_m.vp.refund;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RefundPresenter_Factory implements Factory<RefundPresenter> {
  private final MembersInjector<RefundPresenter> refundPresenterMembersInjector;

  private final Provider<RefundContract.Model> modelProvider;

  private final Provider<RefundContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  public RefundPresenter_Factory(
      MembersInjector<RefundPresenter> refundPresenterMembersInjector,
      Provider<RefundContract.Model> modelProvider,
      Provider<RefundContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {  
    this.refundPresenterMembersInjector = refundPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public RefundPresenter get() {  
    // Providers are read in the constructor's parameter order, model, view, then error handler;
    // field injection happens only after the constructor returns.
    return MembersInjectors.injectMembers(
        refundPresenterMembersInjector,
        new RefundPresenter(
            modelProvider.get(), rootViewProvider.get(), handlerProvider.get()));
  }

  public static Factory<RefundPresenter> create(
      MembersInjector<RefundPresenter> refundPresenterMembersInjector,
      Provider<RefundContract.Model> modelProvider,
      Provider<RefundContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {  
    return new RefundPresenter_Factory(
        refundPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider);
  }
}
