/*
 * Produces the DeliveryAddressContract.Model binding: get takes a UserModel from its supplier and
 * hands it to the module's provideModel, which returns that same object typed as the
 * delivery-address model. A null result throws NullPointerException with the non-@Nullable
 * message.
 */
package com.beltatro.android_m.vp.setting.deliveryaddress;

import com.beltatro.android_m.model.UserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DAPresenterModule_ProvideModelFactory implements Factory<DeliveryAddressContract.Model> {
  private final DAPresenterModule module;

  private final Provider<UserModel> modelProvider;

  public DAPresenterModule_ProvideModelFactory(DAPresenterModule module,
      Provider<UserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DeliveryAddressContract.Model get() {
    // The supplier is asked once per get, so whether the model is shared depends on whoever wraps
    // this factory.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeliveryAddressContract.Model> create(DAPresenterModule module,
      Provider<UserModel> modelProvider) {
    return new DAPresenterModule_ProvideModelFactory(module, modelProvider);
  }
}
