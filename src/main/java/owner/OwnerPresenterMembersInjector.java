/*
 * Fills OwnerPresenter's two @Inject repository fields from the providers it was created with.
 * OwnerPresenterFactory runs it right after constructing the presenter, and the static helpers set
 * one field each from a provider passed in.
 */
package owner;

import app.presenter.TalentPresenter;
import app.presenter.UserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OwnerPresenterMembersInjector implements MembersInjector<OwnerPresenter> {
  public final Provider<TalentPresenter> talentPresenterProvider;
  public final Provider<UserPresenter> userPresenterProvider;

  public OwnerPresenterMembersInjector(
      Provider<TalentPresenter> talentPresenterProvider,
      Provider<UserPresenter> userPresenterProvider) {
    this.talentPresenterProvider = talentPresenterProvider;
    this.userPresenterProvider = userPresenterProvider;
  }

  @Override
  public void injectMembers(OwnerPresenter instance) {
    // A null presenter is rejected here with a message, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Takes values from the providers on every call. DaggerOwnerComponent wraps both providers in
    // DoubleCheck, so each component hands out one instance of each.
    instance.talentRepository = talentPresenterProvider.get();
    instance.memberRepository = userPresenterProvider.get();
  }

  public static MembersInjector<OwnerPresenter> create(
      Provider<TalentPresenter> talentPresenterProvider,
      Provider<UserPresenter> userPresenterProvider) {
    return new OwnerPresenterMembersInjector(talentPresenterProvider, userPresenterProvider);
  }

  /**
   * Unlike injectMembers, these helpers do not check instance, so a null instance fails with
   * NullPointerException at the assignment, after the provider has already been called.
   */
  public static void injectTalentRepository(
      OwnerPresenter instance, Provider<TalentPresenter> talentPresenterProvider) {
    instance.talentRepository = talentPresenterProvider.get();
  }

  public static void injectMemberRepository(
      OwnerPresenter instance, Provider<UserPresenter> userPresenterProvider) {
    instance.memberRepository = userPresenterProvider.get();
  }
}
