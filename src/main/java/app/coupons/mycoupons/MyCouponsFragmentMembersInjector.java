/*
 * Dagger members injector for MyCouponsFragment that passes the fragment and the presenter
 * provider to FragmentInjector.
 */
package app.coupons.mycoupons;

import com.beltatro.android_m.vp.coupons.ui.my.MyCouponsFragment;

import javax.inject.Provider;

import dagger.MembersInjector;

import di.FragmentInjector;

public final class MyCouponsFragmentMembersInjector implements MembersInjector<MyCouponsFragment> {
    public final Provider<MyCouponsPresenter> presenterProvider;

    public MyCouponsFragmentMembersInjector(Provider<MyCouponsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory that lets generated component code build the injector from a provider.
     */
    public static MembersInjector<MyCouponsFragment> create(Provider<MyCouponsPresenter> presenterProvider) {
        return new MyCouponsFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MyCouponsFragment instance) {
        // A null target fails fast with a NullPointerException instead of reaching the helper.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider itself is passed rather than an instance, so the helper decides when a
        // presenter is obtained.
        FragmentInjector.inject(instance, presenterProvider);
    }

}
