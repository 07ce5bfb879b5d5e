/*
 * Sets GetValidate's public mPresenter field from a provider. injectMembers throws
 * NullPointerException for a null target, while the static injectMPresenter assigns without that
 * check.
 */
package com.beltatro.android_m.widget.validateviw;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class GetValidate_MembersInjector implements MembersInjector<GetValidate> {
  public final Provider<GetValidatePresenter> mPresenterProvider;

  public GetValidate_MembersInjector(Provider<GetValidatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(GetValidate instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is read on every call; the component's scoped provider returns the same
    // presenter each time.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<GetValidate> create(
      Provider<GetValidatePresenter> mPresenterProvider) {
    return new GetValidate_MembersInjector(mPresenterProvider);
  }

  public static void injectMPresenter(
      GetValidate instance, Provider<GetValidatePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
