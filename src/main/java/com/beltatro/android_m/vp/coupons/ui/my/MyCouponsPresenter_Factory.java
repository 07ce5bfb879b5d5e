/*
 * Creates a MyCouponsPresenter through its no-argument constructor and then applies the members
 * injector, which sets the error handler, model and view.
 */
package com.beltatro.android_m.vp.coupons.ui.my;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyCouponsPresenter_Factory
        implements Factory<MyCouponsPresenter> {
  private final MembersInjector<MyCouponsPresenter> myCouponsPresenterMembersInjector;

  public MyCouponsPresenter_Factory(
      MembersInjector<MyCouponsPresenter> myCouponsPresenterMembersInjector) {
    this.myCouponsPresenterMembersInjector = myCouponsPresenterMembersInjector;
  }

  @Override
  public MyCouponsPresenter get() {
    // Each get() builds a new presenter, and its dependencies exist only after injection, not
    // inside the constructor.
    return MembersInjectors.injectMembers(
        myCouponsPresenterMembersInjector, new MyCouponsPresenter());
  }

  public static Factory<MyCouponsPresenter> create(
      MembersInjector<MyCouponsPresenter> myCouponsPresenterMembersInjector) {
    return new MyCouponsPresenter_Factory(myCouponsPresenterMembersInjector);
  }
}
