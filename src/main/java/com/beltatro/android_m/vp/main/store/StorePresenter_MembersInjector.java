/*
 * Fills the injectable model field of a StorePresenter that already exists, reading a value from
 * the UserModel provider each time.
 */
package com.beltatro.android_m.vp.main.store;

import com.beltatro.android_m.model.UserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StorePresenter_MembersInjector implements MembersInjector<StorePresenter> {
  private final Provider<UserModel> modelProvider;

  public StorePresenter_MembersInjector(Provider<UserModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<StorePresenter> create(Provider<UserModel> modelProvider) {
    return new StorePresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(StorePresenter instance) {
    // A null target fails here with NullPointerException before the provider is read; the static
    // injectModel below has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.model = modelProvider.get();
  }

  public static void injectModel(StorePresenter instance, Provider<UserModel> modelProvider) {
    instance.model = modelProvider.get();
  }
}
