/*
 * Dagger members injector for LogisticsActivity: it stores an OwnerPresenter provider and fills
 * the activity's presenter by forwarding that provider to
 * AppBaseActivity_MembersInjector.injectMPresenter.
 */
package com.beltatro.android_m.vp.main.owner.order;

import com.beltatro.android_m.core.AppBaseActivity_MembersInjector;
import com.beltatro.android_m.vp.main.owner.OwnerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogisticsActivity_MembersInjector
  implements MembersInjector<LogisticsActivity>
{
  private final Provider<OwnerPresenter> mPresenterProvider;

  public LogisticsActivity_MembersInjector(Provider<OwnerPresenter> mPresenterProvider)
  {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LogisticsActivity> create(Provider<OwnerPresenter> provider)
  {
    return new LogisticsActivity_MembersInjector(provider);
  }

  public void injectMembers(LogisticsActivity activity)
  {
    // Rejects a null activity before injecting, so the provider is never consulted for a missing
    // target.
    if (activity == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    AppBaseActivity_MembersInjector.injectMPresenter(activity, this.mPresenterProvider);
  }
}
