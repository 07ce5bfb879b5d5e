/*
 * Supplies the coupon-claim screen's dependencies: the View instance given to the constructor, and
 * CouponsModel bound as the contract's Model. Both bindings are activity-scoped.
 */
package com.beltatro.android_m.vp.coupons.ui.get;

import com.beltatro.android_m.vp.coupons.model.CouponsModel;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class GetCouponsModule {
    private final GetCouponsContract.View view;

    /**
     * 构建GetCouponsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public GetCouponsModule(GetCouponsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GetCouponsContract.View provideView() {
        return view;
    }

    /**
     * Binding the concrete CouponsModel to the interface lets the presenter depend only on
     * GetCouponsContract.Model.
     */
    @ActivityScope
    @Provides
    GetCouponsContract.Model provideModel(CouponsModel model) {
        return model;
    }
}
