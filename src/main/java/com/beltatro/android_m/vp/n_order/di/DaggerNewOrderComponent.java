/*
 * Wires the order screen's objects together. The Builder gathers a NewOrderModule and an
 * AppComponent, and initialize chains providers in dependency order. inject then gives
 * OrderActivity what it needs through that chain. The error handler, service manager and cache
 * manager come from AppComponent through small adapters that reject null. NewOrderModel and
 * OrderPresenter are wrapped in DoubleCheck, so each instance of this component creates them once.
 */
package com.beltatro.android_m.vp.n_order.di;

import com.beltatro.android_m.api.cache.CacheManager;
import com.beltatro.android_m.api.service.ServiceManager;
import com.beltatro.android_m.core.di.AppComponent;
import com.beltatro.android_m.vp.n_order.OrderActivity;
import com.beltatro.android_m.vp.n_order.OrderActivity_MembersInjector;
import com.beltatro.android_m.vp.n_order.OrderConstant;
import com.beltatro.android_m.vp.n_order.OrderPresenter;
import com.beltatro.android_m.vp.n_order.OrderPresenter_Factory;
import com.beltatro.android_m.vp.n_order.OrderPresenter_MembersInjector;
import com.beltatro.android_m.vp.n_order.model.NewOrderModel;
import com.beltatro.android_m.vp.n_order.model.NewOrderModel_Factory;
import com.beltatro.android_m.vp.n_order.module.NewOrderModule;
import com.beltatro.android_m.vp.n_order.module.NewOrderModule_ProvideModelFactory;
import com.beltatro.android_m.vp.n_order.module.NewOrderModule_ProvideViewFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerNewOrderComponent implements NewOrderComponent {
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private MembersInjector<OrderPresenter> orderPresenterMembersInjector;

  private Provider<OrderPresenter> orderPresenterProvider;

  private MembersInjector<OrderActivity> orderActivityMembersInjector;

  /**
   * Reached only through Builder.build(), which has already checked that both dependencies are
   * set.
   */
  private DaggerNewOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Assignments must stay in this order because each factory keeps the provider references passed
   * to it, as OrderPresenter_Factory's constructor shows. A provider used before its own
   * assignment would be captured as null.
   */
  private void initialize(final Builder builder) {

    this.rxErrorHandlerProvider =
        new Factory<RxErrorHandler>() {
          // Each adapter copies the AppComponent reference once but queries it on every get(). A
          // null from AppComponent throws NullPointerException with this message.
          private final AppComponent appComponent = builder.appComponent;
          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The presenter's handler comes from AppComponent each time the presenter is field-injected.
    this.orderPresenterMembersInjector =
        OrderPresenter_MembersInjector.create(rxErrorHandlerProvider);

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;
          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.cacheManagerProvider =
        new Factory<CacheManager>() {
          private final AppComponent appComponent = builder.appComponent;
          @Override
          public CacheManager get() {
            return Preconditions.checkNotNull(
                appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck makes every get() on this component return the same NewOrderModel. noOp skips
    // field injection on the model, which is built only from the service and cache managers.
    this.newOrderModelProvider =
        DoubleCheck.provider(
            NewOrderModel_Factory.create(
                MembersInjectors.<NewOrderModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider));

    // The module supplies the model as OrderConstant.Model and also supplies the view. Neither of
    // these two providers is cached here.
    this.provideModelProvider =
        NewOrderModule_ProvideModelFactory.create(builder.newOrderModule, newOrderModelProvider);

    this.provideViewProvider = NewOrderModule_ProvideViewFactory.create(builder.newOrderModule);

    // Also cached, so OrderActivity and any later request through this component share one
    // presenter, and its handler is injected once.
    this.orderPresenterProvider =
        DoubleCheck.provider(
            OrderPresenter_Factory.create(
                orderPresenterMembersInjector, provideModelProvider, provideViewProvider));

    this.orderActivityMembersInjector =
        OrderActivity_MembersInjector.create(orderPresenterProvider);
  }

  /**
   * Declared below initialize but assigned inside it, which Java allows.
   */
  private Provider<NewOrderModel> newOrderModelProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<OrderConstant.Model> provideModelProvider;

  private Provider<OrderConstant.IView> provideViewProvider;

  /**
   * All of OrderActivity's injection goes through this injector, which draws the presenter from
   * orderPresenterProvider.
   */
  @Override
  public void inject(OrderActivity activity) {
    orderActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both setters reject null at once. build() then checks that each setter was called, so a
   * missing dependency fails with IllegalStateException naming the class.
   */
  public static final class Builder {
    private NewOrderModule newOrderModule;

    private AppComponent appComponent;

    private Builder() {}

    public NewOrderComponent build() {
      if (newOrderModule == null) {
        throw new IllegalStateException(NewOrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewOrderComponent(this);
    }

    public Builder newOrderModule(NewOrderModule newOrderModule) {
      this.newOrderModule = Preconditions.checkNotNull(newOrderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
