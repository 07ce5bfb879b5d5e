/*
 * Adapts a GuideModel into the contract model through the module's provideGuidetModel, fetching
 * the model from its provider on every get.
 */
package com.beltatro.android_m.vp.main.owner.guide;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuideModule_ProvideGuidetModelFactory implements Factory<GuideContract.Model> {
  private final GuideModule module;

  private final Provider<GuideModel> modelProvider;

  public GuideModule_ProvideGuidetModelFactory(
      GuideModule module, Provider<GuideModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GuideContract.Model get() {
    // A null from the module throws a NullPointerException with this message instead of reaching
    // the presenter.
    return Preconditions.checkNotNull(
        module.provideGuidetModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GuideContract.Model> create(
      GuideModule module, Provider<GuideModel> modelProvider) {
    return new GuideModule_ProvideGuidetModelFactory(module, modelProvider);
  }
}
