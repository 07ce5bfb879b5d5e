package app.presenter;

import app.api.ApiManager;

import app.injection.CacheServiceHolder;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import app.inject.b_2;

import og.d_2;

public final class UserPresenterFactory implements d_2<UserPresenter> {
    public final b_2<UserPresenter> membersInjector;
    public final Provider<ApiManager> modelProvider;
    public final Provider<CacheServiceHolder> apiProvider;

    public UserPresenterFactory(
            b_2<UserPresenter> membersInjector,
            Provider<ApiManager> modelProvider,
            Provider<CacheServiceHolder> apiProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public UserPresenter get() {
        UserPresenter instance = new UserPresenter(modelProvider.get(), apiProvider.get());
        MembersInjectors.injectMembers(membersInjector, instance);
        return instance;
    }

    public static d_2<UserPresenter> create(
            b_2<UserPresenter> membersInjector,
            Provider<ApiManager> modelProvider,
            Provider<CacheServiceHolder> apiProvider) {
        return new UserPresenterFactory(membersInjector, modelProvider, apiProvider);
    }
}
