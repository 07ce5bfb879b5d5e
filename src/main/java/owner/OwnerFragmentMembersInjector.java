/*
 * Dagger members injector for OwnerFragment that supplies its presenter from a Provider. create
 * builds the injector from that provider, and injectMembers hands the fragment and provider to
 * FragmentInjector.injectPresenter, which performs the assignment.
 */
package owner;

import com.beltatro.android_m.vp.main.owner.OwnerFragment;

import javax.inject.Provider;

import dagger.MembersInjector;

import di.FragmentInjector;

public final class OwnerFragmentMembersInjector implements MembersInjector<OwnerFragment> {

    public final Provider<OwnerPresenter> presenterProvider;

    public OwnerFragmentMembersInjector(Provider<OwnerPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<OwnerFragment> create(Provider<OwnerPresenter> presenterProvider) {
        return new OwnerFragmentMembersInjector(presenterProvider);
    }


    @Override public void injectMembers(OwnerFragment instance) {
        if (instance == null) {
            // A null target is rejected before the provider is touched, so no presenter is created
            // for it.
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            FragmentInjector.injectPresenter(instance, presenterProvider);
        }

    }
}
