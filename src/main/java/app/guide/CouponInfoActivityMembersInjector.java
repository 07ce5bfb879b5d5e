/*
 * Injects a GuidePresenter into a CouponInfoActivity by passing the activity and the presenter
 * provider to InjectionHelper.injectPresenter; create is the static way to build the injector.
 */
package app.guide;

import com.beltatro.android_m.vp.main.owner.guide.CouponInfoActivity;

import javax.inject.Provider;

import di.InjectionHelper;
import dagger.MembersInjector;

public final class CouponInfoActivityMembersInjector implements MembersInjector<CouponInfoActivity> {
  /**
   * Stored as a provider and passed unchanged to the helper.
   */
  public final Provider<GuidePresenter> presenterProvider;

  public CouponInfoActivityMembersInjector(Provider<GuidePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CouponInfoActivity instance) {
    // A null activity raises a NullPointerException before any injection is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InjectionHelper.injectPresenter(instance, presenterProvider);
  }

  public static MembersInjector<CouponInfoActivity> create(
      Provider<GuidePresenter> presenterProvider) {
    return new CouponInfoActivityMembersInjector(presenterProvider);
  }
}
