/*
 * Dagger members injector for PersonalFragment: create wraps an IntegralPresenter provider, and
 * injectMembers passes the fragment and that provider, unresolved, to FragmentInjector.inject.
 */
package app.setting;

import di.FragmentInjector;
import app.di.user.IntegralPresenter;
import dagger.MembersInjector;

import com.beltatro.android_m.vp.setting.PersonalFragment;

import javax.inject.Provider;

public final class PersonalFragmentInjector implements MembersInjector<PersonalFragment> {
  public final Provider<IntegralPresenter> presenterProvider;

  public PersonalFragmentInjector(Provider<IntegralPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PersonalFragment> create(Provider<IntegralPresenter> presenterProvider) {
    return new PersonalFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PersonalFragment instance) {
    // A null fragment throws NullPointerException before FragmentInjector is called, as
    // MembersInjector requires.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentInjector.inject(instance, presenterProvider);
  }
}
