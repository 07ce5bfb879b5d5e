/*
 * A Dagger members injector for the safety check-out fragment. create() wraps an IntegralPresenter
 * provider, and injectMembers hands that provider to FragmentInjector.injectPresenter, which sets
 * the fragment's presenter.
 */
package app.setting.accountsafe;

import app.di.user.IntegralPresenter;
import dagger.MembersInjector;

import com.beltatro.android_m.vp.setting.accountsafe.SafetyCheckOutFragment;

import di.FragmentInjector;

public final class SafetyCheckOutMembersInjector  implements MembersInjector<SafetyCheckOutFragment> {
    public final javax.inject.Provider<IntegralPresenter> presenterProvider;

    public SafetyCheckOutMembersInjector(javax.inject.Provider<IntegralPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }


    public static MembersInjector<SafetyCheckOutFragment> create(javax.inject.Provider<IntegralPresenter> presenterProvider) {
        return new SafetyCheckOutMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SafetyCheckOutFragment instance) {
        // Rejects null with a NullPointerException carrying this message, before the provider is
        // touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider itself is passed in, so FragmentInjector decides when get is called and how
        // many presenters are made.
        FragmentInjector.injectPresenter(instance, this.presenterProvider);
    }
}
