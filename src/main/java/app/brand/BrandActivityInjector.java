/*
 * Dagger members injector for BrandActivity: create wraps a SearchResultPresenter provider, and
 * injectMembers hands the activity and that provider, still unresolved, to InjectionHelper.inject.
 */
package app.brand;

import di.InjectionHelper;
import dagger.MembersInjector;

import com.beltatro.android_m.vp.brand.BrandActivity;

import javax.inject.Provider;

import search.SearchResultPresenter;

public final class BrandActivityInjector implements MembersInjector<BrandActivity> {
  public final Provider<SearchResultPresenter> presenterProvider;

  public BrandActivityInjector(Provider<SearchResultPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BrandActivity> create(Provider<SearchResultPresenter> presenterProvider) {
    return new BrandActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BrandActivity instance) {
    // A null target fails at once with NullPointerException, before InjectionHelper is reached, as
    // the MembersInjector contract expects.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InjectionHelper.inject(instance, presenterProvider);
  }
}
