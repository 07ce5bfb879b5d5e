/*
 * Injects a GuidePresenter into an AllProductListActivity by passing the activity and the
 * presenter provider to InjectionHelper.injectPresenter; create is the static way to build the
 * injector.
 */
package app.guide;

import com.beltatro.android_m.vp.main.owner.guide.AllProductListActivity;

import javax.inject.Provider;

import di.InjectionHelper;
import dagger.MembersInjector;

public final class AllProductListActivityMembersInjector implements MembersInjector<AllProductListActivity> {
  /**
   * Kept as a provider and handed on as-is to the helper at injection time.
   */
  public final Provider<GuidePresenter> presenterProvider;

  public AllProductListActivityMembersInjector(Provider<GuidePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AllProductListActivity instance) {
    // A null activity fails fast with a NullPointerException before the helper is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InjectionHelper.injectPresenter(instance, presenterProvider);
  }

  public static MembersInjector<AllProductListActivity> create(
      Provider<GuidePresenter> presenterProvider) {
    return new AllProductListActivityMembersInjector(presenterProvider);
  }
}
