package app.presenter;

import app.api.ApiManager;
import app.injection.CacheServiceHolder;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import app.inject.b_2;

import og.d_2;

/**
 * Creates IconPresenter from the providers' ApiManager and CacheServiceHolder, then gives the
 * built presenter to membersInjector.
 */
public final class IconPresenter_Factory implements d_2<IconPresenter> {
    public final b_2<IconPresenter> membersInjector;

    public final Provider<ApiManager> apiServiceProvider;

    public final Provider<CacheServiceHolder> dataManagerProvider;

    public IconPresenter_Factory(
            b_2<IconPresenter> membersInjector,
            Provider<ApiManager> apiServiceProvider,
            Provider<CacheServiceHolder> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.apiServiceProvider = apiServiceProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public IconPresenter get() {
        // Each call asks both providers again and builds a new presenter; this factory never
        // reuses one.
        IconPresenter presenter = new IconPresenter(apiServiceProvider.get(), dataManagerProvider.get());
        MembersInjectors.a(membersInjector, presenter);
        return presenter;
    }

    /**
     * Static shortcut that does the same as the constructor.
     */
    public static d_2<IconPresenter> create(
            b_2<IconPresenter> membersInjector,
            Provider<ApiManager> apiServiceProvider,
            Provider<CacheServiceHolder> dataManagerProvider) {
        return new IconPresenter_Factory(membersInjector, apiServiceProvider, dataManagerProvider);
    }
}
