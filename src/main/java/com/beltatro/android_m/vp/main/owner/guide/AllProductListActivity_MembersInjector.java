/*
 * Injects a GuidePresenter into an AllProductListActivity. The component hands in a presenter
 * provider through create, and injectMembers passes that provider, together with the activity, to
 * the base-activity injector, so the field setup stays in one shared place.
 */
package com.beltatro.android_m.vp.main.owner.guide;

import com.beltatro.android_m.core.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllProductListActivity_MembersInjector
    implements MembersInjector<AllProductListActivity> {
  private final Provider<GuidePresenter> mPresenterProvider;

  public AllProductListActivity_MembersInjector(Provider<GuidePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AllProductListActivity> create(
      Provider<GuidePresenter> mPresenterProvider) {
    return new AllProductListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AllProductListActivity instance) {
    // A null activity fails fast here and never reaches the shared injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
