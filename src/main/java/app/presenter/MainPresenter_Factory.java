package app.presenter;

import app.api.ApiManager;
import app.injection.CacheServiceHolder;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import app.inject.b_2;

import og.d_2;

/**
 * Creates MainPresenter from the providers' ApiManager and CacheServiceHolder, then passes the
 * built presenter to membersInjector.
 */
public final class MainPresenter_Factory implements d_2<MainPresenter> {
    public final b_2<MainPresenter> membersInjector;

    public final Provider<ApiManager> apiServiceProvider;

    public final Provider<CacheServiceHolder> dataManagerProvider;

    public MainPresenter_Factory(
            b_2<MainPresenter> membersInjector,
            Provider<ApiManager> apiServiceProvider,
            Provider<CacheServiceHolder> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.apiServiceProvider = apiServiceProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public MainPresenter get() {
        // Every call queries both providers and builds a fresh presenter; nothing is cached here.
        MainPresenter presenter = new MainPresenter(apiServiceProvider.get(), dataManagerProvider.get());
        MembersInjectors.a(membersInjector, presenter);
        return presenter;
    }

    /**
     * Static shortcut equivalent to calling the constructor directly.
     */
    public static d_2<MainPresenter> create(
            b_2<MainPresenter> membersInjector,
            Provider<ApiManager> apiServiceProvider,
            Provider<CacheServiceHolder> dataManagerProvider) {
        return new MainPresenter_Factory(membersInjector, apiServiceProvider, dataManagerProvider);
    }
}
