/*
 * Supplies the guide presenter to a SalesRecordActivity for Dagger. create wraps the provider, and
 * injectMembers hands the activity and that provider to InjectionHelper.injectPresenter.
 */
package app.guide;

import com.beltatro.android_m.vp.main.owner.guide.SalesRecordActivity;

import dagger.MembersInjector;
import di.InjectionHelper;

import javax.inject.Provider;

public final class SalesRecordActivityMembersInjector implements MembersInjector<SalesRecordActivity> {
    public final Provider<GuidePresenter> provider;

    public SalesRecordActivityMembersInjector(Provider<GuidePresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<SalesRecordActivity> create(Provider<GuidePresenter> provider) {
        return new SalesRecordActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(SalesRecordActivity instance) {
        // A null activity fails fast with a NullPointerException, so InjectionHelper is only
        // called with a real instance.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            InjectionHelper.injectPresenter(instance, provider);
        }
    }
}
