/*
 * Builds a new FavoritesPresenter on every get(). It takes one ApiManager and one
 * CacheServiceHolder from their providers, passes them to the constructor, and then runs the
 * members injector on the finished object. Nothing is cached here, so any sharing of one instance
 * comes from whatever wraps this factory.
 */
package app.presenter;

import app.api.ApiManager;

import app.injection.CacheServiceHolder;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.MembersInjector;

import dagger.internal.Factory;

public final class FavoritesPresenterFactory implements Factory<FavoritesPresenter> {
    public final MembersInjector<FavoritesPresenter> membersInjector;
    public final Provider<ApiManager> apiManagerProvider;
    public final Provider<CacheServiceHolder> cacheServiceHolderProvider;

    public FavoritesPresenterFactory(
        MembersInjector<FavoritesPresenter> membersInjector,
        Provider<ApiManager> apiManagerProvider,
        Provider<CacheServiceHolder> cacheServiceHolderProvider) {
        this.membersInjector = membersInjector;
        this.apiManagerProvider = apiManagerProvider;
        this.cacheServiceHolderProvider = cacheServiceHolderProvider;
    }

    @Override public FavoritesPresenter get() {
        // Both providers are asked on every call, so each presenter gets whatever those providers
        // hand out at that moment.
        FavoritesPresenter instance = new FavoritesPresenter(apiManagerProvider.get(), cacheServiceHolderProvider.get());
        // Field injection runs after construction, so injected fields are not yet set while the
        // constructor runs.
        MembersInjectors.injectMembers(membersInjector, instance);
        return instance;
    }

    /**
     * Static entry point for components; it does the same as calling the constructor.
     */
    public static Factory<FavoritesPresenter> create(
        MembersInjector<FavoritesPresenter> membersInjector,
        Provider<ApiManager> apiManagerProvider,
        Provider<CacheServiceHolder> cacheServiceHolderProvider) {
        return new FavoritesPresenterFactory(membersInjector, apiManagerProvider, cacheServiceHolderProvider);
    }
}
