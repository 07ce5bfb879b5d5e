/*
 * Dagger factory that builds a GetCouponsPresenter with its no-arg constructor and then runs the
 * members injector on it. Each get call returns a new instance; scoping is applied by the
 * component around this factory.
 */
package app.coupons.get;

import dagger.internal.MembersInjectors;

import dagger.MembersInjector;

import dagger.internal.Factory;

public final class GetCouponsPresenterFactory implements Factory<GetCouponsPresenter> {
  public final MembersInjector<GetCouponsPresenter> membersInjector;

  public GetCouponsPresenterFactory(MembersInjector<GetCouponsPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  public static Factory<GetCouponsPresenter> create(
      MembersInjector<GetCouponsPresenter> membersInjector) {
    return new GetCouponsPresenterFactory(membersInjector);
  }

  @Override
  public GetCouponsPresenter get() {
    // The constructor runs first and reads the current user's member id, before the model, view
    // and data source are injected.
    GetCouponsPresenter presenter = new GetCouponsPresenter();
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }
}
