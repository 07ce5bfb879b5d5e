/*
 * Dagger factory that builds a MsgPresenter from three providers and then runs the members
 * injector on it. Each get call constructs a new presenter, asking every provider for its current
 * value.
 */
package com.beltatro.android_m.vp.msg;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MsgPresenter_Factory implements Factory<MsgPresenter> {
    private final MembersInjector<MsgPresenter> msgPresenterMembersInjector;

    private final Provider<MsgContract.Model> modelProvider;

    private final Provider<MsgContract.PrivateMsgView> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    public MsgPresenter_Factory(
            MembersInjector<MsgPresenter> msgPresenterMembersInjector,
            Provider<MsgContract.Model> modelProvider,
            Provider<MsgContract.PrivateMsgView> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider) {
        this.msgPresenterMembersInjector = msgPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public MsgPresenter get() {
        // Constructor injection happens first, then field and method injection through
        // msgPresenterMembersInjector, and the returned presenter has had both.
        return MembersInjectors.injectMembers(
                msgPresenterMembersInjector,
                new MsgPresenter(
                        modelProvider.get(), rootViewProvider.get(), handlerProvider.get()));
    }

    /**
     * Static entry point that only stores the providers; nothing is resolved until get is called.
     */
    public static Factory<MsgPresenter> create(
            MembersInjector<MsgPresenter> msgPresenterMembersInjector,
            Provider<MsgContract.Model> modelProvider,
            Provider<MsgContract.PrivateMsgView> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider) {
        return new MsgPresenter_Factory(
                msgPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider);
    }
}
