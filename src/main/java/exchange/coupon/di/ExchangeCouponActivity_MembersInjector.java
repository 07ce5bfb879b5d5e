/*
 * Injects the presenter into an ExchangeCouponActivity by handing the activity and the presenter
 * provider to InjectionHelper. The component builds it through create with the presenter factory.
 */
package exchange.coupon.di;

import dagger.MembersInjector;

import com.beltatro.android_m.vp.car.exchange.ExchangeCouponActivity;

import di.InjectionHelper;

import javax.inject.Provider;

public final class ExchangeCouponActivity_MembersInjector implements MembersInjector<ExchangeCouponActivity> {

    private final Provider<ExchangeCouponPresenter> provider;

    public ExchangeCouponActivity_MembersInjector(Provider<ExchangeCouponPresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<ExchangeCouponActivity> create(Provider<ExchangeCouponPresenter> provider) {
        return new ExchangeCouponActivity_MembersInjector(provider);
    }


    @Override
    public void injectMembers(ExchangeCouponActivity instance) {
        // A null activity fails here with a clear message before it is passed to the helper.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        InjectionHelper.injectPresenter(instance, provider);
    }
}
