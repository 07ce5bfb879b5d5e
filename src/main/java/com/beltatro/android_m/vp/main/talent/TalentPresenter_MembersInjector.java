/*
 * Sets the userModel field of an existing TalentPresenter from a Provider<UserModel>.
 * DaggerTalentComponent feeds it a DoubleCheck-cached provider, so every presenter of one
 * component gets the same UserModel.
 */
package com.beltatro.android_m.vp.main.talent;

import com.beltatro.android_m.model.UserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalentPresenter_MembersInjector implements MembersInjector<TalentPresenter> {
  private final Provider<UserModel> userModelProvider;

  public TalentPresenter_MembersInjector(Provider<UserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<TalentPresenter> create(Provider<UserModel> userModelProvider) {
    return new TalentPresenter_MembersInjector(userModelProvider);
  }

  @Override
  public void injectMembers(TalentPresenter instance) {
    // Null targets are refused before the provider is read, so a bad call never causes a UserModel
    // to be requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userModel = userModelProvider.get();
  }

  public static void injectUserModel(
      TalentPresenter instance, Provider<UserModel> userModelProvider) {
    instance.userModel = userModelProvider.get();
  }
}
