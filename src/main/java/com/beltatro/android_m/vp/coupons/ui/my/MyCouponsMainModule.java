/*
 * Supplies the tab screen's view, fixed when the module is built, and binds its model contract to
 * CouponsModel, with both kept once per activity scope.
 */
package com.beltatro.android_m.vp.coupons.ui.my;

import com.beltatro.android_m.vp.coupons.model.CouponsModel;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class MyCouponsMainModule {
    private final MyCouponsMainContract.View view;

    /**
     * 构建MyCouponsMainModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MyCouponsMainModule(MyCouponsMainContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public MyCouponsMainContract.View provideView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    public MyCouponsMainContract.Model provideModel(CouponsModel model) {
        // CouponsModel implements this contract as well as the list screen's contract.
        return model;
    }


}
