/*
 * Does the field half of DeliveryAddressPresenter's injection: it takes an AddressDataSource and
 * an AddressView from their providers and writes them into the presenter's public fields.
 * DeliveryAddressPresenterFactory runs it straight after construction. The two static inject
 * methods each set one of the fields.
 */
package app.deliveryaddress;

import contract.AddressContract.AddressDataSource;
import contract.AddressContract.AddressView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryAddressPresenterMembersInjector implements MembersInjector<DeliveryAddressPresenter> {
    public final Provider<AddressDataSource> addressRepositoryProvider;
    public final Provider<AddressView> addressViewProvider;

    public DeliveryAddressPresenterMembersInjector(
            Provider<AddressDataSource> addressRepositoryProvider,
            Provider<AddressView> addressViewProvider) {
        this.addressRepositoryProvider = addressRepositoryProvider;
        this.addressViewProvider = addressViewProvider;
    }

    public static MembersInjector<DeliveryAddressPresenter> create(
            Provider<AddressDataSource> addressRepositoryProvider,
            Provider<AddressView> addressViewProvider) {
        return new DeliveryAddressPresenterMembersInjector(
                addressRepositoryProvider, addressViewProvider);
    }

    @Override
    public void injectMembers(DeliveryAddressPresenter instance) {
        // A null presenter throws a NullPointerException, and neither provider is asked for a
        // value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Both providers are asked on every call, so injecting the same presenter twice
            // replaces both fields with whatever the providers return at that time.
            instance.addressRepository = addressRepositoryProvider.get();
            instance.addressView = addressViewProvider.get();
        }
    }

    /**
     * Unlike injectMembers, these static helpers do not check instance for null. The provider is
     * called first, and then the field write on a null instance throws a NullPointerException.
     */
    public static void injectAddressRepository(
            DeliveryAddressPresenter instance,
            Provider<AddressDataSource> addressRepositoryProvider) {
        instance.addressRepository = addressRepositoryProvider.get();
    }

    public static void injectAddressView(
            DeliveryAddressPresenter instance,
            Provider<AddressView> addressViewProvider) {
        instance.addressView = addressViewProvider.get();
    }
}
