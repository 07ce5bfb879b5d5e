/*
 * Dagger members injector for OwnerPresenter: it sets the talentModel and userModel fields from
 * their providers once the instance exists. injectMembers fills both fields at once; the static
 * helpers fill one field each.
 */
package com.beltatro.android_m.vp.main.owner;

import com.beltatro.android_m.model.TalentModel;
import com.beltatro.android_m.model.UserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OwnerPresenter_MembersInjector implements MembersInjector<OwnerPresenter> {
  private final Provider<TalentModel> talentModelProvider;
  private final Provider<UserModel> userModelProvider;

  public OwnerPresenter_MembersInjector(
      Provider<TalentModel> talentModelProvider, Provider<UserModel> userModelProvider) {
    this.talentModelProvider = talentModelProvider;
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<OwnerPresenter> create(
      Provider<TalentModel> talentModelProvider, Provider<UserModel> userModelProvider) {
    return new OwnerPresenter_MembersInjector(talentModelProvider, userModelProvider);
  }

  @Override
  public void injectMembers(OwnerPresenter instance) {
    // A null instance is rejected with a NullPointerException before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.talentModel = talentModelProvider.get();
    instance.userModel = userModelProvider.get();
  }

  /**
   * Sets only talentModel, leaving userModel as it is.
   */
  public static void injectTalentModel(
      OwnerPresenter instance, Provider<TalentModel> talentModelProvider) {
    instance.talentModel = talentModelProvider.get();
  }

  public static void injectUserModel(
      OwnerPresenter instance, Provider<UserModel> userModelProvider) {
    instance.userModel = userModelProvider.get();
  }
}
