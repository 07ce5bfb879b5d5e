package pdf.inject;

import dagger.MembersInjector;

import lifecycle.LifecycleProvider;

import javax.inject.Provider;

/**
 * Fills PdfPresenter's injected fields after construction.
 */
public final class PdfPresenterMembersInjector implements MembersInjector<PdfPresenter> {

    public final Provider<LifecycleProvider> repositoryProvider;

    public PdfPresenterMembersInjector(Provider<LifecycleProvider> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<PdfPresenter> create(Provider<LifecycleProvider> repositoryProvider) {
        return new PdfPresenterMembersInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(PdfPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked once per injection, so each presenter gets whatever it returns at
        // that moment.
        instance.repository = repositoryProvider.get();
    }

    /**
     * No null check here, unlike injectMembers. A null instance fails when the field is assigned.
     */
    public static void injectRepository(PdfPresenter instance, Provider<LifecycleProvider> repositoryProvider) {
        instance.repository = repositoryProvider.get();
    }

}
