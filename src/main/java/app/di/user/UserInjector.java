/*
 * Declares the user feature's injection entry points, one method per activity or fragment type,
 * each filling that object's injected members. UserComponent implements it and
 * UserComponentBuilder.build returns it, so callers see only these methods.
 */
package app.di.user;

import com.beltatro.android_m.vp.main.MainFragment;
import com.beltatro.android_m.vp.main.owner.integral.IntegralRecoedActivity;
import com.beltatro.android_m.vp.main.owner.integral.SignActivity;
import com.beltatro.android_m.vp.main.owner.integral.SignRecordActivity;
import com.beltatro.android_m.vp.main.owner.integral2coupon.IntegralToCoupon;
import com.beltatro.android_m.vp.setting.PersonalFragment;
import com.beltatro.android_m.vp.setting.accountsafe.SafetyCheckOutFragment;
import com.beltatro.android_m.vp.setting.accountsafe.SetNewPhoneFragment;
import com.beltatro.android_m.vp.user.SampleFragment;
import com.beltatro.android_m.vp.user.UserActivity;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import app.di2.AppComponent;
import dagger.Component;

/**
 * Dagger reads these annotations: UserModule supplies the view and service bindings, AppComponent
 * must be provided as a dependency, and ActivityScope ties the module's scoped bindings to one
 * component instance.
 */
@ActivityScope
@Component(modules = {UserModule.class}, dependencies = {AppComponent.class})
public interface UserInjector {
    void injectUserActivity(UserActivity userActivity);

    void injectIntegralToCoupon(IntegralToCoupon integralToCoupon);

    void injectMainFragment(MainFragment mainFragment);

    void injectSampleFragment(SampleFragment sampleFragment);

    void injectPersonalFragment(PersonalFragment personalFragment);

    void injectSignActivity(SignActivity signActivity);

    void injectSafetyCheckOut(SafetyCheckOutFragment safetyCheckOutFragment);

    void injectSetNewPhone(SetNewPhoneFragment setNewPhoneFragment);

    void injectSignRecord(SignRecordActivity signRecordActivity);

    void injectIntegralRecord(IntegralRecoedActivity integralRecordEntryActivity);
}
