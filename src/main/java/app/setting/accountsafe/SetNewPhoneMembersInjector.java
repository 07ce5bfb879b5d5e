/*
 * A Dagger members injector for the set-new-phone fragment. create() wraps an IntegralPresenter
 * provider, and injectMembers passes that provider to FragmentInjector.injectPresenter to set the
 * fragment's presenter.
 */
package app.setting.accountsafe;

import app.di.user.IntegralPresenter;
import dagger.MembersInjector;

import com.beltatro.android_m.vp.setting.accountsafe.SetNewPhoneFragment;

import di.FragmentInjector;

public final class SetNewPhoneMembersInjector  implements MembersInjector<SetNewPhoneFragment> {
    public final javax.inject.Provider<IntegralPresenter> presenterProvider;

    public SetNewPhoneMembersInjector(javax.inject.Provider<IntegralPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SetNewPhoneFragment> create(javax.inject.Provider<IntegralPresenter> presenterProvider) {
        return new SetNewPhoneMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SetNewPhoneFragment instance) {
        // Fails with a NullPointerException and this message on a null fragment, before
        // FragmentInjector runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider, not a presenter, is handed over, so FragmentInjector controls when get is
        // called.
        FragmentInjector.injectPresenter(instance, this.presenterProvider);
    }
}
