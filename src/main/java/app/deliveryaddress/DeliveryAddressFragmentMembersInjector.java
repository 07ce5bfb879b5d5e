/*
 * Fills the injected members of a DeliveryAddressFragment from a presenter provider and leaves the
 * actual assignment to FragmentInjector.inject; create only wraps the provider in a new injector.
 */
package app.deliveryaddress;

import di.FragmentInjector;

import com.beltatro.android_m.vp.setting.deliveryaddress.DeliveryAddressFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryAddressFragmentMembersInjector implements MembersInjector<DeliveryAddressFragment> {
    public final javax.inject.Provider<DeliveryAddressPresenter> presenterProvider;
    public DeliveryAddressFragmentMembersInjector(Provider<DeliveryAddressPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DeliveryAddressFragment> create(Provider<DeliveryAddressPresenter> presenterProvider) {
        return new DeliveryAddressFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(DeliveryAddressFragment instance) {
        // A null fragment fails at once with a NullPointerException, before FragmentInjector is
        // reached.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            FragmentInjector.inject(instance, this.presenterProvider);
        }
    }

}
