/*
 * Injects a LoginFragment by handing it, together with the LoginPresenter provider, to
 * FragmentInjector.injectPresenter; create() is the factory method DaggerLoginComponent uses.
 */
package app.login.di;

import com.beltatro.android_m.vp.lrd.LoginFragment;

import di.FragmentInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragmentMembersInjector implements MembersInjector<LoginFragment> {


    public final Provider<LoginPresenter> provider;

    public LoginFragmentMembersInjector(Provider<LoginPresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<LoginFragment> create(Provider<LoginPresenter> provider) {
        return new LoginFragmentMembersInjector(provider);
    }

    @Override
    public void injectMembers(LoginFragment instance) {
        // Rejects null with a NullPointerException before the provider is touched, so no presenter
        // is requested for a missing fragment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        FragmentInjector.injectPresenter(instance, provider);
    }
}
