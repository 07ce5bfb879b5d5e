/*
 * Sets the presenter's two address fields. injectMembers fills both from suppliers fixed at
 * construction after a null check. The two static methods each fill one field from a supplier
 * passed per call, and a null instance makes them fail with NullPointerException on the field
 * write.
 */
package com.beltatro.android_m.vp.setting.deliveryaddress;

import com.beltatro.android_m.vp.address.AddressContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryAddressPresenter_MembersInjector implements MembersInjector<DeliveryAddressPresenter> {
  private final Provider<AddressContract.Model> mAddressModelProvider;

  private final Provider<AddressContract.View> mAddressViewProvider;

  public DeliveryAddressPresenter_MembersInjector(
      Provider<AddressContract.Model> mAddressModelProvider,
      Provider<AddressContract.View> mAddressViewProvider) {
    this.mAddressModelProvider = mAddressModelProvider;
    this.mAddressViewProvider = mAddressViewProvider;
  }

  public static MembersInjector<DeliveryAddressPresenter> create(
      Provider<AddressContract.Model> mAddressModelProvider,
      Provider<AddressContract.View> mAddressViewProvider) {
    return new DeliveryAddressPresenter_MembersInjector(mAddressModelProvider, mAddressViewProvider);
  }

  @Override
  public void injectMembers(DeliveryAddressPresenter instance) {
    // Null is rejected before either supplier is asked, so no supplier work happens for a null
    // instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The model is set before the view; if the model supplier throws, the view field stays unset.
    instance.mAddressModel = mAddressModelProvider.get();
    instance.mAddressView = mAddressViewProvider.get();
  }

  /**
   * Asks the given supplier once and writes the result; the view field is left as it was.
   */
  public static void injectMAddressModel(DeliveryAddressPresenter instance,
      Provider<AddressContract.Model> mAddressModelProvider) {
    instance.mAddressModel = mAddressModelProvider.get();
  }

  public static void injectMAddressView(DeliveryAddressPresenter instance,
      Provider<AddressContract.View> mAddressViewProvider) {
    instance.mAddressView = mAddressViewProvider.get();
  }
}
