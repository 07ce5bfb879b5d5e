package app.presenter;

import app.api.ApiManager;

import app.injection.CacheServiceHolder;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import app.inject.b_2;

import og.d_2;

public final class AddressPresenterFactory implements d_2<AddressPresenter> {
    public final b_2<AddressPresenter> membersInjector;
    public final Provider<ApiManager> modelProvider;
    public final Provider<CacheServiceHolder> apiProvider;

    public AddressPresenterFactory(
        b_2<AddressPresenter> membersInjector,
        Provider<ApiManager> modelProvider,
        Provider<CacheServiceHolder> apiProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public AddressPresenter get() {
        AddressPresenter instance = new AddressPresenter(modelProvider.get(), apiProvider.get());
        MembersInjectors.injectMembers(membersInjector, instance);
        return instance;
    }

    public static d_2<AddressPresenter> create(
        b_2<AddressPresenter> membersInjector,
        Provider<ApiManager> modelProvider,
        Provider<CacheServiceHolder> apiProvider) {
        return new AddressPresenterFactory(membersInjector, modelProvider, apiProvider);
    }
}
