/*
 * A Dagger members injector for TalentShareActivity that assigns its presenter from a Provider of
 * InvitationPresenter through InjectionHelper.injectPresenter.
 */
package app.talent.listener;

import app.talent.InvitationPresenter;
import di.InjectionHelper;

import com.beltatro.android_m.vp.main.talent.activity.TalentShareActivity;

import javax.inject.Provider;

public final class TalentShareActivityInjector implements dagger.MembersInjector<TalentShareActivity> {
    public  final Provider<InvitationPresenter> presenterProvider;

    public TalentShareActivityInjector(Provider<InvitationPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * A static factory that wraps the provider in a new injector on each call.
     */
    public static dagger.MembersInjector<TalentShareActivity> create(Provider<InvitationPresenter> presenterProvider) {
        return new TalentShareActivityInjector(presenterProvider);
    }



    @Override
    public void injectMembers(TalentShareActivity instance) {
        // A null activity throws a NullPointerException with a fixed message instead of being
        // passed to the helper.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            InjectionHelper.injectPresenter(instance, this.presenterProvider);
        }
    }
}
