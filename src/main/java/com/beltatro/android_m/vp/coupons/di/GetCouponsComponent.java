/*
 * Declares the Dagger component for the get-coupons fragment. Bindings come from GetCouponsModule
 * plus whatever AppComponent exposes, and inject fills the fragment's injectable fields.
 */
package com.beltatro.android_m.vp.coupons.di;

import com.beltatro.android_m.core.di.AppComponent;
import com.beltatro.android_m.vp.coupons.ui.get.GetCouponsFragment;
import com.beltatro.android_m.vp.coupons.ui.get.GetCouponsModule;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Component;

/**
 * <pre>
 *     desc   : 领取优惠券列表Component
 * </pre>
 */
@ActivityScope
@Component(modules = GetCouponsModule.class, dependencies = AppComponent.class)
public interface GetCouponsComponent {

    void inject(GetCouponsFragment fragment);

}
