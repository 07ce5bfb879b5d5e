/*
 * Creates GroupCarPresenter for Dagger: each get() pulls fresh values from both providers, calls
 * the constructor, then runs the members injector on the new object before returning it. No
 * instance is cached here.
 */
package app.presenter;

import app.api.ApiManager;
import app.injection.CacheServiceHolder;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.MembersInjector;

import dagger.internal.Factory;

public final class GroupCarPresenter_Factory implements Factory<GroupCarPresenter> {
    /**
     * Runs after construction, so fields it fills are not yet set inside the constructor.
     */
    public final MembersInjector<GroupCarPresenter> membersInjector;

    public final Provider<ApiManager> apiServiceProvider;

    public final Provider<CacheServiceHolder> cacheServiceHolderProvider;

    public GroupCarPresenter_Factory(
            MembersInjector<GroupCarPresenter> membersInjector,
            Provider<ApiManager> apiServiceProvider,
            Provider<CacheServiceHolder> cacheServiceHolderProvider) {
        this.membersInjector = membersInjector;
        this.apiServiceProvider = apiServiceProvider;
        this.cacheServiceHolderProvider = cacheServiceHolderProvider;
    }

    @Override
    public GroupCarPresenter get() {
        // Provider order matches the constructor: ApiManager first, then CacheServiceHolder.
        GroupCarPresenter presenter = new GroupCarPresenter(apiServiceProvider.get(), cacheServiceHolderProvider.get());
        MembersInjectors.injectMembers(membersInjector, presenter);
        return presenter;
    }

    /**
     * Static entry point that only wraps the three arguments in a new factory.
     */
    public static Factory<GroupCarPresenter> create(
            MembersInjector<GroupCarPresenter> membersInjector,
            Provider<ApiManager> apiServiceProvider,
            Provider<CacheServiceHolder> cacheServiceHolderProvider) {
        return new GroupCarPresenter_Factory(membersInjector, apiServiceProvider, cacheServiceHolderProvider);
    }
}
