/*
 * Dagger factory that builds a new IntegralRecordPresenter on each get. It takes a model, a view
 * and an RxErrorHandler from its three providers and passes them to the presenter's constructor.
 * It then runs the members injector over the new instance and returns it, so constructor arguments
 * are in place before any field injection. The static create is a shorthand for the constructor
 * with the same four arguments.
 */
package com.beltatro.android_m.vp.main.owner.integral;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IntegralRecordPresenter_Factory implements Factory<IntegralRecordPresenter> {
  private final MembersInjector<IntegralRecordPresenter> integralRecordPresenterMembersInjector;
  private final Provider<IntegralRecordContract.Model> modelProvider;
  private final Provider<IntegralRecordContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;

  public IntegralRecordPresenter_Factory(
      MembersInjector<IntegralRecordPresenter> integralRecordPresenterMembersInjector,
      Provider<IntegralRecordContract.Model> modelProvider,
      Provider<IntegralRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    this.integralRecordPresenterMembersInjector = integralRecordPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public IntegralRecordPresenter get() {
    // The providers are called on every get, in constructor order (model, view, handler), so their
    // own scoping decides whether these values are shared between presenters.
    return MembersInjectors.injectMembers(
        integralRecordPresenterMembersInjector,
        new IntegralRecordPresenter(
            modelProvider.get(), rootViewProvider.get(), handlerProvider.get()));
  }

  public static Factory<IntegralRecordPresenter> create(
      MembersInjector<IntegralRecordPresenter> integralRecordPresenterMembersInjector,
      Provider<IntegralRecordContract.Model> modelProvider,
      Provider<IntegralRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    return new IntegralRecordPresenter_Factory(
        integralRecordPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider);
  }
}
