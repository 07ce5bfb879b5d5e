/*
 * Dagger members injector for RefundExpressFragment. create wraps the presenter provider, and
 * injectMembers hands the fragment and that provider to FragmentInjector.injectPresenter, where
 * the presenter is resolved.
 */
package app.refund;

import com.beltatro.android_m.vp.refund.RefundExpressFragment;
import di.FragmentInjector;

import javax.inject.Provider;

public final class RefundExpressFragment_MembersInjector implements dagger.MembersInjector<RefundExpressFragment>{
    public final Provider<RefundApplyPresenter> presenterProvider;

    public RefundExpressFragment_MembersInjector(Provider<RefundApplyPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<RefundExpressFragment> create(Provider<RefundApplyPresenter> presenterProvider){
        return new RefundExpressFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(RefundExpressFragment instance) {
        // A null fragment fails here with a NullPointerException before the provider is ever
        // touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        FragmentInjector.injectPresenter(instance, presenterProvider);
    }
}
