/*
 * Supplies the collect screen's Model by passing a UserModel from modelProvider to
 * CollectAndAttentionModule.provideCollectModel. Each get fetches a UserModel and calls the module
 * again, and a null result fails with a NullPointerException carrying the given message.
 */
package com.beltatro.android_m.vp.main.owner.collectattention;

import com.beltatro.android_m.model.UserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CollectAndAttentionModule_ProvideCollectModelFactory implements Factory<CollectAndAttentionContract.Model> {
  private final CollectAndAttentionModule module;
  private final Provider<UserModel> modelProvider;

  public CollectAndAttentionModule_ProvideCollectModelFactory(CollectAndAttentionModule module, Provider<UserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CollectAndAttentionContract.Model get() {
    // Nothing is cached here; DaggerCollectAndAttentionComponent wraps this factory in DoubleCheck
    // to keep a single Model.
    return Preconditions.checkNotNull(
        module.provideCollectModel(modelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CollectAndAttentionContract.Model> create(CollectAndAttentionModule module, Provider<UserModel> modelProvider) {
    return new CollectAndAttentionModule_ProvideCollectModelFactory(module, modelProvider);
  }
}
