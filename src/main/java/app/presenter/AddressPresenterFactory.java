package app.presenter;

import app.api.ApiManager;

import app.injection.CacheServiceHolder;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.MembersInjector;

import dagger.internal.Factory;

public final class AddressPresenterFactory implements Factory<AddressPresenter> {
    public final MembersInjector<AddressPresenter> membersInjector;
    public final Provider<ApiManager> modelProvider;
    public final Provider<CacheServiceHolder> apiProvider;

    public AddressPresenterFactory(
        MembersInjector<AddressPresenter> membersInjector,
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

    public static Factory<AddressPresenter> create(
        MembersInjector<AddressPresenter> membersInjector,
        Provider<ApiManager> modelProvider,
        Provider<CacheServiceHolder> apiProvider) {
        return new AddressPresenterFactory(membersInjector, modelProvider, apiProvider);
    }
}
