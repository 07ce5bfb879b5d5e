/*
 * Dagger members injector for paged fragments. create wraps a presenter Provider, and
 * injectMembers rejects a null fragment with a NullPointerException. Otherwise it hands the
 * fragment and the provider to FragmentInjector.injectPresenter, which decides when and whether
 * the provider is resolved.
 */
package app.coupons.presenter;

import di.FragmentInjector;

import com.beltatro.android_m.vp.coupons.ui.BasePageFragment;

import javax.inject.Provider;

public final class PageFragment_MembersInjector<P extends PagePresenter<?, ?, Data>, Data> implements dagger.MembersInjector<BasePageFragment<P, Data>> {
    public final Provider<P> provider;

    public PageFragment_MembersInjector(final Provider<P> provider) {
        this.provider = provider;
    }

    public static <P extends PagePresenter<?, ?, Data>, Data> dagger.MembersInjector<BasePageFragment<P, Data>> create(final Provider<P> provider) {
        return new PageFragment_MembersInjector<P, Data>(provider);
    }

    @Override
    public void injectMembers(final BasePageFragment<P, Data> instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            FragmentInjector.injectPresenter(instance, this.provider);
        }
    }
}
