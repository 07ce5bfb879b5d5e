package com.beltatro.android_m.vp.msg;

import com.beltatro.android_m.core.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects a MsgPresenter provider into PrivateMsgMainFragment via the base-fragment injector.
 */
public final class PrivateMsgMainFragment_MembersInjector
        implements MembersInjector<PrivateMsgMainFragment> {
    private final Provider<MsgPresenter> mPresenterProvider;

    public PrivateMsgMainFragment_MembersInjector(Provider<MsgPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PrivateMsgMainFragment> create(
            Provider<MsgPresenter> mPresenterProvider) {
        return new PrivateMsgMainFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PrivateMsgMainFragment instance) {
        // A null target fails fast, before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        AppBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
