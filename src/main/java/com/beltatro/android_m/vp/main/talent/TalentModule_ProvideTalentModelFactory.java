/*
 * Adapts TalentModule.provideTalentModel into a Dagger factory: each get() fetches a TalentModel
 * from its provider, lets the module turn it into a TalentContract.Model, and returns that.
 */
package com.beltatro.android_m.vp.main.talent;

import com.beltatro.android_m.model.TalentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TalentModule_ProvideTalentModelFactory implements Factory<TalentContract.Model> {
  private final TalentModule module;

  private final Provider<TalentModel> modelProvider;

  public TalentModule_ProvideTalentModelFactory(
      TalentModule module, Provider<TalentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TalentContract.Model get() {
    // A null from the module becomes NullPointerException here, because the binding is not marked
    // @Nullable.
    return Preconditions.checkNotNull(
        module.provideTalentModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TalentContract.Model> create(
      TalentModule module, Provider<TalentModel> modelProvider) {
    return new TalentModule_ProvideTalentModelFactory(module, modelProvider);
  }
}
