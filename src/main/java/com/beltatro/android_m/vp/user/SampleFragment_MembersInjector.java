/*
 * Sets a SampleFragment's presenter from a UserPresenter provider. create() wraps the provider,
 * and injectMembers() throws NullPointerException for a null fragment. Otherwise it passes the
 * fragment to AppBaseFragment_MembersInjector.injectMPresenter, which does the actual assignment
 * in the base-fragment code.
 */
package com.beltatro.android_m.vp.user;

import com.beltatro.android_m.core.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SampleFragment_MembersInjector
    implements MembersInjector<SampleFragment> {
  private final Provider<UserPresenter> mPresenterProvider;

  public SampleFragment_MembersInjector(Provider<UserPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SampleFragment> create(
      Provider<UserPresenter> mPresenterProvider) {
      return new SampleFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SampleFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
   AppBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
