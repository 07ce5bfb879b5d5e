package app.presenter;

import app.api.ApiManager;

import app.injection.CacheServiceHolder;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.MembersInjector;

import dagger.internal.Factory;

public final class ShopPresenterFactory implements Factory<FavoritesPresenter> {
    public final MembersInjector<FavoritesPresenter> membersInjector;
    public final Provider<ApiManager> modelProvider;
    public final Provider<CacheServiceHolder> apiProvider;

    public ShopPresenterFactory(
        MembersInjector<FavoritesPresenter> membersInjector,
        Provider<ApiManager> modelProvider,
        Provider<CacheServiceHolder> apiProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
        this.apiProvider = apiProvider;
    }

    @Override public FavoritesPresenter get() {
        FavoritesPresenter instance = new FavoritesPresenter(modelProvider.get(), apiProvider.get());
        MembersInjectors.injectMembers(membersInjector, instance);
        return instance;
    }

    public static Factory<FavoritesPresenter> create(
        MembersInjector<FavoritesPresenter> membersInjector,
        Provider<ApiManager> modelProvider,
        Provider<CacheServiceHolder> apiProvider) {
        return new ShopPresenterFactory(membersInjector, modelProvider, apiProvider);
    }
}
