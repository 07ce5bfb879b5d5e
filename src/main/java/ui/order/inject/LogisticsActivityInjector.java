/*
 * Dagger members injector that gives a LogisticsActivity its presenter from the held provider,
 * handing the assignment to InjectionHelper.injectPresenter.
 */
package ui.order.inject;

import owner.OwnerPresenter;

import di.InjectionHelper;

import dagger.MembersInjector;

import com.beltatro.android_m.vp.main.owner.order.LogisticsActivity;

import javax.inject.Provider;

public final class LogisticsActivityInjector implements MembersInjector<LogisticsActivity> {
  public final Provider<OwnerPresenter> presenterProvider;

  public LogisticsActivityInjector(Provider<OwnerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory entry point; each call wraps the given provider in a new injector.
   */
  public static MembersInjector<LogisticsActivity> create(
      Provider<OwnerPresenter> presenterProvider) {
    return new LogisticsActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LogisticsActivity instance) {
    // A null target is rejected before InjectionHelper is called, so no presenter is requested for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InjectionHelper.injectPresenter(instance, presenterProvider);
  }
}
