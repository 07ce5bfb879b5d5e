/*
 * Injects TalentSearchGoodsResultFragment by passing its presenter provider to
 * AppBaseFragment_MembersInjector.injectMPresenter, which handles the mPresenter field the
 * fragment inherits.
 */
package com.beltatro.android_m.vp.main.talent.searchgoods;

import com.beltatro.android_m.core.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalentSearchGoodsResultFragment_MembersInjector implements MembersInjector<TalentSearchGoodsResultFragment> {
  private final Provider<TalentSearchGoodsPresenter> mPresenterProvider;
  public TalentSearchGoodsResultFragment_MembersInjector(Provider<TalentSearchGoodsPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TalentSearchGoodsResultFragment> create(Provider<TalentSearchGoodsPresenter> mPresenterProvider) {  
      return new TalentSearchGoodsResultFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TalentSearchGoodsResultFragment instance) {  
    // A null fragment fails fast with NullPointerException before the base injector is reached.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  
    AppBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
