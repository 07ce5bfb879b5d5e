/*
 * Dagger factory for OwnerPresenter. Each get() builds a new presenter from the model, view and
 * error-handler providers, then runs the members injector on it so the field-injected models are
 * set before the instance is returned.
 */
package com.beltatro.android_m.vp.main.owner;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OwnerPresenter_Factory implements Factory<OwnerPresenter> {
  private final MembersInjector<OwnerPresenter> ownerPresenterMembersInjector;
  private final Provider<OwnerContract.Model> modelProvider;
  private final Provider<OwnerContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;

  public OwnerPresenter_Factory(
      MembersInjector<OwnerPresenter> ownerPresenterMembersInjector,
      Provider<OwnerContract.Model> modelProvider,
      Provider<OwnerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    this.ownerPresenterMembersInjector = ownerPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public OwnerPresenter get() {
    // Construction comes first and injection second, so the injected fields are not available
    // inside the OwnerPresenter constructor.
    return MembersInjectors.injectMembers(
        ownerPresenterMembersInjector,
        new OwnerPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get()));
  }

  public static Factory<OwnerPresenter> create(
      MembersInjector<OwnerPresenter> ownerPresenterMembersInjector,
      Provider<OwnerContract.Model> modelProvider,
      Provider<OwnerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    return new OwnerPresenter_Factory(
        ownerPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider);
  }
}
