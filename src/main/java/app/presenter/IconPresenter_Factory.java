/*
 * Dagger factory for IconPresenter: get() builds a new presenter from the current ApiManager and
 * CacheServiceHolder provider values, applies the members injector and returns it, so repeated
 * calls give separate objects.
 */
package app.presenter;

import app.api.ApiManager;
import app.injection.CacheServiceHolder;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.MembersInjector;

import dagger.internal.Factory;

public final class IconPresenter_Factory implements Factory<IconPresenter> {
    public final MembersInjector<IconPresenter> membersInjector;

    /**
     * Supplies the ApiManager passed as the presenter's first constructor argument.
     */
    public final Provider<ApiManager> apiServiceProvider;

    public final Provider<CacheServiceHolder> cacheServiceHolderProvider;

    public IconPresenter_Factory(
            MembersInjector<IconPresenter> membersInjector,
            Provider<ApiManager> apiServiceProvider,
            Provider<CacheServiceHolder> cacheServiceHolderProvider) {
        this.membersInjector = membersInjector;
        this.apiServiceProvider = apiServiceProvider;
        this.cacheServiceHolderProvider = cacheServiceHolderProvider;
    }

    @Override
    public IconPresenter get() {
        IconPresenter presenter = new IconPresenter(apiServiceProvider.get(), cacheServiceHolderProvider.get());
        MembersInjectors.injectMembers(membersInjector, presenter);
        return presenter;
    }

    /**
     * Only forwards its arguments to the constructor.
     */
    public static Factory<IconPresenter> create(
            MembersInjector<IconPresenter> membersInjector,
            Provider<ApiManager> apiServiceProvider,
            Provider<CacheServiceHolder> cacheServiceHolderProvider) {
        return new IconPresenter_Factory(membersInjector, apiServiceProvider, cacheServiceHolderProvider);
    }
}
