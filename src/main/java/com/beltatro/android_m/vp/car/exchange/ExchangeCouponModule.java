/*
 * Supplies the screen's View, which is held from construction, and exposes CarParkingModel as the
 * contract Model. Both methods are activity-scoped, and the component caches each result per
 * component instance.
 */
package com.beltatro.android_m.vp.car.exchange;

import com.beltatro.android_m.contract.car.ExchangeCouponContract;
import com.beltatro.android_m.model.CarParkingModel;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ExchangeCouponModule {

  private final ExchangeCouponContract.View view;

  public ExchangeCouponModule(ExchangeCouponContract.View view) {
    this.view = view;
  }

  @Provides
  @ActivityScope
  public ExchangeCouponContract.View provideView(){
    return this.view;
  }
  @ActivityScope
  @Provides
  public ExchangeCouponContract.Model provideModel(CarParkingModel model){
    return  model;
  }
}
