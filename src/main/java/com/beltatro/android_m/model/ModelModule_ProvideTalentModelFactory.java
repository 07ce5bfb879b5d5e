/*
 * Dagger factory that supplies a TalentModel by passing the provider's instance through
 * ModelModule.provideTalentModel.
 */
package com.beltatro.android_m.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelModule_ProvideTalentModelFactory
    implements Factory<TalentModel> {
  private final ModelModule module;

  private final Provider<TalentModel> modelProvider;

  public ModelModule_ProvideTalentModelFactory(
      ModelModule module, Provider<TalentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TalentModel get() {
    // A null from the module method fails here with a NullPointerException carrying this message,
    // since the provides method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideTalentModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TalentModel> create(
      ModelModule module, Provider<TalentModel> modelProvider) {
    return new ModelModule_ProvideTalentModelFactory(module, modelProvider);
  }
}
