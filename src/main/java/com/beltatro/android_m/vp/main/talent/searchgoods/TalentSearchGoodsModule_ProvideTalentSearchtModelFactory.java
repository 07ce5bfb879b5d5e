/*
 * Dagger factory that, on each get(), takes a TalentSearchGoodsModel from modelProvider and passes
 * it to TalentSearchGoodsModule.provideTalentSearchtModel, returning the contract Model. A null
 * result throws NullPointerException with the given message.
 */
package com.beltatro.android_m.vp.main.talent.searchgoods;

import com.beltatro.android_m.model.TalentSearchGoodsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TalentSearchGoodsModule_ProvideTalentSearchtModelFactory
    implements Factory<TalentSearchGoodsContract.Model> {
  private final TalentSearchGoodsModule module;

  private final Provider<TalentSearchGoodsModel> modelProvider;

  public TalentSearchGoodsModule_ProvideTalentSearchtModelFactory(
      TalentSearchGoodsModule module, Provider<TalentSearchGoodsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TalentSearchGoodsContract.Model get() {
    // modelProvider.get() runs inside every call, so without caching by the caller each get()
    // could build a new model. The component supplies a DoubleCheck-wrapped provider.
    return Preconditions.checkNotNull(
        module.provideTalentSearchtModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TalentSearchGoodsContract.Model> create(
      TalentSearchGoodsModule module, Provider<TalentSearchGoodsModel> modelProvider) {
    return new TalentSearchGoodsModule_ProvideTalentSearchtModelFactory(module, modelProvider);
  }
}
