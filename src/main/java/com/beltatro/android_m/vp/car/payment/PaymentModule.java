/*
 * Supplies the payment screen's dependencies: the view given to the constructor, and the
 * CarParkingModel exposed as the contract's Model, both under ActivityScope.
 */
package com.beltatro.android_m.vp.car.payment;

import com.beltatro.android_m.contract.car.PaymentContract;
import com.beltatro.android_m.model.CarParkingModel;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Provides;

/**
 * 停车缴费订单  module
 *
 */

@dagger.Module
public class PaymentModule {
    private final PaymentContract.View view;

    public PaymentModule(PaymentContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PaymentContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    PaymentContract.Model provideModel(CarParkingModel model) {
        // CarParkingModel is returned unchanged, so it must implement PaymentContract.Model.
        return model;
    }

}
