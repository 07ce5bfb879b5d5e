/*
 * Sets the presenter of a UserContract.MsgView from a UserPresenter provider. It rejects a null
 * instance with NullPointerException, like the other injectors. Otherwise it hands the instance to
 * AppBaseFragment_MembersInjector.injectMPresenter, so that base-fragment injector must accept a
 * MsgView.
 */
package com.beltatro.android_m.vp.user;

import com.beltatro.android_m.core.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserContract_MsgView_MembersInjector
    implements MembersInjector<UserContract.MsgView> {
  private final Provider<UserPresenter> mPresenterProvider;

  public UserContract_MsgView_MembersInjector(Provider<UserPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserContract.MsgView> create(
      Provider<UserPresenter> mPresenterProvider) {
    return new UserContract_MsgView_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserContract.MsgView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
   AppBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
