/*
 * Dagger members injector for PrivateMsgFragment. create wraps a presenter provider, and
 * injectMembers passes each fragment with that provider to FragmentInjector.inject. The provider
 * is the only state kept between calls.
 */
package privatemsg;

import com.beltatro.android_m.vp.msg.PrivateMsgFragment;

import di.FragmentInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects a PrivateMsgPresenter provider into PrivateMsgFragment, using the same base-fragment injector
 * as the other message fragments.
 */
public final class MsgFragmentInjector
        implements MembersInjector<PrivateMsgFragment> {
    private final Provider<PrivateMsgPresenter> mPresenterProvider;

    public MsgFragmentInjector(Provider<PrivateMsgPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PrivateMsgFragment> create(
            Provider<PrivateMsgPresenter> mPresenterProvider) {
        return new MsgFragmentInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PrivateMsgFragment instance) {
        // A null fragment fails at once with a NullPointerException, before the shared injector is
        // reached.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        FragmentInjector.inject(instance, mPresenterProvider);
    }
}
