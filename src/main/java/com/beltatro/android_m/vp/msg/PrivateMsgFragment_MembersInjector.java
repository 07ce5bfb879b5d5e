package com.beltatro.android_m.vp.msg;

import com.beltatro.android_m.core.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects a MsgPresenter provider into PrivateMsgFragment, using the same base-fragment injector
 * as the other message fragments.
 */
public final class PrivateMsgFragment_MembersInjector
        implements MembersInjector<PrivateMsgFragment> {
    private final Provider<MsgPresenter> mPresenterProvider;

    public PrivateMsgFragment_MembersInjector(Provider<MsgPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PrivateMsgFragment> create(
            Provider<MsgPresenter> mPresenterProvider) {
        return new PrivateMsgFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PrivateMsgFragment instance) {
        // A null target fails fast with NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        AppBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
