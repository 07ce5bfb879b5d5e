/*
 * Sets SearchPresenter's field dependency: injectMembers rejects a null instance with
 * NullPointerException, then assigns userModel from its provider. injectUserModel is static, so it
 * can be called with just an instance and a provider.
 */
package com.beltatro.android_m.vp.search;

import com.beltatro.android_m.model.UserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchPresenter_MembersInjector implements MembersInjector<SearchPresenter> {
  private final Provider<UserModel> userModelProvider;

  public SearchPresenter_MembersInjector(Provider<UserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<SearchPresenter> create(Provider<UserModel> userModelProvider) {
    return new SearchPresenter_MembersInjector(userModelProvider);
  }

  @Override
  public void injectMembers(SearchPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectUserModel(instance, userModelProvider);
  }

  public static void injectUserModel(
      SearchPresenter instance, Provider<UserModel> userModelProvider) {
    // Each call asks the provider again, so whether instances are shared depends on the provider.
    instance.userModel = userModelProvider.get();
  }
}
