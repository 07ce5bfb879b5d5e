/*
 * Builds StorePresenter objects for Dagger. get() reads a model, a view and a LifecycleProvider
 * from their providers and hands them to the StorePresenter constructor. It then passes the new
 * object through the members injector, so its injected fields are set before it is returned. Each
 * get() call builds a new presenter; reuse only happens if a caller wraps this factory in a
 * caching provider.
 */
package com.beltatro.android_m.vp.main.store;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import lifecycle.LifecycleProvider;

public final class StorePresenter_Factory implements Factory<StorePresenter> {

    private final MembersInjector<StorePresenter> storePresenterMembersInjector;
    private final Provider<StoreContract.Model> modelProvider;
    private final Provider<StoreContract.View> rootViewProvider;
    private final Provider<LifecycleProvider> handlerProvider;

    public StorePresenter_Factory(
        MembersInjector<StorePresenter> storePresenterMembersInjector,
        Provider<StoreContract.Model> modelProvider,
        Provider<StoreContract.View> rootViewProvider,
        Provider<LifecycleProvider> handlerProvider) {
        this.storePresenterMembersInjector = storePresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public StorePresenter get() {
        // Constructor arguments come first and field injection second, so the members injector
        // works on a fully constructed presenter. The three providers are read in
        // constructor-argument order on every call.
        return MembersInjectors.injectMembers(
            storePresenterMembersInjector, new StorePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get()));
    }

    public static Factory<StorePresenter> create(
        MembersInjector<StorePresenter> storePresenterMembersInjector,
        Provider<StoreContract.Model> modelProvider,
        Provider<StoreContract.View> rootViewProvider,
        Provider<LifecycleProvider> handlerProvider) {
        return new StorePresenter_Factory(
                storePresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider);
    }
}
