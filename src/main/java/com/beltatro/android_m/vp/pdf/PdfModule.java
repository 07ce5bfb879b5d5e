/*
 * Supplies the PDF screen's bindings: the view passed to its constructor, and the concrete
 * PdfModel exposed as the contract model, both activity-scoped.
 */
package com.beltatro.android_m.vp.pdf;

import com.beltatro.android_m.model.PdfModel;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class PdfModule {
    /**
     * Set once by the constructor and returned unchanged, so a null view passes here but fails
     * when the view factory checks it.
     */
    private final PdfContract.View mView;

    public PdfModule(PdfContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    PdfContract.View providePdfView() {
        return mView;
    }

    @ActivityScope
    @Provides
    PdfContract.Model providePdfModel(PdfModel model) {
        return model;
    }
}
