/*
 * Injects a presenter into a MyCouponsFragment after it is constructed. It passes the supplied
 * presenter provider to the shared base-fragment injector, so this class differs from its activity
 * counterpart only in the presenter and target types.
 */
package com.beltatro.android_m.vp.coupons.ui.my;

import com.beltatro.android_m.core.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCouponsFragment_MembersInjector
        implements MembersInjector<MyCouponsFragment> {
  private final Provider<MyCouponsPresenter> mPresenterProvider;

  public MyCouponsFragment_MembersInjector(Provider<MyCouponsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyCouponsFragment> create(
      Provider<MyCouponsPresenter> mPresenterProvider) {
    return new MyCouponsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyCouponsFragment instance) {
    // A null target fails at once with NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field belongs to the base fragment class, so its injector does the assignment.
    AppBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
