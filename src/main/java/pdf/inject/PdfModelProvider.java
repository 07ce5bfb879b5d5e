/*
 * Provides the PDF model by passing the download presenter from remoteProvider to the module's
 * provideModel, which returns it unchanged, and rejects null with a NullPointerException. Each get
 * asks remoteProvider again, but in the component both that provider and this one are wrapped in
 * DoubleCheck, so one instance is shared.
 */
package pdf.inject;

import app.presenter.FileDownloadPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PdfModelProvider implements Factory<PdfContract.PdfContractModel> {


    public final PdfModule module;

    public final Provider<FileDownloadPresenter> remoteProvider;

    public PdfModelProvider(PdfModule module,Provider<FileDownloadPresenter> remoteProvider) {
        this.module = module;
        this.remoteProvider = remoteProvider;
    }

    public static Factory<PdfContract.PdfContractModel> create(PdfModule module,Provider<FileDownloadPresenter> remoteProvider) {
        return new PdfModelProvider(module, remoteProvider);
    }

    @Override
    public PdfContract.PdfContractModel get() {
        PdfContract.PdfContractModel model=module.provideModel(remoteProvider.get());
        return Preconditions.checkNotNull(model,
                "Cannot return null from a non-@Nullable @Provides method");
    }


}
