/*
 * Dagger members injector for SearchTalentActivity: create wraps a provider of
 * InvitationPresenter, and injectMembers hands an activity and that provider to
 * InjectionHelper.injectPresenter.
 */
package app.talent.listener;

import di.InjectionHelper;
import dagger.MembersInjector;
import app.talent.InvitationPresenter;
import com.beltatro.android_m.vp.main.talent.activity.SearchTalentActivity;

import javax.inject.Provider;

public final class SearchTalentMembersInjector implements MembersInjector<SearchTalentActivity> {
    public final Provider<InvitationPresenter> presenterProvider;

    public SearchTalentMembersInjector(Provider<InvitationPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SearchTalentActivity> create(Provider<InvitationPresenter> presenterProvider) {
        return new SearchTalentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SearchTalentActivity instance) {
        // A null instance is rejected with a NullPointerException before the helper runs, so the
        // provider is not touched for that call.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            InjectionHelper.injectPresenter(instance, this.presenterProvider);
        }
    }
}
