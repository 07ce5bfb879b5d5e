/*
 * Factory whose get asks the provider for a presenter and hands it to the module on every call,
 * caching nothing. create is a static entry point that only wraps the constructor, which stores
 * the module and provider.
 */
package com.beltatro.android_m.widget.validateviw;

import app.presenter.UserPresenter;

import com.beltatro.android_m.vp.user.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the UserService model from GetValidateModule.provideValidateModel, with the app's
 * UserPresenter the provider gives on each call.
 */
public final class GetValidateModule_ProvideValidateModelFactory implements Factory<UserContract.UserService> {
  public final GetValidateModule module;

  public final Provider<UserPresenter> userModelProvider;

  public GetValidateModule_ProvideValidateModelFactory(
      GetValidateModule module, Provider<UserPresenter> userModelProvider) {
    this.module = module;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public UserContract.UserService get() {
    // A null from the module throws NullPointerException with this message when get runs, instead
    // of being passed on.
    return Preconditions.checkNotNull(
        module.provideValidateModel(userModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserContract.UserService> create(
      GetValidateModule module, Provider<UserPresenter> userModelProvider) {
    return new GetValidateModule_ProvideValidateModelFactory(module, userModelProvider);
  }
}
