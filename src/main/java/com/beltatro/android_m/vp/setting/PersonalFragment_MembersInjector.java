/*
 * Fills the presenter field of a PersonalFragment with a UserPresenter supplier fixed at
 * construction. The work goes through the shared base-fragment helper, which receives the supplier
 * itself rather than a presenter, so that helper decides when the supplier is asked.
 */
package com.beltatro.android_m.vp.setting;

import com.beltatro.android_m.core.AppBaseFragment_MembersInjector;
import com.beltatro.android_m.vp.user.UserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalFragment_MembersInjector implements MembersInjector<PersonalFragment> {
  private final Provider<UserPresenter> mPresenterProvider;

  public PersonalFragment_MembersInjector(Provider<UserPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonalFragment> create(
      Provider<UserPresenter> mPresenterProvider) {
    return new PersonalFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalFragment instance) {
    // A null fragment is rejected with NullPointerException before the helper is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AppBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
