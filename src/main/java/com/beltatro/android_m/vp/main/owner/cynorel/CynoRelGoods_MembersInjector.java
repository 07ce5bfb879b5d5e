/*
 * Dagger members injector for CynoRelGoods: it keeps a TalentPresenter provider and, in
 * injectMembers, passes that provider to AppBaseActivity_MembersInjector.injectMPresenter, so the
 * presenter is set through the shared base-activity injection path.
 */
package com.beltatro.android_m.vp.main.owner.cynorel;

import com.beltatro.android_m.core.AppBaseActivity_MembersInjector;
import com.beltatro.android_m.vp.main.talent.TalentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CynoRelGoods_MembersInjector
  implements MembersInjector<CynoRelGoods>
{
  private final Provider<TalentPresenter> mPresenterProvider;

  public CynoRelGoods_MembersInjector(Provider<TalentPresenter> mPresenterProvider)
  {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CynoRelGoods> create(Provider<TalentPresenter> provider)
  {
    return new CynoRelGoods_MembersInjector(provider);
  }

  public void injectMembers(CynoRelGoods goods)
  {
    // A null target fails fast here, before the provider is handed on or consulted.
    if (goods == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    AppBaseActivity_MembersInjector.injectMPresenter(goods, this.mPresenterProvider);
  }
}
