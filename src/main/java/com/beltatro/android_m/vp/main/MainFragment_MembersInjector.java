/*
 * Fills a MainFragment's presenter field with a UserPresenter from the supplied provider. The
 * assignment itself is done by the base-fragment injector, so every fragment subclass goes through
 * the same assignment code.
 */
package com.beltatro.android_m.vp.main;

import com.beltatro.android_m.core.AppBaseFragment_MembersInjector;
import com.beltatro.android_m.vp.user.UserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<UserPresenter> mPresenterProvider;

  public MainFragment_MembersInjector(Provider<UserPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<UserPresenter> mPresenterProvider) {
    return new MainFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // A null target throws here with this message, before the provider is handed to the
    // base-fragment injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AppBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
