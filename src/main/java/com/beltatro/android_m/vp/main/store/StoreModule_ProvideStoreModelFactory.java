package com.beltatro.android_m.vp.main.store;

import app.presenter.MainPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the store Model by handing MainPresenter to the module. A null result throws
 * NullPointerException here rather than inside the presenter.
 */
public final class StoreModule_ProvideStoreModelFactory
    implements Factory<StoreContract.Model> {
  private final StoreModule module;

  private final Provider<MainPresenter> modelProvider;

  public StoreModule_ProvideStoreModelFactory(
      StoreModule module, Provider<MainPresenter> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StoreContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideStoreModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StoreContract.Model> create(
      StoreModule module, Provider<MainPresenter> modelProvider) {
    return new StoreModule_ProvideStoreModelFactory(module, modelProvider);
  }
}
