/*
 * Declares the activity-scoped payment component, built from PaymentModule on top of AppComponent.
 * Its one method injects a PaymentActivity.
 */
package app.payment.di;

import app.belnoro.PaymentModule;
import app.di2.AppComponent;

import com.beltatro.android_m.vp.car.payment.PaymentActivity;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
    modules = PaymentModule.class ,
    dependencies = AppComponent.class
)
public interface  PaymentComponent{

    void inject(PaymentActivity activity);
}
