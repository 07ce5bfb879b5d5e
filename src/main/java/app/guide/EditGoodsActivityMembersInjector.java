/*
 * Supplies the guide presenter to an EditGoodsActivity for Dagger. create wraps the provider, and
 * injectMembers hands the activity and that provider to InjectionHelper.injectPresenter.
 */
package app.guide;

import com.beltatro.android_m.vp.main.owner.guide.EditGoodsActivity;

import dagger.MembersInjector;
import di.InjectionHelper;

import javax.inject.Provider;

public final class EditGoodsActivityMembersInjector implements MembersInjector<EditGoodsActivity> {
    public final Provider<GuidePresenter> provider;

    public EditGoodsActivityMembersInjector(Provider<GuidePresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<EditGoodsActivity> create(Provider<GuidePresenter> provider) {
        return new EditGoodsActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(EditGoodsActivity instance) {
        // A null activity fails fast with a NullPointerException, so InjectionHelper is only
        // called with a real instance.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            InjectionHelper.injectPresenter(instance, provider);
        }
    }
}
