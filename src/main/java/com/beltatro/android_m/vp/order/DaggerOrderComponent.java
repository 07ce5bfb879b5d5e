/*
 * Dagger component that builds the object graph behind ConfirmOrderActivity injection. The builder
 * collects an OrderModule and the parent AppComponent. initialize then wires the providers: the
 * service manager, cache manager and error handler come from the AppComponent, the order model and
 * confirm view come through OrderModule, and the presenter is assembled from those. inject hands
 * the activity to the members injector, which draws on this provider chain.
 */
package com.beltatro.android_m.vp.order;

import com.beltatro.android_m.api.cache.CacheManager;
import com.beltatro.android_m.api.service.ServiceManager;
import com.beltatro.android_m.core.di.AppComponent;
import com.beltatro.android_m.model.OrderModel;
import com.beltatro.android_m.model.OrderModel_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerOrderComponent implements OrderComponent {
  private Provider<OrderContract.Model> provideOrderModelProvider;

  private Provider<OrderContract.ConfirmOrderView> provideConfirmViewProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<OrderModel> orderModelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<OrderPresenter> orderPresenterProvider;

  private MembersInjector<ConfirmOrderActivity> confirmOrderActivityMembersInjector;

  private DaggerOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider must be assigned before a later one takes it as a dependency,
   * otherwise that factory would capture null. The builder is only read here, and its module and
   * component references are captured by the providers.
   */
  private void initialize(final Builder builder) {
    // Calls appComponent on every get, with no caching; a null return throws NullPointerException
    // with the given message.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(
            appComponent.serviceManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.cacheManagerProvider = new Factory<CacheManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public CacheManager get() {
        return Preconditions.checkNotNull(
            appComponent.cacheManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // DoubleCheck memoizes, so the first get builds one OrderModel and every later get in this
    // component returns that same instance.
    this.orderModelProvider = DoubleCheck.provider(
        OrderModel_Factory.create(
            MembersInjectors.<OrderModel>noOp(),
            serviceManagerProvider,
            cacheManagerProvider));

    this.provideOrderModelProvider =
        DoubleCheck.provider(
            OrderModule_ProvideOrderModelFactory.create(builder.orderModule, orderModelProvider));

    // Also memoized, so the module's provideConfirmView runs at most once per component once it
    // succeeds.
    this.provideConfirmViewProvider =
        DoubleCheck.provider(OrderModule_ProvideConfirmViewFactory.create(builder.orderModule));

    this.rxErrorHandlerProvider = new Factory<RxErrorHandler>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public RxErrorHandler get() {
        return Preconditions.checkNotNull(
            appComponent.rxErrorHandler(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Not wrapped in DoubleCheck, so each get creates a new OrderPresenter, though its model and
    // view are the shared memoized instances.
    this.orderPresenterProvider =
        OrderPresenter_Factory.create(
            MembersInjectors.<OrderPresenter>noOp(),
            provideOrderModelProvider,
            provideConfirmViewProvider,
            rxErrorHandlerProvider);

    this.confirmOrderActivityMembersInjector =
        ConfirmOrderActivity_MembersInjector.create(orderPresenterProvider);
  }

  @Override
  public void inject(ConfirmOrderActivity activity) {
    confirmOrderActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private OrderModule orderModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required; a missing one fails here with IllegalStateException rather
     * than later inside a provider.
     */
    public OrderComponent build() {
      if (orderModule == null) {
        throw new IllegalStateException(OrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderComponent(this);
    }

    /**
     * Null is rejected immediately with NullPointerException; calling a setter twice keeps the
     * last value.
     */
    public Builder orderModule(OrderModule orderModule) {
      this.orderModule = Preconditions.checkNotNull(orderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
