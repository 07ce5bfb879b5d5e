package app.presenter;

import app.api.ApiManager;

import app.injection.CacheServiceHolder;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.MembersInjector;

import dagger.internal.Factory;

public final class UserPresenterFactory implements Factory<UserPresenter> {
    public final MembersInjector<UserPresenter> membersInjector;
    public final Provider<ApiManager> modelProvider;
    public final Provider<CacheServiceHolder> apiProvider;

    public UserPresenterFactory(
            MembersInjector<UserPresenter> membersInjector,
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

    public static Factory<UserPresenter> create(
            MembersInjector<UserPresenter> membersInjector,
            Provider<ApiManager> modelProvider,
            Provider<CacheServiceHolder> apiProvider) {
        return new UserPresenterFactory(membersInjector, modelProvider, apiProvider);
    }
}
