/*
 * A Dagger members injector for SingleProductActivity that hands each instance, together with the
 * GuidePresenter provider, to InjectionHelper.inject. A null instance is rejected with a
 * NullPointerException before any injection takes place.
 */
package app.guide;

import com.beltatro.android_m.vp.main.owner.guide.SingleProductActivity;

import di.InjectionHelper;
import javax.inject.Provider;

public final class SingleProductMembersInjector implements dagger.MembersInjector<SingleProductActivity> {

    public final Provider<GuidePresenter> provider;

    public SingleProductMembersInjector(Provider<GuidePresenter> provider) {
        this.provider = provider;
    }


    @Override
    public void injectMembers(SingleProductActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            InjectionHelper.inject(instance, provider);
        }
    }

    /**
     * Each call returns a new injector over the given provider.
     */
    public static dagger.MembersInjector<SingleProductActivity> create(Provider<GuidePresenter> provider) {
        return new SingleProductMembersInjector(provider);
    }
}
