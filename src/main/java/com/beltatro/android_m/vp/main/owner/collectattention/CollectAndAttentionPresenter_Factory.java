/*
 * Builds a new CollectAndAttentionPresenter on every get. It pulls a Model, a View and an
 * RxErrorHandler from its three providers, passes them to the constructor, then runs the members
 * injector over the result before returning it. In DaggerCollectAndAttentionComponent that
 * injector is a no-op and this factory is wrapped in DoubleCheck, so the constructor runs once per
 * component.
 */
package com.beltatro.android_m.vp.main.owner.collectattention;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CollectAndAttentionPresenter_Factory implements Factory<CollectAndAttentionPresenter> {
  private final MembersInjector<CollectAndAttentionPresenter> collectAndAttentionPresenterMembersInjector;

  private final Provider<CollectAndAttentionContract.Model> modelProvider;

  private final Provider<CollectAndAttentionContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  public CollectAndAttentionPresenter_Factory(
      MembersInjector<CollectAndAttentionPresenter> collectAndAttentionPresenterMembersInjector,
      Provider<CollectAndAttentionContract.Model> modelProvider,
      Provider<CollectAndAttentionContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    this.collectAndAttentionPresenterMembersInjector = collectAndAttentionPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public CollectAndAttentionPresenter get() {
    // Java evaluates the arguments left to right: model, then view, then handler. A provider that
    // throws therefore stops construction before any later provider is asked.
    return MembersInjectors.injectMembers(
        collectAndAttentionPresenterMembersInjector,
        new CollectAndAttentionPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get()));
  }

  /**
   * Static entry point the component uses; it only forwards the four arguments to the constructor.
   */
  public static Factory<CollectAndAttentionPresenter> create(
      MembersInjector<CollectAndAttentionPresenter> collectAndAttentionPresenterMembersInjector,
      Provider<CollectAndAttentionContract.Model> modelProvider,
      Provider<CollectAndAttentionContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    return new CollectAndAttentionPresenter_Factory(
        collectAndAttentionPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider);
  }
}
