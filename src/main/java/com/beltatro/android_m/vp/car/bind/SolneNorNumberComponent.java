package com.beltatro.android_m.vp.car.bind;

import com.beltatro.android_m.core.di.AppComponent;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Component;

/**
 * Activity-scoped component. It needs AppComponent and a SolneNorNumberModule carrying the view.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {SolneNorNumberModule.class})
public interface SolneNorNumberComponent {

    void inject(SolneNorNumberActivity activity);

}
