package com.beltatro.android_m.vp.main.store;

import app.presenter.MainPresenter;

import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the store view passed into the constructor and exposes MainPresenter as the contract's
 * Model.
 */
@Module
public class StoreModule {
    public StoreContract.View view;

    public StoreModule(StoreContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public StoreContract.View provideStoreView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public StoreContract.Model provideStoreModel(MainPresenter model) {
        return model;
    }
}
