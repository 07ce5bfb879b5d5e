/*
 * Declares which screens can receive a UserPresenter. Each inject overload takes one activity or
 * fragment type, and DaggerUserComponent implements them all with the same presenter provider.
 * Bindings come from UserModule plus what AppComponent exposes, so a UserComponent can only be
 * built once an AppComponent exists.
 */
package com.beltatro.android_m.vp.user;

import com.beltatro.android_m.core.di.AppComponent;
import com.beltatro.android_m.vp.main.MainFragment;
import com.beltatro.android_m.vp.main.owner.integral.IntegralRecoedActivity;
import com.beltatro.android_m.vp.main.owner.integral.SignActivity;
import com.beltatro.android_m.vp.main.owner.integral.SignRecordActivity;
import com.beltatro.android_m.vp.main.owner.integral2coupon.IntegralToCoupon;
import com.beltatro.android_m.vp.setting.PersonalFragment;
import com.beltatro.android_m.vp.setting.accountsafe.SafetyCheckOutFragment;
import com.beltatro.android_m.vp.setting.accountsafe.SetNewPhoneFragment;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Component;

/**
 * The scope ties the cached model, view and presenter to a single component instance. Screens
 * injected through the same component get the same presenter.
 */
@ActivityScope
@Component(modules = UserModule.class,dependencies = AppComponent.class)
public interface UserComponent {
    void inject(UserActivity userActivity);

    void inject(IntegralToCoupon integralToCoupon);
    void inject(MainFragment mainFragment);
    void inject(SampleFragment sampleFragment);
    void inject(PersonalFragment personalFragment);
    void inject(SignActivity signActivity);
    void inject(SafetyCheckOutFragment safetyCheckOutFragment);
    void inject(SetNewPhoneFragment setNewPhoneFragment);

    void inject(SignRecordActivity signRecordActivity);
    void inject(IntegralRecoedActivity integralRecoedActivity);
}
