/*
 * Builds CouponsPresenter instances for Dagger: each get() takes a fresh ApiManager and
 * CacheServiceHolder from the providers, constructs a new presenter, then passes it through the
 * members injector before returning it. The factory keeps no instance, so every get() call yields
 * a new presenter.
 */
package app.coupon;

import app.api.ApiManager;

import app.injection.CacheServiceHolder;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CouponsPresenterFactory implements Factory<CouponsPresenter> {
    public final MembersInjector<CouponsPresenter> membersInjector;
    public final Provider<ApiManager> modelProvider;
    public final Provider<CacheServiceHolder> dataProvider;

    public CouponsPresenterFactory(MembersInjector<CouponsPresenter> membersInjector, Provider<ApiManager> modelProvider,
                                   Provider<CacheServiceHolder> dataProvider) {
        this.membersInjector = membersInjector;
        this.modelProvider = modelProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public CouponsPresenter get() {
        // Members injection runs after construction, so injected fields are not yet set while the
        // constructor runs.
        return MembersInjectors.injectMembers(
                membersInjector, new CouponsPresenter(modelProvider.get(),dataProvider.get()));
    }

    /**
     * Static entry point that returns the factory through the Factory type.
     */
    public static Factory<CouponsPresenter> create(
            MembersInjector<CouponsPresenter> membersInjector, Provider<ApiManager> modelProvider,
            Provider<CacheServiceHolder> dataProvider) {
        return new CouponsPresenterFactory(membersInjector, modelProvider, dataProvider);
    }
}
