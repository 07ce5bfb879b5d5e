/*
 * Injects a GuidePresenter into an EditGoodsActivity by handing the stored presenter provider to
 * the base-activity injector. The component supplies the same provider to all of its activity
 * injectors.
 */
package com.beltatro.android_m.vp.main.owner.guide;

import com.beltatro.android_m.core.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditGoodsActivity_MembersInjector implements MembersInjector<EditGoodsActivity> {
  private final Provider<GuidePresenter> mPresenterProvider;

  public EditGoodsActivity_MembersInjector(Provider<GuidePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditGoodsActivity> create(
      Provider<GuidePresenter> mPresenterProvider) {
    return new EditGoodsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditGoodsActivity instance) {
    // Rejects null with a NullPointerException before anything is delegated.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
