/*
 * Provides the PDF view by returning the view stored in PdfModule; a null view throws
 * NullPointerException on get. The component caches the result, so get runs once per component.
 */
package pdf.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PdfViewProvider implements Factory<PdfContract.PdfContractView> {


    public final PdfModule module;

    public PdfViewProvider(PdfModule module) {
        this.module = module;
    }

    public static Factory<PdfContract.PdfContractView> create(PdfModule module) {
        return new PdfViewProvider(module);
    }

    @Override
    public PdfContract.PdfContractView get() {
        PdfContract.PdfContractView view=module.provideView();
        return Preconditions.checkNotNull(view,
                "Cannot return null from a non-@Nullable @Provides method");
    }


}
