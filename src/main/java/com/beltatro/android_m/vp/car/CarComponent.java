/*
 * Activity-scoped component that wires PaymentActivity from PaymentModule and from services
 * exposed by AppComponent. Its builder must receive both before build.
 */
package com.beltatro.android_m.vp.car;

import com.beltatro.android_m.core.di.AppComponent;
import com.beltatro.android_m.vp.car.payment.PaymentActivity;
import com.beltatro.android_m.vp.car.payment.PaymentModule;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PaymentModule.class)
public interface CarComponent {

    void inject(PaymentActivity activity);
}
