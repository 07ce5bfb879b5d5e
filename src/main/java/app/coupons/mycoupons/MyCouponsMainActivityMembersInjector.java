/*
 * Dagger members injector for MyCouponsMainActivity. It rejects a null target and passes the
 * activity together with the MyCouponsMainPresenter provider to InjectionHelper.
 */
package app.coupons.mycoupons;

import com.beltatro.android_m.vp.coupons.ui.my.MyCouponsMainActivity;

import javax.inject.Provider;

import dagger.MembersInjector;

import di.InjectionHelper;

public final class MyCouponsMainActivityMembersInjector implements MembersInjector<MyCouponsMainActivity> {
    public final Provider<MyCouponsMainPresenter> presenterProvider;

    public MyCouponsMainActivityMembersInjector(Provider<MyCouponsMainPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory that generated component code uses to create one injector per presenter
     * provider.
     */
    public static MembersInjector<MyCouponsMainActivity> create(Provider<MyCouponsMainPresenter> presenterProvider) {
        return new MyCouponsMainActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MyCouponsMainActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is handed over unresolved, so InjectionHelper controls when and whether a
        // presenter instance is fetched.
        InjectionHelper.inject(instance, this.presenterProvider);
    }
}
