/*
 * Dagger factory that builds MyCouponsMainPresenter by constructor injection and then runs members
 * injection on it. Each get call creates a new presenter and pulls a fresh model, view and
 * lifecycle provider from its providers.
 */
package app.coupons.mycoupons;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.MembersInjector;

import dagger.internal.Factory;

import lifecycle.LifecycleProvider;

public final class MyCouponsMainPresenterFactory implements Factory<MyCouponsMainPresenter> {
    public final MembersInjector<MyCouponsMainPresenter> membersInjector;
    public final Provider<MyCouponsMainContract.Model> modelProvider;
    public final Provider<LifecycleProvider> lifecycleProviderProvider;
    public final Provider<MyCouponsMainContract.View> viewProvider;

    /**
     * The parameter order is members injector, model, view, lifecycle, which differs from the
     * field order. Callers must pass arguments in this order.
     */
    public MyCouponsMainPresenterFactory(MembersInjector<MyCouponsMainPresenter> membersInjector, Provider<MyCouponsMainContract.Model> modelProvider, Provider<MyCouponsMainContract.View> viewProvider, Provider<LifecycleProvider> lifecycleProviderProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.lifecycleProviderProvider = lifecycleProviderProvider;
    }

    @Override
    public MyCouponsMainPresenter get() {
        MyCouponsMainPresenter presenter = new MyCouponsMainPresenter(this.modelProvider.get(), this.viewProvider.get(), this.lifecycleProviderProvider.get());
        // Members injection runs only after the constructor has finished, including its tab setup.
        MembersInjectors.injectMembers(this.membersInjector, presenter);
        return presenter;
    }

    /**
     * Static factory that takes its arguments in the same order as the constructor.
     */
    public static Factory<MyCouponsMainPresenter> create(MembersInjector<MyCouponsMainPresenter> membersInjector, Provider<MyCouponsMainContract.Model> modelProvider, Provider<MyCouponsMainContract.View> viewProvider, Provider<LifecycleProvider> lifecycleProviderProvider) {
        return new MyCouponsMainPresenterFactory(membersInjector, modelProvider, viewProvider, lifecycleProviderProvider);
    }
}
