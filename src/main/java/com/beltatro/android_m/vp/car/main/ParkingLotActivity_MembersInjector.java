/*
 * Injects the presenter into a ParkingLotActivity. It keeps the presenter provider it was created
 * with and hands that provider, together with the activity, to the base activity's
 * injectMPresenter helper.
 */
package com.beltatro.android_m.vp.car.main;

import com.beltatro.android_m.core.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParkingLotActivity_MembersInjector
    implements MembersInjector<ParkingLotActivity> {
  private final Provider<ParkingLotPresenter> mPresenterProvider;

  public ParkingLotActivity_MembersInjector(Provider<ParkingLotPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ParkingLotActivity> create(
      Provider<ParkingLotPresenter> mPresenterProvider) {
    return new ParkingLotActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ParkingLotActivity instance) {
    // A null activity fails fast with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
