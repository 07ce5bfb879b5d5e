/*
 * Hands an IntegralToCoupon screen and the presenter provider to InjectionHelper.injectPresenter
 * after rejecting a null screen; create only wraps the constructor.
 */
package app.coupon2;

import app.di.user.IntegralPresenter;

import com.beltatro.android_m.vp.main.owner.integral2coupon.IntegralToCoupon;

import dagger.MembersInjector;

import di.InjectionHelper;

import javax.inject.Provider;

/**
 * Puts the IntegralPresenter from the provider into an IntegralToCoupon screen.
 */
public final class IntegralToCouponMembersInjector implements MembersInjector<IntegralToCoupon> {
    public final Provider<IntegralPresenter> provider;

    public IntegralToCouponMembersInjector(Provider<IntegralPresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<IntegralToCoupon> create(Provider<IntegralPresenter> provider) {
        return new IntegralToCouponMembersInjector(provider);
    }

    @Override
    public void injectMembers(IntegralToCoupon instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider itself is passed, not its value, so when and how often get() runs is up to
        // the helper.
        InjectionHelper.injectPresenter(instance, provider);
    }
}
