/*
 * Dagger factory that creates a GetCouponsPresenter with its empty constructor and then runs the
 * members injector, which supplies the error handler, model and view. The presenter has no model
 * or view until that second step finishes.
 */
package com.beltatro.android_m.vp.coupons.ui.get;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetCouponsPresenter_Factory implements Factory<GetCouponsPresenter> {
  private final MembersInjector<GetCouponsPresenter> getCouponsPresenterMembersInjector;

  public GetCouponsPresenter_Factory(
      MembersInjector<GetCouponsPresenter> getCouponsPresenterMembersInjector) {
    this.getCouponsPresenterMembersInjector = getCouponsPresenterMembersInjector;
  }

  @Override
  public GetCouponsPresenter get() {
    return MembersInjectors.injectMembers(
        getCouponsPresenterMembersInjector, new GetCouponsPresenter());
  }

  public static Factory<GetCouponsPresenter> create(
      MembersInjector<GetCouponsPresenter> getCouponsPresenterMembersInjector) {
    return new GetCouponsPresenter_Factory(getCouponsPresenterMembersInjector);
  }
}
