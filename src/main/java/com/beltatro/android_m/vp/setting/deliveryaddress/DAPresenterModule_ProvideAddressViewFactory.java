/*
 * Returns the address view stored in the module and checks it for null on every get. The module
 * only holds a view after setAddressView, so without that call get throws NullPointerException.
 */
package com.beltatro.android_m.vp.setting.deliveryaddress;

import com.beltatro.android_m.vp.address.AddressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DAPresenterModule_ProvideAddressViewFactory implements Factory<AddressContract.View> {
  private final DAPresenterModule module;

  public DAPresenterModule_ProvideAddressViewFactory(DAPresenterModule module) {
    this.module = module;
  }

  @Override
  public AddressContract.View get() {
    // The check runs at each get, not at construction, so a missing view only fails on first use.
    return Preconditions.checkNotNull(
        module.provideAddressView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddressContract.View> create(DAPresenterModule module) {
    return new DAPresenterModule_ProvideAddressViewFactory(module);
  }
}
