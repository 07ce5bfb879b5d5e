package app.coupons.get;

import dagger.internal.MembersInjectors;

import app.inject.b_2;

import og.d_2;

/**
 * Builds a GetCouponsPresenter and then injects its members through membersInjector.
 */
public final class GetCouponsPresenterFactory implements d_2<GetCouponsPresenter> {
  public final b_2<GetCouponsPresenter> membersInjector;

  public GetCouponsPresenterFactory(b_2<GetCouponsPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  public static d_2<GetCouponsPresenter> create(
      b_2<GetCouponsPresenter> membersInjector) {
    return new GetCouponsPresenterFactory(membersInjector);
  }

  @Override
  public GetCouponsPresenter get() {
    // The constructor runs before injection, so it may use only UserSession, never dataSource,
    // mModel or mRootView.
    GetCouponsPresenter presenter = new GetCouponsPresenter();
    MembersInjectors.a(membersInjector, presenter);
    return presenter;
  }
}
