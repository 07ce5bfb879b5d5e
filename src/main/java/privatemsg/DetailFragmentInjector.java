/*
 * Members injector for the detail fragment. create wraps the presenter provider, and injectMembers
 * hands the fragment and that provider to FragmentInjector.inject.
 */
package privatemsg;

import di.FragmentInjector;

import com.beltatro.android_m.vp.msg.PrivateMsgDetailFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailFragmentInjector implements MembersInjector<PrivateMsgDetailFragment> {
    public final Provider<PrivateMsgPresenter> presenterProvider;

    public DetailFragmentInjector(Provider<PrivateMsgPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PrivateMsgDetailFragment> create(Provider<PrivateMsgPresenter> presenterProvider) {
        return new DetailFragmentInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PrivateMsgDetailFragment instance) {
        // A null fragment is rejected with NullPointerException before FragmentInjector is
        // reached.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            FragmentInjector.inject(instance, presenterProvider);
        }
    }
}
