/*
 * Gives a DeliveryAddressFragment its DeliveryAddressPresenter through the shared base-fragment
 * helper, using the supplier passed in at construction. In the delivery-address component that
 * supplier builds a new presenter on each get, and the helper decides when it is asked.
 */
package com.beltatro.android_m.vp.setting.deliveryaddress;

import com.beltatro.android_m.core.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryAddressFragment_MembersInjector implements MembersInjector<DeliveryAddressFragment> {
  private final Provider<DeliveryAddressPresenter> mPresenterProvider;

  public DeliveryAddressFragment_MembersInjector(
      Provider<DeliveryAddressPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeliveryAddressFragment> create(
      Provider<DeliveryAddressPresenter> mPresenterProvider) {
    return new DeliveryAddressFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeliveryAddressFragment instance) {
    // A null fragment stops here with NullPointerException, so the helper is only called with a
    // real instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AppBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
