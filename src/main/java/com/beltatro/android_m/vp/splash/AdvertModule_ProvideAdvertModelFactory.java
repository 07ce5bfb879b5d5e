/*
 * Supplies the advert Model for injection: each get() takes a CommonModel from its provider,
 * passes it to AdvertModule.provideAdvertModel and returns the result.
 */
package com.beltatro.android_m.vp.splash;

import com.beltatro.android_m.model.CommonModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdvertModule_ProvideAdvertModelFactory implements Factory<AdvertContract.Model> {
  private final AdvertModule module;
  private final Provider<CommonModel> modelProvider;

  public AdvertModule_ProvideAdvertModelFactory(
      AdvertModule module, Provider<CommonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AdvertContract.Model get() {
    // A null result from provideAdvertModel throws NullPointerException here, because the method
    // is not marked @Nullable, so a missing model fails at injection time and not later in the
    // presenter.
    return Preconditions.checkNotNull(
        module.provideAdvertModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdvertContract.Model> create(
      AdvertModule module, Provider<CommonModel> modelProvider) {
    return new AdvertModule_ProvideAdvertModelFactory(module, modelProvider);
  }
}
