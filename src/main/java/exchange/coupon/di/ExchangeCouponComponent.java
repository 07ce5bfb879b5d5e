/*
 * Activity-scoped Dagger component for the exchange coupon screen that depends on AppComponent and
 * ExchangeCouponModule.
 */
package exchange.coupon.di;

import app.di2.AppComponent;

import com.beltatro.android_m.vp.car.exchange.ExchangeCouponActivity;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ExchangeCouponModule.class)
public interface ExchangeCouponComponent {
    void inject(ExchangeCouponActivity activity);
}
