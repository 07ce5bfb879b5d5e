/*
 * Creates ExchangeCouponPresenter instances on demand. get pulls the model, view and error handler
 * from their providers, calls the injected constructor, then runs the members injector on the new
 * object and returns it. Nothing is cached here, so each get yields a distinct presenter. The
 * component passes a no-op members injector and does not wrap this factory in DoubleCheck.
 */
package com.beltatro.android_m.vp.car.exchange;

import com.beltatro.android_m.contract.car.ExchangeCouponContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExchangeCouponPresenter_Factory
    implements Factory<ExchangeCouponPresenter> {
  private final MembersInjector<ExchangeCouponPresenter>
      exchangeCouponPresenterMembersInjector;

  private final Provider<ExchangeCouponContract.Model> modelProvider;

  private final Provider<ExchangeCouponContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  public ExchangeCouponPresenter_Factory(
      MembersInjector<ExchangeCouponPresenter> exchangeCouponPresenterMembersInjector,
      Provider<ExchangeCouponContract.Model> modelProvider,
      Provider<ExchangeCouponContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    this.exchangeCouponPresenterMembersInjector = exchangeCouponPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public ExchangeCouponPresenter get() {
    // The providers are read in constructor-argument order: model, then view, then handler. Member
    // injection happens only after construction succeeds, and the injected instance is returned.
    return MembersInjectors.injectMembers(
        exchangeCouponPresenterMembersInjector,
        new ExchangeCouponPresenter(
            modelProvider.get(), rootViewProvider.get(), handlerProvider.get()));
  }

  public static Factory<ExchangeCouponPresenter> create(
      MembersInjector<ExchangeCouponPresenter> exchangeCouponPresenterMembersInjector,
      Provider<ExchangeCouponContract.Model> modelProvider,
      Provider<ExchangeCouponContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    return new ExchangeCouponPresenter_Factory(
        exchangeCouponPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider);
  }
}
