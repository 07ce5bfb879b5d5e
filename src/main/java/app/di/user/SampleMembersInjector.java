/*
 * Fills a SampleFragment's members from an IntegralPresenter provider via
 * FragmentInjector.injectPresenter; UserComponent creates one with its memoized presenter
 * provider.
 */
package app.di.user;

import com.beltatro.android_m.vp.user.SampleFragment;

import di.FragmentInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SampleMembersInjector implements MembersInjector<SampleFragment> {
    public final Provider<IntegralPresenter> provider;

    public SampleMembersInjector(Provider<IntegralPresenter> provider) {
        this.provider = provider;
    }

    /**
     * Only stores the provider, so no presenter is built at creation.
     */
    public static MembersInjector<SampleFragment> create(Provider<IntegralPresenter> provider) {
        return new SampleMembersInjector(provider);
    }

    @Override
    public void injectMembers(SampleFragment fragment) {
        // A null fragment throws NullPointerException before FragmentInjector is called.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            FragmentInjector.injectPresenter(fragment, provider);
        }
    }
}
