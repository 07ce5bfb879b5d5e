/*
 * Supplies the splash Model for injection: each get() takes a CommonModel from its provider,
 * passes it to SplashModule.provideLoginModel and returns the result.
 */
package com.beltatro.android_m.vp.splash;

import com.beltatro.android_m.model.CommonModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideLoginModelFactory implements Factory<SplashContract.Model> {
  private final SplashModule module;
  private final Provider<CommonModel> modelProvider;

  public SplashModule_ProvideLoginModelFactory(
      SplashModule module, Provider<CommonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SplashContract.Model get() {
    // A null result from provideLoginModel throws NullPointerException here, because the method is
    // not marked @Nullable, so the failure shows at injection time and not later in the presenter.
    return Preconditions.checkNotNull(
        module.provideLoginModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashContract.Model> create(
      SplashModule module, Provider<CommonModel> modelProvider) {
    return new SplashModule_ProvideLoginModelFactory(module, modelProvider);
  }
}
