/*
 * Dagger members injector for EditPublishFragment. It keeps the InvitationPresenter provider. When
 * asked to fill a fragment, it hands the fragment and that provider to
 * di.FragmentInjector.injectPresenter. The static create method is the factory that wires a
 * provider into a new injector.
 */
package app.talent2;

import app.talent.InvitationPresenter;

import com.beltatro.android_m.vp.main.talent.fragment.EditPublishFragment;

import javax.inject.Provider;

public final class EditPublishFragmentInjector implements dagger.MembersInjector<EditPublishFragment> {
    public final Provider<InvitationPresenter> presenterProvider;

    public EditPublishFragmentInjector(Provider<InvitationPresenter> invitationPresenterProvider) {
        this.presenterProvider = invitationPresenterProvider;
    }

    public static dagger.MembersInjector<EditPublishFragment> create(
            Provider<InvitationPresenter> invitationPresenterProvider) {
        return new EditPublishFragmentInjector(invitationPresenterProvider);
    }

    @Override
    public void injectMembers(EditPublishFragment instance) {
        // A null fragment is rejected at once with a NullPointerException, before anything is
        // injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        di.FragmentInjector.injectPresenter(instance, this.presenterProvider);
    }
}
