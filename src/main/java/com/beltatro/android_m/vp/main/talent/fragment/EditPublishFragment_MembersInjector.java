/*
 * Dagger members injector for EditPublishFragment. It keeps the TalentPresenter provider supplied
 * at creation and, on each injectMembers call, hands the fragment and that provider to
 * AppBaseFragment_MembersInjector.injectMPresenter, which sets the presenter field inherited from
 * the base fragment.
 */
package com.beltatro.android_m.vp.main.talent.fragment;

import com.beltatro.android_m.core.AppBaseFragment_MembersInjector;
import com.beltatro.android_m.vp.main.talent.TalentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPublishFragment_MembersInjector
    implements MembersInjector<EditPublishFragment> {
  private final Provider<TalentPresenter> mPresenterProvider;

  public EditPublishFragment_MembersInjector(Provider<TalentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditPublishFragment> create(
      Provider<TalentPresenter> mPresenterProvider) {
    return new EditPublishFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditPublishFragment instance) {
    // A null target throws NullPointerException before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AppBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
