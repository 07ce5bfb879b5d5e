/*
 * Builds PdfPresenter instances for the component. get asks the model and view providers,
 * constructs the presenter, and passes it with the members injector to
 * MembersInjectors.injectMembers, which sets lifecycleProvider. This order has the constructor
 * arguments ready before field injection runs.
 */
package pdf.inject;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PdfPresenterFactory implements Factory<PdfPresenter> {

    public final MembersInjector<PdfPresenter> membersInjector;
    public final Provider<PdfContract.PdfContractModel> modelProvider;
    public final Provider<PdfContract.PdfContractView> viewProvider;

    public PdfPresenterFactory(MembersInjector<PdfPresenter> membersInjector, Provider<PdfContract.PdfContractModel> modelProvider, Provider<PdfContract.PdfContractView> viewProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }



    /**
     * Only stores the three providers, so nothing is built until get runs.
     */
    public static Factory<PdfPresenter> create(MembersInjector<PdfPresenter> membersInjector,
                                               Provider<PdfContract.PdfContractModel> modelProvider,
                                               Provider<PdfContract.PdfContractView> viewProvider) {
        return new PdfPresenterFactory(membersInjector,modelProvider,viewProvider);
    }

    @Override
    public PdfPresenter get() {
        // Each get builds a new presenter and injects its lifecycleProvider before returning it. A
        // single shared instance comes only from the DoubleCheck wrapper in the component.
        return MembersInjectors
                .injectMembers(membersInjector, new PdfPresenter(modelProvider.get(),viewProvider.get()));
    }


}
