/*
 * Member injector for InvitationPresenter with a single target field; PresenterFactory applies it
 * right after the presenter's constructor.
 */
package app.talent;

import app.presenter.UserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills InvitationPresenter.service from its provider.
 */
public final class PresenterMembersInjector implements MembersInjector<InvitationPresenter> {
  public final Provider<UserPresenter> presenterDependency;

  public PresenterMembersInjector(Provider<UserPresenter> presenterDependency) {
    this.presenterDependency = presenterDependency;
  }

  @Override
  public void injectMembers(InvitationPresenter instance) {
    // A null instance is rejected with a NullPointerException before the provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is read on each call. In DaggerTalentComponent it is wrapped in DoubleCheck, so
    // every presenter gets the same UserPresenter.
    instance.service = presenterDependency.get();
  }

  public static MembersInjector<InvitationPresenter> create(Provider<UserPresenter> presenterDependency) {
    return new PresenterMembersInjector(presenterDependency);
  }

  /**
   * Static variant that sets the field the same way but skips the null check.
   */
  public static void setPresenterDependency(InvitationPresenter instance, Provider<UserPresenter> presenterDependency) {
    instance.service = presenterDependency.get();
  }
}
