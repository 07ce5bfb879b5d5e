/*
 * Dagger members injector for CouponFragment. injectMembers rejects a null fragment with a
 * NullPointerException, then hands the presenter provider to FragmentInjector.injectPresenter.
 * create is the static entry point that wraps a provider in a new injector.
 */
package app.coupon2;

import com.beltatro.android_m.vp.main.owner.integral2coupon.CouponFragment;

import javax.inject.Provider;

import di.FragmentInjector;
import dagger.MembersInjector;

public final class CouponFragmentMembersInjector implements MembersInjector<CouponFragment> {
    public final Provider<CouponPresenter> presenterProvider;

    public CouponFragmentMembersInjector(Provider<CouponPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(CouponFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        FragmentInjector.injectPresenter(instance, presenterProvider);
    }

    public static MembersInjector<CouponFragment> create(Provider<CouponPresenter> presenterProvider) {
        return new CouponFragmentMembersInjector(presenterProvider);
    }
}
