/*
 * Construction here runs the presenter constructor, which is when the member id is read, so it
 * happens at the first get. The component wraps create() in DoubleCheck, so per component only
 * that first call reaches this factory.
 */
package com.beltatro.android_m.vp.car.bind;

import com.beltatro.android_m.contract.car.SolneNorNumberContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds SolneNorNumberPresenter from the model, view and error-handler providers, then runs
 * member injection on the new object.
 */
public final class SolneNorNumberPresenter_Factory implements Factory<SolneNorNumberPresenter> {
  /**
   * The component passes a noOp injector, so in practice member injection adds nothing to the new
   * presenter.
   */
  private final MembersInjector<SolneNorNumberPresenter> solneNorNumberPresenterMembersInjector;

  private final Provider<SolneNorNumberContract.Model> modelProvider;

  private final Provider<SolneNorNumberContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  public SolneNorNumberPresenter_Factory(
      MembersInjector<SolneNorNumberPresenter> solneNorNumberPresenterMembersInjector,
      Provider<SolneNorNumberContract.Model> modelProvider,
      Provider<SolneNorNumberContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    this.solneNorNumberPresenterMembersInjector = solneNorNumberPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public SolneNorNumberPresenter get() {
    // Java evaluates the arguments left to right, so the model provider is read before the view
    // and the handler. A failure in any provider stops the work before the presenter exists.
    return MembersInjectors.injectMembers(
        solneNorNumberPresenterMembersInjector,
        new SolneNorNumberPresenter(
            modelProvider.get(), rootViewProvider.get(), handlerProvider.get()));
  }

  /**
   * Static entry used by the component. It only forwards to the constructor and does no null
   * checks on the providers.
   */
  public static Factory<SolneNorNumberPresenter> create(
      MembersInjector<SolneNorNumberPresenter> solneNorNumberPresenterMembersInjector,
      Provider<SolneNorNumberContract.Model> modelProvider,
      Provider<SolneNorNumberContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    return new SolneNorNumberPresenter_Factory(
        solneNorNumberPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider);
  }
}
