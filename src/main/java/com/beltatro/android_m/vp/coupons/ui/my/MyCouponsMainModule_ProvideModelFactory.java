/*
 * Builds the tab screen's model on request. It pulls a CouponsModel from its provider, passes it
 * through the module's provideModel, and rejects a null result.
 */
package com.beltatro.android_m.vp.coupons.ui.my;

import com.beltatro.android_m.vp.coupons.model.CouponsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyCouponsMainModule_ProvideModelFactory
        implements Factory<MyCouponsMainContract.Model> {
  private final MyCouponsMainModule module;

  private final Provider<CouponsModel> modelProvider;

  public MyCouponsMainModule_ProvideModelFactory(
      MyCouponsMainModule module, Provider<CouponsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyCouponsMainContract.Model get() {
    // checkNotNull throws NullPointerException with this message, so a null model is caught here
    // before it reaches the presenter.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The arguments are only stored; nothing is fetched until get() runs.
   */
  public static Factory<MyCouponsMainContract.Model> create(
      MyCouponsMainModule module, Provider<CouponsModel> modelProvider) {
    return new MyCouponsMainModule_ProvideModelFactory(module, modelProvider);
  }
}
