/*
 * Supplies a PrivateMsgDetailFragment with its MsgPresenter by handing the presenter provider to
 * the base fragment's injector.
 */
package com.beltatro.android_m.vp.msg;

import com.beltatro.android_m.core.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivateMsgDetailFragment_MembersInjector
        implements MembersInjector<PrivateMsgDetailFragment> {
    private final Provider<MsgPresenter> mPresenterProvider;

    public PrivateMsgDetailFragment_MembersInjector(Provider<MsgPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PrivateMsgDetailFragment> create(
            Provider<MsgPresenter> mPresenterProvider) {
        return new PrivateMsgDetailFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PrivateMsgDetailFragment instance) {
        // A null fragment fails immediately with NullPointerException instead of being passed on
        // to the delegate.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider itself is passed on, so this class never calls get on it.
        AppBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
