/*
 * Supplies the pay screen's two activity-scoped bindings. The view is fixed at construction and
 * returned unchanged. The model binding exposes an injected PayModel as PayContract.Model.
 */
package com.beltatro.android_m.vp.pay;

import com.beltatro.android_m.model.PayModel;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class PayModule {
    private final PayContract.View mView;

    /**
     * 构建PayModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PayModule(PayContract.View view) {
        // This reference is what providePayView returns on every call. If it is null,
        // PayModule_ProvidePayViewFactory.get() throws.
        this.mView = view;
    }

    @ActivityScope
    @Provides
    PayContract.View providePayView() {
        return this.mView;
    }


    @ActivityScope
    @Provides
    PayContract.Model providePayModel(PayModel model) {
        return model;
    }

}
