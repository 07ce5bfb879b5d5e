package com.beltatro.android_m.vp.car.bind;

import com.beltatro.android_m.core.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts the SolneNorNumberPresenter into SolneNorNumberActivity through the activity base
 * injector. Whether repeated injections share one presenter depends on the provider passed in.
 */
public final class SolneNorNumberActivity_MembersInjector implements MembersInjector<SolneNorNumberActivity> {
  private final Provider<SolneNorNumberPresenter> mPresenterProvider;

  public SolneNorNumberActivity_MembersInjector(Provider<SolneNorNumberPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SolneNorNumberActivity> create(
      Provider<SolneNorNumberPresenter> mPresenterProvider) {
    return new SolneNorNumberActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SolneNorNumberActivity instance) {
    // A null target is rejected before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
