/*
 * Builds OrderPresenter objects for injection. get() first takes a model and a root view from the
 * two providers and passes them to the presenter's constructor. It then runs the members injector
 * on the new presenter, so field injection happens only after construction. Each call to get()
 * makes a new presenter unless a caller wraps this factory in a caching provider.
 */
package com.beltatro.android_m.vp.n_order;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  private final MembersInjector<OrderPresenter> orderPresenterMembersInjector;

  private final Provider<OrderConstant.Model> modelProvider;

  private final Provider<OrderConstant.IView> rootViewProvider;

  public OrderPresenter_Factory(
      MembersInjector<OrderPresenter> orderPresenterMembersInjector,
      Provider<OrderConstant.Model> modelProvider,
      Provider<OrderConstant.IView> rootViewProvider) {
    this.orderPresenterMembersInjector = orderPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public OrderPresenter get() {
    // The constructor runs before the members injector, so injected fields such as handler are
    // still unset inside OrderPresenter's constructor.
    return MembersInjectors.injectMembers(
        orderPresenterMembersInjector,
        new OrderPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Does nothing beyond the constructor. It only keeps the three references for later get() calls.
   */
  public static Factory<OrderPresenter> create(
      MembersInjector<OrderPresenter> orderPresenterMembersInjector,
      Provider<OrderConstant.Model> modelProvider,
      Provider<OrderConstant.IView> rootViewProvider) {
    return new OrderPresenter_Factory(
        orderPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
