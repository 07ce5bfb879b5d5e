/*
 * Keeps one provider for each constructor argument, plus the members injector. Nothing is cached:
 * every call to get() asks each provider again and returns a new presenter.
 */
package app.deliveryaddress;

import lifecycle.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a DeliveryAddressPresenter in two steps: constructor injection first, then field
 * injection of addressRepository and addressView.
 */
public final class DeliveryAddressPresenterFactory implements Factory<DeliveryAddressPresenter> {
    public final MembersInjector<DeliveryAddressPresenter> membersInjector;
    public final Provider<DeliveryEditContract.DeliveryEditModel> modelProvider;
    public final Provider<DeliveryEditContract.DeliveryEditView> viewProvider;
    public final Provider<LifecycleProvider> lifecycleProvider;

    public DeliveryAddressPresenterFactory(
            MembersInjector<DeliveryAddressPresenter> membersInjector,
            Provider<DeliveryEditContract.DeliveryEditModel> modelProvider,
            Provider<DeliveryEditContract.DeliveryEditView> viewProvider,
            Provider<LifecycleProvider> lifecycleProvider ){
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.lifecycleProvider = lifecycleProvider;
    }

    /**
     * Takes the same arguments in the same order as the constructor and only wraps them in a new
     * factory.
     */
    public static Factory<DeliveryAddressPresenter> create(
            MembersInjector<DeliveryAddressPresenter> membersInjector,
            Provider<DeliveryEditContract.DeliveryEditModel> modelProvider,
            Provider<DeliveryEditContract.DeliveryEditView> viewProvider,
            Provider<LifecycleProvider> lifecycleProvider) {
        return new DeliveryAddressPresenterFactory(
                membersInjector,
                modelProvider,
                viewProvider,
                lifecycleProvider);
    }

    @Override
    public DeliveryAddressPresenter get() {
        // Each provider is queried once per presenter, in the order model, view, lifecycle, which
        // matches the constructor parameters.
        DeliveryAddressPresenter presenter = new DeliveryAddressPresenter(
                modelProvider.get(),
                viewProvider.get(),
                lifecycleProvider.get());
        // This must follow construction. Until it runs, addressView and addressRepository are
        // null, so a presenter returned without it would fail in loadAddresses or any path that
        // uses addressView.
        MembersInjectors.injectMembers(membersInjector, presenter);
        return presenter;
    }
}
