/*
 * Dagger members injector for MainFragment: create wraps an IntegralPresenter provider, and
 * injectMembers passes that provider together with the fragment to
 * di.FragmentInjector.injectPresenter.
 */
package app.main.ui;

import app.di.user.IntegralPresenter;

import com.beltatro.android_m.vp.main.MainFragment;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MainFragmentMembersInjector implements MembersInjector<MainFragment> {
  public final Provider<IntegralPresenter> provider;

  public MainFragmentMembersInjector(Provider<IntegralPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<IntegralPresenter> provider) {
    return new MainFragmentMembersInjector(provider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // A null fragment fails here with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed on, not a presenter instance.
    di.FragmentInjector.injectPresenter(instance, provider);
  }
}
