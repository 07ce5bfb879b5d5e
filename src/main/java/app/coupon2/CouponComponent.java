/*
 * Dagger component in activity scope that builds CouponFragment's dependencies from AppComponent
 * and OwnerModule and injects them into the fragment.
 */
package app.coupon2;

import app.di2.AppComponent;

import com.beltatro.android_m.vp.main.owner.integral2coupon.CouponFragment;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Component;

import owner.OwnerModule;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OwnerModule.class)
public interface CouponComponent {
    void inject(CouponFragment couponFragment);
}
