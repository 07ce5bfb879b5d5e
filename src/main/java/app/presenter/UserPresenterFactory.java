/*
 * Builds UserPresenter instances for the dependency-injection graph. Each call to get() creates a
 * new presenter from the API and cache providers and then applies the members injector, so
 * constructor injection always comes before field injection. The factory holds only the three
 * collaborators it was built with, and create is a static way to make one.
 */
package app.presenter;

import app.api.ApiManager;

import app.injection.CacheServiceHolder;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.MembersInjector;

import dagger.internal.Factory;

public final class UserPresenterFactory implements Factory<UserPresenter> {
    public final MembersInjector<UserPresenter> membersInjector;
    public final Provider<ApiManager> apiManagerProvider;
    public final Provider<CacheServiceHolder> cacheServiceHolderProvider;

    public UserPresenterFactory(
            MembersInjector<UserPresenter> membersInjector,
            Provider<ApiManager> apiManagerProvider,
            Provider<CacheServiceHolder> cacheServiceHolderProvider) {
        this.membersInjector = membersInjector;
        this.apiManagerProvider = apiManagerProvider;
        this.cacheServiceHolderProvider = cacheServiceHolderProvider;
    }

    @Override
    public UserPresenter get() {
        // Provider values are fetched on every call, so two get() calls give two presenters.
        UserPresenter instance = new UserPresenter(apiManagerProvider.get(), cacheServiceHolderProvider.get());
        // Field injection happens only after the constructor returns, so injected fields are unset
        // during construction.
        MembersInjectors.injectMembers(membersInjector, instance);
        return instance;
    }

    public static Factory<UserPresenter> create(
            MembersInjector<UserPresenter> membersInjector,
            Provider<ApiManager> apiManagerProvider,
            Provider<CacheServiceHolder> cacheServiceHolderProvider) {
        return new UserPresenterFactory(membersInjector, apiManagerProvider, cacheServiceHolderProvider);
    }
}
