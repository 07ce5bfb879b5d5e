/*
 * Injects a PayActivity by passing its PayPresenter provider to
 * AppBaseActivity_MembersInjector.injectMPresenter. DaggerPayComponent obtains this injector
 * through create() and calls injectMembers from inject(PayActivity).
 */
package com.beltatro.android_m.vp.pay;

import com.beltatro.android_m.core.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class PayActivity_MembersInjector
        implements MembersInjector<PayActivity> {
    private final Provider<PayPresenter> mPresenterProvider;

    public PayActivity_MembersInjector(Provider<PayPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PayActivity> create(Provider<PayPresenter> mPresenterProvider) {
        return new PayActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PayActivity instance) {
        // A null activity fails with NullPointerException before the presenter provider is
        // touched, so no presenter is built for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        AppBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
