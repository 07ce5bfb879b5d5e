/*
 * Activity-scoped Dagger component that builds coupon objects from CouponModule on top of
 * AppComponent's bindings and injects them into a CouponFragment.
 */
package com.beltatro.android_m.vp.main.owner.integral2coupon;

import com.beltatro.android_m.core.di.AppComponent;
import com.beltatro.android_m.vp.main.owner.CouponModule;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CouponModule.class)
public interface CouponComponent {
    void inject(CouponFragment coupon);
}
