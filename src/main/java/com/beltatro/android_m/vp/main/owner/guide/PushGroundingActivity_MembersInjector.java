/*
 * Fills in the GuidePresenter of a PushGroundingActivity. After rejecting a null instance, it
 * hands the presenter provider to the base-activity injector's injectMPresenter, which does the
 * actual assignment. create() only wraps the constructor.
 */
package com.beltatro.android_m.vp.main.owner.guide;

import com.beltatro.android_m.core.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushGroundingActivity_MembersInjector
    implements MembersInjector<PushGroundingActivity> {
  private final Provider<GuidePresenter> mPresenterProvider;

  public PushGroundingActivity_MembersInjector(Provider<GuidePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PushGroundingActivity> create(
      Provider<GuidePresenter> mPresenterProvider) {
    return new PushGroundingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PushGroundingActivity instance) {
    // Fails fast on null so the base injector never receives a missing activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
