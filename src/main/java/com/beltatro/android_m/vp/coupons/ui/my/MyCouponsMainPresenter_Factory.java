/*
 * Creates a MyCouponsMainPresenter. It draws the model, view and error handler from their
 * providers, calls the constructor, and then runs the members injector on the new object.
 */
package com.beltatro.android_m.vp.coupons.ui.my;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyCouponsMainPresenter_Factory
        implements Factory<MyCouponsMainPresenter> {
  /**
   * Runs after construction, so whatever it injects lands on a presenter whose tab list the
   * constructor has already built.
   */
  private final MembersInjector<MyCouponsMainPresenter> myCouponsMainPresenterMembersInjector;

  private final Provider<MyCouponsMainContract.Model> modelProvider;

  private final Provider<MyCouponsMainContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  public MyCouponsMainPresenter_Factory(
      MembersInjector<MyCouponsMainPresenter> myCouponsMainPresenterMembersInjector,
      Provider<MyCouponsMainContract.Model> modelProvider,
      Provider<MyCouponsMainContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    this.myCouponsMainPresenterMembersInjector = myCouponsMainPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public MyCouponsMainPresenter get() {
    // Each get() builds a new presenter, and the providers are queried in constructor-argument
    // order: model, view, handler.
    return MembersInjectors.injectMembers(
        myCouponsMainPresenterMembersInjector,
        new MyCouponsMainPresenter(
            modelProvider.get(), rootViewProvider.get(), handlerProvider.get()));
  }

  /**
   * The providers are only stored here; none is resolved until get() is called.
   */
  public static Factory<MyCouponsMainPresenter> create(
      MembersInjector<MyCouponsMainPresenter> myCouponsMainPresenterMembersInjector,
      Provider<MyCouponsMainContract.Model> modelProvider,
      Provider<MyCouponsMainContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    return new MyCouponsMainPresenter_Factory(
        myCouponsMainPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider);
  }
}
