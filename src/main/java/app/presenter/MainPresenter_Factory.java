/*
 * Dagger factory that makes a new MainPresenter on each get(): it reads both providers, constructs
 * the presenter, then lets the members injector fill any injected members before handing it back.
 */
package app.presenter;

import app.api.ApiManager;
import app.injection.CacheServiceHolder;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.MembersInjector;

import dagger.internal.Factory;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
    /**
     * Runs on the finished object, so the constructor cannot rely on anything it sets.
     */
    public final MembersInjector<MainPresenter> membersInjector;

    public final Provider<ApiManager> apiServiceProvider;

    public final Provider<CacheServiceHolder> cacheServiceHolderProvider;

    public MainPresenter_Factory(
            MembersInjector<MainPresenter> membersInjector,
            Provider<ApiManager> apiServiceProvider,
            Provider<CacheServiceHolder> cacheServiceHolderProvider) {
        this.membersInjector = membersInjector;
        this.apiServiceProvider = apiServiceProvider;
        this.cacheServiceHolderProvider = cacheServiceHolderProvider;
    }

    @Override
    public MainPresenter get() {
        // Provider values are not checked here; they go straight to the constructor.
        MainPresenter presenter = new MainPresenter(apiServiceProvider.get(), cacheServiceHolderProvider.get());
        MembersInjectors.injectMembers(membersInjector, presenter);
        return presenter;
    }

    /**
     * Only wraps its arguments; no provider is read until get().
     */
    public static Factory<MainPresenter> create(
            MembersInjector<MainPresenter> membersInjector,
            Provider<ApiManager> apiServiceProvider,
            Provider<CacheServiceHolder> cacheServiceHolderProvider) {
        return new MainPresenter_Factory(membersInjector, apiServiceProvider, cacheServiceHolderProvider);
    }
}
