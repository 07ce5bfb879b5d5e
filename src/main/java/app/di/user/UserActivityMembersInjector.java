/*
 * Fills a UserActivity's members from an IntegralPresenter provider via
 * InjectionHelper.injectPresenter, where the fragment injectors use FragmentInjector.
 */
package app.di.user;

import com.beltatro.android_m.vp.user.UserActivity;

import di.InjectionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserActivityMembersInjector implements MembersInjector<UserActivity> {
    public final Provider<IntegralPresenter> provider;

    public UserActivityMembersInjector(Provider<IntegralPresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<UserActivity> create(Provider<IntegralPresenter> provider) {
        return new UserActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(UserActivity activity) {
        // A null activity throws NullPointerException before InjectionHelper is called, so the
        // provider is never asked.
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            InjectionHelper.injectPresenter(activity, provider);
        }
    }
}
