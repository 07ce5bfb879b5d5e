package app.presenter;

import app.api.ApiManager;
import app.injection.CacheServiceHolder;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import app.inject.b_2;

import og.d_2;

/**
 * Creates MessagePresenter from the providers' ApiManager and CacheServiceHolder, then hands the
 * finished presenter to membersInjector.
 */
public final class MessagePresenter_Factory implements d_2<MessagePresenter> {
    public final b_2<MessagePresenter> membersInjector;

    public final Provider<ApiManager> apiServiceProvider;

    public final Provider<CacheServiceHolder> dataManagerProvider;

    public MessagePresenter_Factory(
            b_2<MessagePresenter> membersInjector,
            Provider<ApiManager> apiServiceProvider,
            Provider<CacheServiceHolder> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.apiServiceProvider = apiServiceProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public MessagePresenter get() {
        // Both providers are queried on every call, so each get() returns a new presenter.
        MessagePresenter presenter = new MessagePresenter(apiServiceProvider.get(), dataManagerProvider.get());
        MembersInjectors.a(membersInjector, presenter);
        return presenter;
    }

    /**
     * Static shortcut equivalent to calling the constructor.
     */
    public static d_2<MessagePresenter> create(
            b_2<MessagePresenter> membersInjector,
            Provider<ApiManager> apiServiceProvider,
            Provider<CacheServiceHolder> dataManagerProvider) {
        return new MessagePresenter_Factory(membersInjector, apiServiceProvider, dataManagerProvider);
    }
}
