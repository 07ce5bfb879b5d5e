/*
 * Sets the presenter on a PdfActivity by passing its provider to the base activity's injector,
 * which owns the presenter field.
 */
package com.beltatro.android_m.vp.pdf;

import com.beltatro.android_m.core.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PdfActivity_MembersInjector implements MembersInjector<PdfActivity> {
  private final Provider<PdfPresenter> mPresenterProvider;

  public PdfActivity_MembersInjector(Provider<PdfPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PdfActivity> create(Provider<PdfPresenter> mPresenterProvider) {
    return new PdfActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PdfActivity instance) {
    // A null activity fails immediately, before the provider is touched, so no presenter is
    // created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
