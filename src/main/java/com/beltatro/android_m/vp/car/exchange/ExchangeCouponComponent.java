/*
 * Activity-scoped Dagger component that depends on AppComponent, uses ExchangeCouponModule, and
 * exposes one inject method for ExchangeCouponActivity.
 */
package com.beltatro.android_m.vp.car.exchange;

import com.beltatro.android_m.core.di.AppComponent;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ExchangeCouponModule.class)
public interface ExchangeCouponComponent {

  void inject(ExchangeCouponActivity activity);


}
