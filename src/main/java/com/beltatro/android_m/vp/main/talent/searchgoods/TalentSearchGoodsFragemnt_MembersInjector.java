/*
 * Dagger members injector for TalentSearchGoodsFragemnt. It keeps the TalentSearchGoodsPresenter
 * provider supplied through create or the constructor and, whenever injectMembers runs, delegates
 * to AppBaseFragment_MembersInjector.injectMPresenter with the fragment and that provider, which
 * assigns the base fragment's presenter field.
 */
package com.beltatro.android_m.vp.main.talent.searchgoods;

import com.beltatro.android_m.core.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalentSearchGoodsFragemnt_MembersInjector
    implements MembersInjector<TalentSearchGoodsFragemnt> {
  private final Provider<TalentSearchGoodsPresenter> mPresenterProvider;

  public TalentSearchGoodsFragemnt_MembersInjector(
      Provider<TalentSearchGoodsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TalentSearchGoodsFragemnt> create(
      Provider<TalentSearchGoodsPresenter> mPresenterProvider) {
    return new TalentSearchGoodsFragemnt_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TalentSearchGoodsFragemnt instance) {
    // A null target is rejected with NullPointerException before the base injector sees it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AppBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
