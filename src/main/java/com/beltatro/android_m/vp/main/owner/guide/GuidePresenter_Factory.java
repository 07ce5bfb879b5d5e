/*
 * Builds GuidePresenter for the DI graph. get() takes a model, a view and an error handler from
 * the three providers, constructs the presenter, then runs the members injector on that instance
 * before returning it. Every get() call constructs a new presenter. create() is a static shorthand
 * for the constructor with the same four arguments.
 */
package com.beltatro.android_m.vp.main.owner.guide;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GuidePresenter_Factory implements Factory<GuidePresenter> {
  /**
   * Applied after construction, so any members injected into the presenter are set on the fresh
   * instance.
   */
  private final MembersInjector<GuidePresenter> guidePresenterMembersInjector;

  private final Provider<GuideContract.Model> modelProvider;

  private final Provider<GuideContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  public GuidePresenter_Factory(
      MembersInjector<GuidePresenter> guidePresenterMembersInjector,
      Provider<GuideContract.Model> modelProvider,
      Provider<GuideContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    this.guidePresenterMembersInjector = guidePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public GuidePresenter get() {
    // Constructor injection happens first and member injection second; the presenter is returned
    // only after both.
    return MembersInjectors.injectMembers(
            guidePresenterMembersInjector,
            new GuidePresenter(
                modelProvider.get(), rootViewProvider.get(), handlerProvider.get()));
  }

  public static Factory<GuidePresenter> create(
      MembersInjector<GuidePresenter> guidePresenterMembersInjector,
      Provider<GuideContract.Model> modelProvider,
      Provider<GuideContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    return new GuidePresenter_Factory(
        guidePresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider);
  }
}
