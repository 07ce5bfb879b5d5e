/*
 * Sets a PdfPresenter's lifecycleProvider field from a provider. The component backs that provider
 * with an AppComponent lookup, so each injection asks the AppComponent again.
 */
package pdf.inject;

import dagger.MembersInjector;

import lifecycle.LifecycleProvider;

import javax.inject.Provider;

public final class PdfPresenterMembersInjector implements MembersInjector<PdfPresenter> {

    public final Provider<LifecycleProvider> lifecycleProviderProvider;

    public PdfPresenterMembersInjector(Provider<LifecycleProvider> lifecycleProviderProvider) {
        this.lifecycleProviderProvider = lifecycleProviderProvider;
    }

    public static MembersInjector<PdfPresenter> create(Provider<LifecycleProvider> lifecycleProviderProvider) {
        return new PdfPresenterMembersInjector(lifecycleProviderProvider);
    }

    @Override
    public void injectMembers(PdfPresenter instance) {
        // A null presenter throws NullPointerException before any lookup.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.lifecycleProvider = lifecycleProviderProvider.get();
    }

    /**
     * Does the same assignment without the null check, so a null instance fails when the field is
     * written.
     */
    public static void injectLifecycleProvider(PdfPresenter instance, Provider<LifecycleProvider> lifecycleProviderProvider) {
        instance.lifecycleProvider = lifecycleProviderProvider.get();
    }

}
