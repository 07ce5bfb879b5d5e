/*
 * Constructs a ShoppingcartPresenter from model, view and RxErrorHandler providers, then applies a
 * members injector to it before returning it.
 */
package com.beltatro.android_m.vp.main.shoppingcart;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShoppingcartPresenter_Factory implements Factory<ShoppingcartPresenter> {
  private final MembersInjector<ShoppingcartPresenter> shoppingcartPresenterMembersInjector;

  private final Provider<ShoppingcartContract.Model> modelProvider;

  private final Provider<ShoppingcartContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  public ShoppingcartPresenter_Factory(
      MembersInjector<ShoppingcartPresenter> shoppingcartPresenterMembersInjector,
      Provider<ShoppingcartContract.Model> modelProvider,
      Provider<ShoppingcartContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    this.shoppingcartPresenterMembersInjector = shoppingcartPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
  }

  /**
   * Builds a new presenter on every call and resolves all three providers each time, in the order
   * model, view, handler. A failure in any provider aborts before construction. The finished
   * object goes through the members injector, which the component passes as noOp. Single-instance
   * behaviour comes only from the DoubleCheck wrapper in the component.
   */
  @Override
  public ShoppingcartPresenter get() {
    return MembersInjectors.injectMembers(
        shoppingcartPresenterMembersInjector,
        new ShoppingcartPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get()));
  }

  /**
   * Only stores the four inputs; nothing is resolved until get.
   */
  public static Factory<ShoppingcartPresenter> create(
      MembersInjector<ShoppingcartPresenter> shoppingcartPresenterMembersInjector,
      Provider<ShoppingcartContract.Model> modelProvider,
      Provider<ShoppingcartContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    return new ShoppingcartPresenter_Factory(
        shoppingcartPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider);
  }
}
