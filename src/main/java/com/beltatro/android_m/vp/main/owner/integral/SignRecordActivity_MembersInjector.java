/*
 * Injects a SignRecordActivity once it exists. The static create wraps a UserPresenter provider,
 * and injectMembers passes it to AppBaseActivity_MembersInjector.injectMPresenter, which sets the
 * activity's presenter.
 */
package com.beltatro.android_m.vp.main.owner.integral;

import com.beltatro.android_m.core.AppBaseActivity_MembersInjector;
import com.beltatro.android_m.vp.user.UserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignRecordActivity_MembersInjector implements MembersInjector<SignRecordActivity> {
  private final Provider<UserPresenter> mPresenterProvider;

  public SignRecordActivity_MembersInjector(Provider<UserPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SignRecordActivity> create(
      Provider<UserPresenter> mPresenterProvider) {
    return new SignRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SignRecordActivity instance) {
    // A null activity fails at once with a NullPointerException, before the provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
