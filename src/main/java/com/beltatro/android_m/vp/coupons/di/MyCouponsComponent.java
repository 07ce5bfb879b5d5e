/*
 * Declares the Dagger component behind the my-coupons list fragment. It combines MyCouponsModule
 * with AppComponent's exposed bindings, and inject populates the fragment's injectable fields in
 * one call.
 */
package com.beltatro.android_m.vp.coupons.di;

import com.beltatro.android_m.core.di.AppComponent;
import com.beltatro.android_m.vp.coupons.ui.my.MyCouponsFragment;
import com.beltatro.android_m.vp.coupons.ui.my.MyCouponsModule;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Component;

/**
 * <pre>
 *     desc   : 我的优惠券列表Component
 * </pre>
 */
@ActivityScope
@Component(modules = MyCouponsModule.class, dependencies = AppComponent.class)
public interface MyCouponsComponent {

    void inject(MyCouponsFragment fragment);

}
