/*
 * Injects the presenter of a SetNewPhoneFragment by passing the UserPresenter supplier given at
 * construction to the shared base-fragment helper. The supplier, not a presenter instance, is
 * passed on, so which presenter the fragment ends up with is decided there.
 */
package com.beltatro.android_m.vp.setting.accountsafe;

import com.beltatro.android_m.core.AppBaseFragment_MembersInjector;
import com.beltatro.android_m.vp.user.UserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetNewPhoneFragment_MembersInjector implements MembersInjector<SetNewPhoneFragment> {
  private final Provider<UserPresenter> mPresenterProvider;

  public SetNewPhoneFragment_MembersInjector(Provider<UserPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetNewPhoneFragment> create(
      Provider<UserPresenter> mPresenterProvider) {
    return new SetNewPhoneFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetNewPhoneFragment instance) {
    // Fails fast with NullPointerException on a null fragment, before the supplier is handed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AppBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
