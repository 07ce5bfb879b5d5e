/*
 * Dagger members injector that gives a PushGroundingActivity its presenter by passing the activity
 * and the presenter provider it was created with to InjectionHelper.
 */
package app.guide;

import com.beltatro.android_m.vp.main.owner.guide.PushGroundingActivity;

import di.InjectionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushGroundingActivityMembersInjector implements MembersInjector<PushGroundingActivity> {
  public final Provider<GuidePresenter> presenterProvider;

  public PushGroundingActivityMembersInjector(Provider<GuidePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PushGroundingActivity> create(Provider<GuidePresenter> presenterProvider) {
    return new PushGroundingActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PushGroundingActivity instance) {
    // A null activity is refused with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InjectionHelper.injectPresenter(instance, presenterProvider);
  }
}
