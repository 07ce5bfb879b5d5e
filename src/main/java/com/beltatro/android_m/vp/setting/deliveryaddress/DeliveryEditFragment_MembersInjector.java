/*
 * Gives a DeliveryEditFragment its presenter by passing the fragment and a
 * DeliveryAddressPresenter provider to AppBaseFragment_MembersInjector.injectMPresenter, so the
 * presenter lands in the field declared on the base fragment.
 */
package com.beltatro.android_m.vp.setting.deliveryaddress;

import com.beltatro.android_m.core.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryEditFragment_MembersInjector implements MembersInjector<DeliveryEditFragment> {
  private final Provider<DeliveryAddressPresenter> mPresenterProvider;

  public DeliveryEditFragment_MembersInjector(
      Provider<DeliveryAddressPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeliveryEditFragment> create(
      Provider<DeliveryAddressPresenter> mPresenterProvider) {
    return new DeliveryEditFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeliveryEditFragment instance) {
    // A null fragment fails at once with NullPointerException, before the provider is asked for a
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AppBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
