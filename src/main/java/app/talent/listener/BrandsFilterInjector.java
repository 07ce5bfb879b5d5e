/*
 * A Dagger members injector that fills in the BrandsFilter's presenter from a Provider of
 * InvitationPresenter, delegating the assignment to InjectionHelper.injectPresenter.
 */
package app.talent.listener;

import app.talent.InvitationPresenter;
import di.InjectionHelper;

import com.beltatro.android_m.vp.main.talent.activity.BrandsFilter;

import javax.inject.Provider;

public final class BrandsFilterInjector implements dagger.MembersInjector<BrandsFilter> {
    public  final Provider<InvitationPresenter> presenterProvider;

    public BrandsFilterInjector(Provider<InvitationPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * A static factory that wraps the given provider; each call returns a new injector.
     */
    public static dagger.MembersInjector<BrandsFilter> create(Provider<InvitationPresenter> presenterProvider) {
        return new BrandsFilterInjector(presenterProvider);
    }



    @Override
    public void injectMembers(BrandsFilter instance) {
        // A null target fails at once with a NullPointerException instead of reaching the helper.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            InjectionHelper.injectPresenter(instance, presenterProvider);
        }
    }
}
