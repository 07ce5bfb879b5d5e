/*
 * Declares the activity-scoped PDF component, fed by AppComponent and PdfModule, whose single
 * entry point injects a PdfActivity.
 */
package com.beltatro.android_m.vp.pdf;

import com.beltatro.android_m.core.di.AppComponent;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PdfModule.class)
public interface PdfComponent {
    void injectActivity(PdfActivity activity);
}
