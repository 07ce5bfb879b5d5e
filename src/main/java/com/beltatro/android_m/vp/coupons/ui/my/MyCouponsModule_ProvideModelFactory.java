/*
 * Yields the list screen's model by fetching a CouponsModel from its provider, routing it through
 * the module's provideModel, and failing fast on null.
 */
package com.beltatro.android_m.vp.coupons.ui.my;

import com.beltatro.android_m.vp.coupons.model.CouponsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyCouponsModule_ProvideModelFactory
        implements Factory<MyCouponsContract.Model> {
  private final MyCouponsModule module;

  private final Provider<CouponsModel> modelProvider;

  public MyCouponsModule_ProvideModelFactory(
      MyCouponsModule module, Provider<CouponsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyCouponsContract.Model get() {
    // A null model throws NullPointerException with this message here rather than later inside the
    // presenter.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyCouponsContract.Model> create(
      MyCouponsModule module, Provider<CouponsModel> modelProvider) {
    return new MyCouponsModule_ProvideModelFactory(module, modelProvider);
  }
}
