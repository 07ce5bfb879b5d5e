/*
 * Declares an activity-scoped component that takes its bindings from NewOrderModule and
 * AppComponent. OrderActivity is its only injection target.
 */
package com.beltatro.android_m.vp.n_order.di;

import com.beltatro.android_m.core.di.AppComponent;
import com.beltatro.android_m.vp.n_order.OrderActivity;
import com.beltatro.android_m.vp.n_order.module.NewOrderModule;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
    modules = NewOrderModule.class,
    dependencies = AppComponent.class)
public interface NewOrderComponent {
    void inject(OrderActivity activity);
}
