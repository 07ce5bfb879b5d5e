/*
 * Injects a presenter into a MyCouponsMainActivity after it is constructed. It hands the supplied
 * presenter provider to the shared base-activity injector, so only the presenter and target types
 * set this class apart from the fragment version.
 */
package com.beltatro.android_m.vp.coupons.ui.my;

import com.beltatro.android_m.core.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCouponsMainActivity_MembersInjector
        implements MembersInjector<MyCouponsMainActivity> {
  private final Provider<MyCouponsMainPresenter> mPresenterProvider;

  public MyCouponsMainActivity_MembersInjector(
      Provider<MyCouponsMainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyCouponsMainActivity> create(
      Provider<MyCouponsMainPresenter> mPresenterProvider) {
    return new MyCouponsMainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyCouponsMainActivity instance) {
    if (instance == null) {
      // A null target fails at once with NullPointerException before any provider is touched.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field belongs to the base activity class, so its injector does the assignment.
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
