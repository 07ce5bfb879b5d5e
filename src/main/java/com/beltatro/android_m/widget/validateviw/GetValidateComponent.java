/*
 * Declares the injector for GetValidate, combining GetValidateModule bindings with objects exposed
 * by AppComponent under ActivityScope.
 */
package com.beltatro.android_m.widget.validateviw;

import app.di2.AppComponent;

import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = GetValidateModule.class, dependencies = {AppComponent.class})
public interface GetValidateComponent {

    void inject(GetValidate getValidate);

}
