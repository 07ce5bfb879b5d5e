/*
 * Builds the owner screen's contract model on each get(). It takes a UserModel from modelProvider
 * and hands it to OwnerModule.provideSearchModel, so the contract model is derived from that user
 * model.
 */
package com.beltatro.android_m.vp.main.owner;

import com.beltatro.android_m.model.UserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OwnerModule_ProvideSearchModelFactory
  implements Factory<OwnerContract.Model> {
  private final OwnerModule module;
  private final Provider<UserModel> modelProvider;
  public OwnerModule_ProvideSearchModelFactory(
      OwnerModule module,
      Provider<UserModel> modelProvider) {
    this.module = module;
  this.modelProvider = modelProvider;
  }

  @Override
  public OwnerContract.Model get() {
    // In DaggerOwnerComponent, modelProvider is memoized, so repeated calls pass the same
    // UserModel. A null from the module throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSearchModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OwnerContract.Model> create(
      OwnerModule module, Provider<UserModel> modelProvider) {
    return new OwnerModule_ProvideSearchModelFactory(module, modelProvider);
  }
}
