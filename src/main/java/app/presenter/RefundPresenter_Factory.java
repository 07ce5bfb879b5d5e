package app.presenter;

import app.api.ApiManager;
import app.injection.CacheServiceHolder;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.MembersInjector;

import dagger.internal.Factory;

/**
 * Creates RefundPresenter from the providers' ApiManager and CacheServiceHolder, then passes the
 * built presenter to membersInjector.
 */
public final class RefundPresenter_Factory implements Factory<RefundPresenter> {
    public final MembersInjector<RefundPresenter> membersInjector;

    public final Provider<ApiManager> apiServiceProvider;

    public final Provider<CacheServiceHolder> dataManagerProvider;

    public RefundPresenter_Factory(
            MembersInjector<RefundPresenter> membersInjector,
            Provider<ApiManager> apiServiceProvider,
            Provider<CacheServiceHolder> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.apiServiceProvider = apiServiceProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public RefundPresenter get() {
        // Every get() queries both providers again and builds a new presenter; nothing is cached
        // here.
        RefundPresenter presenter = new RefundPresenter(apiServiceProvider.get(), dataManagerProvider.get());
        MembersInjectors.injectMembers(membersInjector, presenter);
        return presenter;
    }

    /**
     * Static shortcut that does the same as the constructor.
     */
    public static Factory<RefundPresenter> create(
            MembersInjector<RefundPresenter> membersInjector,
            Provider<ApiManager> apiServiceProvider,
            Provider<CacheServiceHolder> dataManagerProvider) {
        return new RefundPresenter_Factory(membersInjector, apiServiceProvider, dataManagerProvider);
    }
}
