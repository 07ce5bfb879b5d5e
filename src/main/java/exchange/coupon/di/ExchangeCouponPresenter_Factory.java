package exchange.coupon.di;

import dagger.MembersInjector;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import lifecycle.LifecycleProvider;

import dagger.internal.Factory;

import contract.ExchangeCouponContract.ExchangeCouponModel;
import contract.ExchangeCouponContract.ExchangeCouponViewContract;

/**
 * Builds a new ExchangeCouponPresenter on every get and keeps no instance of its own. It pulls the
 * model, view and lifecycle provider from its providers, passes them to the constructor, then
 * applies the members injector. Any caching comes from the providers passed in. The component
 * passes a cached model and view but an uncached lifecycle source and a no-op members injector.
 */
public final class ExchangeCouponPresenter_Factory implements Factory<ExchangeCouponPresenter> {

    private final MembersInjector<ExchangeCouponPresenter> membersInjector;
    private final Provider<ExchangeCouponModel> modelProvider;
    private final Provider<ExchangeCouponViewContract> viewProvider;
    private final Provider<LifecycleProvider> repositoryProvider;


    public ExchangeCouponPresenter_Factory(MembersInjector<ExchangeCouponPresenter> membersInjector,
                                           Provider<ExchangeCouponModel> modelProvider,
                                           Provider<ExchangeCouponViewContract> viewProvider,
                                           Provider<LifecycleProvider> repositoryProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static Factory<ExchangeCouponPresenter> create(MembersInjector<ExchangeCouponPresenter> membersInjector,
                                                          Provider<ExchangeCouponModel> modelProvider,
                                                          Provider<ExchangeCouponViewContract> viewProvider,
                                                          Provider<LifecycleProvider> repositoryProvider) {
        return new ExchangeCouponPresenter_Factory(membersInjector, modelProvider, viewProvider, repositoryProvider);
    }


    @Override
    public ExchangeCouponPresenter get() {
        // The providers are called in the order model, view, lifecycle. An exception from any of
        // them stops construction before the presenter exists.
        ExchangeCouponPresenter instance = new ExchangeCouponPresenter(modelProvider.get(), viewProvider.get(), repositoryProvider.get());
        // This runs the members injector on the finished instance. With the no-op injector from
        // the component, it leaves the presenter unchanged.
        MembersInjectors.injectMembers(membersInjector, instance);
        return instance;
    }
}
