/*
 * Declares the activity-scoped Dagger component that injects PayActivity from PayModule and from
 * objects exposed by AppComponent.
 */
package pay;

import com.beltatro.android_m.vp.pay.PayActivity;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import app.di2.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PayModule.class)
public interface PayActivityComponent {

    void inject(PayActivity activity);
}
