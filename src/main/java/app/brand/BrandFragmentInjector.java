/*
 * Dagger members injector for BrandFragment: create wraps a SearchResultPresenter provider, and
 * injectMembers passes the fragment and that provider, unresolved, to FragmentInjector.inject.
 */
package app.brand;

import di.FragmentInjector;
import dagger.MembersInjector;

import com.beltatro.android_m.vp.brand.BrandFragment;

import javax.inject.Provider;

import search.SearchResultPresenter;

public final class BrandFragmentInjector implements MembersInjector<BrandFragment> {
  public final Provider<SearchResultPresenter> presenterProvider;

  public BrandFragmentInjector(Provider<SearchResultPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BrandFragment> create(Provider<SearchResultPresenter> presenterProvider) {
    return new BrandFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BrandFragment instance) {
    // A null fragment throws NullPointerException here, so FragmentInjector never sees a null
    // target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentInjector.inject(instance, presenterProvider);
  }
}
