/*
 * Dagger members injector for OwnerOrderActivity that forwards its OwnerPresenter provider to
 * AppBaseActivity_MembersInjector.injectMPresenter, so the activity's presenter is set through the
 * shared base-activity path.
 */
package com.beltatro.android_m.vp.main.owner.order;

import com.beltatro.android_m.core.AppBaseActivity_MembersInjector;
import com.beltatro.android_m.vp.main.owner.OwnerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OwnerOrderActivity_MembersInjector
  implements MembersInjector<OwnerOrderActivity>
{
  /**
   * Held for the injector's lifetime; the same provider serves every activity this injector fills.
   */
  private final Provider<OwnerPresenter> mPresenterProvider;

  public OwnerOrderActivity_MembersInjector(Provider<OwnerPresenter> mPresenterProvider)
  {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OwnerOrderActivity> create(Provider<OwnerPresenter> provider)
  {
    return new OwnerOrderActivity_MembersInjector(provider);
  }

  public void injectMembers(OwnerOrderActivity activity)
  {
    // A null activity stops injection here with an explicit message instead of failing inside the
    // shared injector.
    if (activity == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    AppBaseActivity_MembersInjector.injectMPresenter(activity, this.mPresenterProvider);
  }
}
