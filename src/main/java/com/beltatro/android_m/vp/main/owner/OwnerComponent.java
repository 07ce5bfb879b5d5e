/*
 * Declares an activity-scoped component that depends on AppComponent and uses OwnerModule. It has
 * one inject method for each of the three screens it fills.
 */
package com.beltatro.android_m.vp.main.owner;

import com.beltatro.android_m.core.di.AppComponent;
import com.beltatro.android_m.vp.main.owner.order.LogisticsActivity;
import com.beltatro.android_m.vp.main.owner.order.OwnerOrderActivity;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OwnerModule.class)
public interface OwnerComponent {
    void inject(OwnerFragment csFragment);
    void inject(OwnerOrderActivity activity);
    void inject(LogisticsActivity activity);
}
