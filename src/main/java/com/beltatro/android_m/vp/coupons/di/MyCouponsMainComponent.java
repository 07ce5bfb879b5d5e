/*
 * Declares the ActivityScope Dagger component for MyCouponsMainActivity. It resolves bindings from
 * MyCouponsMainModule and AppComponent, and inject supplies the activity's injectable fields.
 */
package com.beltatro.android_m.vp.coupons.di;

import com.beltatro.android_m.core.di.AppComponent;
import com.beltatro.android_m.vp.coupons.ui.my.MyCouponsMainActivity;
import com.beltatro.android_m.vp.coupons.ui.my.MyCouponsMainModule;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Component;

/**
 * <pre>
 *     desc   : 我的优惠券 主页Component
 * </pre>
 */
@ActivityScope
@Component(modules = MyCouponsMainModule.class, dependencies = AppComponent.class)
public interface MyCouponsMainComponent {

    void inject(MyCouponsMainActivity activity);

}
