/*
 * Dagger members injector for BrandsFilter. It keeps the TalentPresenter provider it was created
 * with and, on each injectMembers call, hands the instance and that provider to
 * AppBaseActivity_MembersInjector.injectMPresenter, which sets the inherited presenter field.
 */
package com.beltatro.android_m.vp.main.talent.activity;

import com.beltatro.android_m.core.AppBaseActivity_MembersInjector;
import com.beltatro.android_m.vp.main.talent.TalentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrandsFilter_MembersInjector implements MembersInjector<BrandsFilter> {
  private final Provider<TalentPresenter> mPresenterProvider;

  public BrandsFilter_MembersInjector(Provider<TalentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BrandsFilter> create(Provider<TalentPresenter> mPresenterProvider) {
    return new BrandsFilter_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BrandsFilter instance) {
    // A null target fails fast here, before the provider is passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
