/*
 * Dagger members injector for ConfirmOrderActivity. It holds a presenter provider, and when asked
 * to inject an activity it passes the activity and that provider to
 * InjectionHelper.injectPresenter. The static create method is a factory that wraps a provider in
 * a new injector.
 */
package confirmorder;

import com.beltatro.android_m.vp.order.ConfirmOrderActivity;

import javax.inject.Provider;

import di.InjectionHelper;
import dagger.MembersInjector;

public final class ConfirmOrderActivityMembersInjector implements MembersInjector<ConfirmOrderActivity> {
    public final Provider<ConfirmOrderPresenter> presenterProvider;

    public ConfirmOrderActivityMembersInjector(Provider<ConfirmOrderPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ConfirmOrderActivity> create(Provider<ConfirmOrderPresenter> presenterProvider) {
        return new ConfirmOrderActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ConfirmOrderActivity instance) {
        // A null activity fails fast with a NullPointerException before the provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            InjectionHelper.injectPresenter(instance, presenterProvider);
        }
    }
}
