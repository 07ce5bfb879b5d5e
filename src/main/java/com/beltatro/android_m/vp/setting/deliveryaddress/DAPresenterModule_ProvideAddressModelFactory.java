/*
 * Produces the AddressContract.Model binding: get takes an AddressModel from its supplier and
 * passes it through the module's provideAddressModel, which returns it unchanged. Each get asks
 * the supplier again. Any caching comes from wrapping this factory, as the delivery-address
 * component does with DoubleCheck.
 */
package com.beltatro.android_m.vp.setting.deliveryaddress;

import com.beltatro.android_m.model.AddressModel;
import com.beltatro.android_m.vp.address.AddressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DAPresenterModule_ProvideAddressModelFactory implements Factory<AddressContract.Model> {
  private final DAPresenterModule module;

  private final Provider<AddressModel> modelProvider;

  public DAPresenterModule_ProvideAddressModelFactory(DAPresenterModule module,
      Provider<AddressModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddressContract.Model get() {
    // If the module returns null, a NullPointerException is thrown with this message instead of
    // handing null on.
    return Preconditions.checkNotNull(
        module.provideAddressModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddressContract.Model> create(DAPresenterModule module,
      Provider<AddressModel> modelProvider) {
    return new DAPresenterModule_ProvideAddressModelFactory(module, modelProvider);
  }
}
