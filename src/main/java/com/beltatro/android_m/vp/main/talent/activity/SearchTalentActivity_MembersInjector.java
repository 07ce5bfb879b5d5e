/*
 * Dagger members injector for SearchTalentActivity. It holds the TalentPresenter provider passed
 * to create or the constructor and, on each injectMembers call, delegates to
 * AppBaseActivity_MembersInjector.injectMPresenter with the activity and that provider, which sets
 * the presenter field declared in the base activity.
 */
package com.beltatro.android_m.vp.main.talent.activity;

import com.beltatro.android_m.core.AppBaseActivity_MembersInjector;
import com.beltatro.android_m.vp.main.talent.TalentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchTalentActivity_MembersInjector implements MembersInjector<SearchTalentActivity> {
  private final Provider<TalentPresenter> mPresenterProvider;

  public SearchTalentActivity_MembersInjector(Provider<TalentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchTalentActivity> create(
      Provider<TalentPresenter> mPresenterProvider) {
    return new SearchTalentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchTalentActivity instance) {
    // A null target is rejected with NullPointerException before any delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
