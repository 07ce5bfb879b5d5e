/*
 * Dagger component for the PDF screen, scoped to an activity, taking app services from
 * AppComponent and PDF bindings from PdfModule.
 */
package pdf.inject;

import app.di2.AppComponent;

import com.beltatro.android_m.vp.pdf.PdfActivity;
import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class},modules = PdfModule.class)
public interface PdfComponent {

    void inject(PdfActivity activity);

}
