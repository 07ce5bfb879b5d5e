package owner;

import app.presenter.TalentPresenter;
import app.presenter.UserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OwnerPresenterMembersInjector implements MembersInjector<OwnerPresenter> {
  public final Provider<TalentPresenter> userServiceProvider;
  public final Provider<UserPresenter> memberServiceProvider;

  public OwnerPresenterMembersInjector(
      Provider<TalentPresenter> userServiceProvider,
      Provider<UserPresenter> memberServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.memberServiceProvider = memberServiceProvider;
  }

  @Override
  public void injectMembers(OwnerPresenter instance) {
    // Rejects null before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Takes values from the providers on every call. DaggerOwnerComponent wraps both providers in
    // DoubleCheck, so each component hands out one instance of each.
    instance.talentRepository = userServiceProvider.get();
    instance.memberRepository = memberServiceProvider.get();
  }

  public static MembersInjector<OwnerPresenter> create(
      Provider<TalentPresenter> userServiceProvider,
      Provider<UserPresenter> memberServiceProvider) {
    return new OwnerPresenterMembersInjector(userServiceProvider, memberServiceProvider);
  }

  /**
   * Single-field variants that inject one repository alone. These skip the null check on the
   * instance.
   */
  public static void injectUserService(
      OwnerPresenter instance, Provider<TalentPresenter> userServiceProvider) {
    instance.talentRepository = userServiceProvider.get();
  }

  public static void injectMemberService(
      OwnerPresenter instance, Provider<UserPresenter> memberServiceProvider) {
    instance.memberRepository = memberServiceProvider.get();
  }
}
