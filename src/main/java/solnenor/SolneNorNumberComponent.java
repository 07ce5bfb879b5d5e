/*
 * Declares an activity-scoped component built from SolneNorNumberModule and an AppComponent
 * dependency; its only entry point injects the plate-binding activity.
 */
package solnenor;

import app.di2.AppComponent;
import com.beltatro.android_m.vp.car.bind.SolneNorNumberActivity;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SolneNorNumberModule.class ,dependencies = AppComponent.class)
public interface SolneNorNumberComponent {
    void inject(SolneNorNumberActivity mActivity);
}
