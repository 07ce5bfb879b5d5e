/*
 * Fills a UserContract.MsgView's members from an IntegralPresenter provider by handing both to
 * FragmentInjector.injectPresenter.
 */
package app.di.user;

import com.beltatro.android_m.vp.user.UserContract;

import di.FragmentInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgViewMembersInjector implements MembersInjector<UserContract.MsgView> {
    public final Provider<IntegralPresenter> provider;

    public MsgViewMembersInjector(Provider<IntegralPresenter> provider) {
        this.provider = provider;
    }

    /**
     * Static factory in Dagger's create style; it only stores the provider.
     */
    public static MembersInjector<UserContract.MsgView> create(Provider<IntegralPresenter> provider) {
        return new MsgViewMembersInjector(provider);
    }

    @Override
    public void injectMembers(UserContract.MsgView instance) {
        // A null view throws NullPointerException before the provider is passed on, so no
        // presenter is requested for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            FragmentInjector.injectPresenter(instance, provider);
        }
    }
}
