/*
 * Builds a new DeliveryAddressPresenter on every get. It asks the model, view and error-handler
 * suppliers, calls the constructor with their values, then runs the members injector to fill the
 * address fields before returning the object. The delivery-address component does not cache this
 * factory, so each call there yields a fresh presenter with its own error handler lookup.
 */
package com.beltatro.android_m.vp.setting.deliveryaddress;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeliveryAddressPresenter_Factory implements Factory<DeliveryAddressPresenter> {
  /**
   * Fills mAddressModel and mAddressView once the constructor has returned.
   */
  private final MembersInjector<DeliveryAddressPresenter> deliveryAddressPresenterMembersInjector;

  /**
   * Supplies the DeliveryAddressContract.Model passed as the constructor's first argument; in the
   * delivery-address component this is the cached UserModel.
   */
  private final Provider<DeliveryAddressContract.Model> userRepositoryProvider;

  private final Provider<DeliveryAddressContract.View> viewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  public DeliveryAddressPresenter_Factory(
      MembersInjector<DeliveryAddressPresenter> deliveryAddressPresenterMembersInjector,
      Provider<DeliveryAddressContract.Model> userRepositoryProvider,
      Provider<DeliveryAddressContract.View> viewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    this.deliveryAddressPresenterMembersInjector = deliveryAddressPresenterMembersInjector;
    this.userRepositoryProvider = userRepositoryProvider;
    this.viewProvider = viewProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public DeliveryAddressPresenter get() {
    // Construction comes first and injection second, so the address fields are still null while
    // the constructor runs.
    return MembersInjectors.injectMembers(
        deliveryAddressPresenterMembersInjector,
        new DeliveryAddressPresenter(
            userRepositoryProvider.get(), viewProvider.get(), handlerProvider.get()));
  }

  public static Factory<DeliveryAddressPresenter> create(
      MembersInjector<DeliveryAddressPresenter> deliveryAddressPresenterMembersInjector,
      Provider<DeliveryAddressContract.Model> userRepositoryProvider,
      Provider<DeliveryAddressContract.View> viewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    return new DeliveryAddressPresenter_Factory(
        deliveryAddressPresenterMembersInjector,
        userRepositoryProvider,
        viewProvider,
        handlerProvider);
  }
}
