/*
 * Supplies the coupon list's view, captured when the module is built, and binds the list's model
 * contract to CouponsModel, each within the activity scope.
 */
package com.beltatro.android_m.vp.coupons.ui.my;

import com.beltatro.android_m.vp.coupons.model.CouponsModel;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class MyCouponsModule {
    private final MyCouponsContract.View view;

    /**
     * 构建MyCouponsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MyCouponsModule(MyCouponsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public MyCouponsContract.View provideView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    public MyCouponsContract.Model provideModel(CouponsModel model) {
        // The injected CouponsModel is returned as is; its myCoupons call is what the list
        // presenter uses.
        return model;
    }


}
