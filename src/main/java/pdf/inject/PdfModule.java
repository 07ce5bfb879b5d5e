/*
 * Holds the view given at construction and exposes it and the model as activity-scoped bindings.
 */
package pdf.inject;

import app.presenter.FileDownloadPresenter;

import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class PdfModule {

    public final PdfContract.PdfContractView view;

    public PdfModule(PdfContract.PdfContractView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public PdfContract.PdfContractView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public PdfContract.PdfContractModel provideModel(FileDownloadPresenter presenter){
        return presenter;
    }

}
