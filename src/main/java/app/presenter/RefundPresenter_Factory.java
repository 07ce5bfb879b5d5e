/*
 * Dagger factory for RefundPresenter: every get() asks both providers for values, builds a new
 * presenter with them, applies the members injector and returns the result.
 */
package app.presenter;

import app.api.ApiManager;
import app.injection.CacheServiceHolder;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.MembersInjector;

import dagger.internal.Factory;

public final class RefundPresenter_Factory implements Factory<RefundPresenter> {
    /**
     * Fills injected members on the new presenter; it runs last, after construction.
     */
    public final MembersInjector<RefundPresenter> membersInjector;

    public final Provider<ApiManager> apiServiceProvider;

    /**
     * Second constructor argument, read fresh on every get().
     */
    public final Provider<CacheServiceHolder> cacheServiceHolderProvider;

    public RefundPresenter_Factory(
            MembersInjector<RefundPresenter> membersInjector,
            Provider<ApiManager> apiServiceProvider,
            Provider<CacheServiceHolder> cacheServiceHolderProvider) {
        this.membersInjector = membersInjector;
        this.apiServiceProvider = apiServiceProvider;
        this.cacheServiceHolderProvider = cacheServiceHolderProvider;
    }

    @Override
    public RefundPresenter get() {
        // ApiManager then CacheServiceHolder, matching the constructor; each get() produces a
        // distinct instance.
        RefundPresenter presenter = new RefundPresenter(apiServiceProvider.get(), cacheServiceHolderProvider.get());
        MembersInjectors.injectMembers(membersInjector, presenter);
        return presenter;
    }

    /**
     * Builds the factory without touching the providers.
     */
    public static Factory<RefundPresenter> create(
            MembersInjector<RefundPresenter> membersInjector,
            Provider<ApiManager> apiServiceProvider,
            Provider<CacheServiceHolder> cacheServiceHolderProvider) {
        return new RefundPresenter_Factory(membersInjector, apiServiceProvider, cacheServiceHolderProvider);
    }
}
