/*
 * Produces MessagePresenter instances for Dagger: get() constructs one from the two provider
 * values, runs the members injector on it and returns it, with nothing cached between calls.
 */
package app.presenter;

import app.api.ApiManager;
import app.injection.CacheServiceHolder;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.MembersInjector;

import dagger.internal.Factory;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
    public final MembersInjector<MessagePresenter> membersInjector;

    /**
     * Read on every get(), so a provider returning new objects gives each presenter its own
     * ApiManager.
     */
    public final Provider<ApiManager> apiServiceProvider;

    public final Provider<CacheServiceHolder> cacheServiceHolderProvider;

    public MessagePresenter_Factory(
            MembersInjector<MessagePresenter> membersInjector,
            Provider<ApiManager> apiServiceProvider,
            Provider<CacheServiceHolder> cacheServiceHolderProvider) {
        this.membersInjector = membersInjector;
        this.apiServiceProvider = apiServiceProvider;
        this.cacheServiceHolderProvider = cacheServiceHolderProvider;
    }

    @Override
    public MessagePresenter get() {
        // Injected members are only set after the constructor returns, so constructor code sees
        // them unset.
        MessagePresenter presenter = new MessagePresenter(apiServiceProvider.get(), cacheServiceHolderProvider.get());
        MembersInjectors.injectMembers(membersInjector, presenter);
        return presenter;
    }

    /**
     * Static creator that stores the three arguments without reading any provider.
     */
    public static Factory<MessagePresenter> create(
            MembersInjector<MessagePresenter> membersInjector,
            Provider<ApiManager> apiServiceProvider,
            Provider<CacheServiceHolder> cacheServiceHolderProvider) {
        return new MessagePresenter_Factory(membersInjector, apiServiceProvider, cacheServiceHolderProvider);
    }
}
