/*
 * Dagger members injector for the talent list fragment. It keeps a provider of the invitation
 * presenter and, on each injection, passes the fragment and that provider to a shared helper.
 */
package app.talent2;

import di.FragmentInjector;
import app.talent.InvitationPresenter;

import com.beltatro.android_m.vp.main.talent.fragment.TalentListFragment;

import javax.inject.Provider;

public final class TalentListFragmentMembersInjector implements dagger.MembersInjector<TalentListFragment> {
    public final Provider<InvitationPresenter> presenterProvider;

    public TalentListFragmentMembersInjector(Provider<InvitationPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory, so callers can build the injector without naming its constructor.
     */
    public static dagger.MembersInjector<TalentListFragment> create(Provider<InvitationPresenter> presenterProvider) {
        return new TalentListFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(TalentListFragment instance) {
        // A null target fails at once with a NullPointerException and never reaches the helper.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        FragmentInjector.injectPresenter(instance, presenterProvider);
    }
}
