/*
 * Injects a GuidePresenter into a CouponInfoActivity by forwarding the stored presenter provider
 * to the base-activity injector. Every activity of this component uses that same injector for its
 * field setup.
 */
package com.beltatro.android_m.vp.main.owner.guide;

import com.beltatro.android_m.core.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponInfoActivity_MembersInjector implements MembersInjector<CouponInfoActivity> {
  private final Provider<GuidePresenter> mPresenterProvider;

  public CouponInfoActivity_MembersInjector(Provider<GuidePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CouponInfoActivity> create(
      Provider<GuidePresenter> mPresenterProvider) {
    return new CouponInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CouponInfoActivity instance) {
    // Rejects null with a NullPointerException before any delegation happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
