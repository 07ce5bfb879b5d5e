package app.presenter;

import app.api.ApiManager;

import app.injection.CacheServiceHolder;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import app.inject.b_2;

import og.d_2;

public final class ShopPresenterFactory implements d_2<FavoritesPresenter> {
    public final b_2<FavoritesPresenter> membersInjector;
    public final Provider<ApiManager> modelProvider;
    public final Provider<CacheServiceHolder> apiProvider;

    public ShopPresenterFactory(
        b_2<FavoritesPresenter> membersInjector,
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

    public static d_2<FavoritesPresenter> create(
        b_2<FavoritesPresenter> membersInjector,
        Provider<ApiManager> modelProvider,
        Provider<CacheServiceHolder> apiProvider) {
        return new ShopPresenterFactory(membersInjector, modelProvider, apiProvider);
    }
}
