/*
 * Builds AddressPresenter instances for the dependency-injection graph. Each call to get() creates
 * a new presenter from the two providers' current values and then runs the members injector on it,
 * so constructor injection happens before field injection. The static create method only wraps the
 * three collaborators in a new factory.
 */
package app.presenter;

import app.api.ApiManager;

import app.injection.CacheServiceHolder;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.MembersInjector;

import dagger.internal.Factory;

public final class AddressPresenterFactory implements Factory<AddressPresenter> {
    public final MembersInjector<AddressPresenter> membersInjector;
    public final Provider<ApiManager> apiManagerProvider;
    public final Provider<CacheServiceHolder> cacheServiceHolderProvider;

    public AddressPresenterFactory(
        MembersInjector<AddressPresenter> membersInjector,
        Provider<ApiManager> apiManagerProvider,
        Provider<CacheServiceHolder> cacheServiceHolderProvider) {
        this.membersInjector = membersInjector;
        this.apiManagerProvider = apiManagerProvider;
        this.cacheServiceHolderProvider = cacheServiceHolderProvider;
    }

    @Override
    public AddressPresenter get() {
        // Constructor arguments are fetched from the providers on every call, never held by the
        // factory.
        AddressPresenter instance = new AddressPresenter(apiManagerProvider.get(), cacheServiceHolderProvider.get());
        // Field injection runs after construction, so injected fields are not yet set inside the
        // AddressPresenter constructor.
        MembersInjectors.injectMembers(membersInjector, instance);
        return instance;
    }

    public static Factory<AddressPresenter> create(
        MembersInjector<AddressPresenter> membersInjector,
        Provider<ApiManager> apiManagerProvider,
        Provider<CacheServiceHolder> cacheServiceHolderProvider) {
        return new AddressPresenterFactory(membersInjector, apiManagerProvider, cacheServiceHolderProvider);
    }
}
