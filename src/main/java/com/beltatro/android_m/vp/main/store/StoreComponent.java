package com.beltatro.android_m.vp.main.store;

import app.di2.AppComponent;

import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Component;

/**
 * Activity-scoped component built on AppComponent that injects the store tab.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {StoreModule.class})
public interface StoreComponent {
    void inject(StoreFragment fragment);
}
