/*
 * Holds one presenter provider, and on each injectMembers call passes it with the target fragment
 * to FragmentInjector. The static create method builds a new injector on every call.
 */
package privatemsg;

import com.beltatro.android_m.vp.msg.PrivateMsgMainFragment;

import di.FragmentInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects a PrivateMsgPresenter provider into PrivateMsgMainFragment via the base-fragment injector.
 */
public final class MainFragmentInjector
        implements MembersInjector<PrivateMsgMainFragment> {
    /**
     * Passed along unchanged; this class never calls get on it.
     */
    private final Provider<PrivateMsgPresenter> mPresenterProvider;

    public MainFragmentInjector(Provider<PrivateMsgPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PrivateMsgMainFragment> create(
            Provider<PrivateMsgPresenter> mPresenterProvider) {
        return new MainFragmentInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PrivateMsgMainFragment instance) {
        // A null target fails fast, before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider itself is handed over, not a presenter, so no presenter is obtained in this
        // class.
        FragmentInjector.inject(instance, mPresenterProvider);
    }
}
