/*
 * Injects an IntegralRecoedActivity once it exists. The static create wraps a UserPresenter
 * provider, and injectMembers passes that provider to
 * AppBaseActivity_MembersInjector.injectMPresenter, which sets the activity's presenter.
 */
package com.beltatro.android_m.vp.main.owner.integral;

import com.beltatro.android_m.core.AppBaseActivity_MembersInjector;
import com.beltatro.android_m.vp.user.UserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntegralRecoedActivity_MembersInjector implements MembersInjector<IntegralRecoedActivity> {
  private final Provider<UserPresenter> mPresenterProvider;

  public IntegralRecoedActivity_MembersInjector(Provider<UserPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IntegralRecoedActivity> create(
      Provider<UserPresenter> mPresenterProvider) {
    return new IntegralRecoedActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IntegralRecoedActivity instance) {
    // A null activity fails at once with a NullPointerException, before the provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
