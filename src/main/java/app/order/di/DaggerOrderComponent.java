/*
 * Dependency graph for the order screen. A Builder collects an ActivityModule and an AppComponent,
 * the component wires providers from them, and inject fills an OrderActivity. Lifecycle, API and
 * cache objects are pulled from the AppComponent through three small factories; the module
 * supplies the order model and view. MainPresenter and OrderConfirmPresenter are each wrapped in
 * DoubleCheck, so one instance of each is shared for the life of a component.
 */
package app.order.di;

import app.api.ApiManager;
import app.di2.AppComponent;
import app.di3.ActivityModule;
import app.injection.CacheServiceHolder;
import dagger.MembersInjector;
import app.order.confirm.OrderActivityMembersInjector;
import app.order.confirm.OrderConfirmPresenter;
import app.order.confirm.OrderConfirmPresenter_Factory;
import app.order.confirm.OrderConfirmPresenter_MembersInjector;
import app.order.confirm.OrderContract;
import app.di3.PresenterFactory;
import app.di3.ViewFactory;

import com.beltatro.android_m.vp.n_order.OrderActivity;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import lifecycle.LifecycleProvider;

import app.presenter.MainPresenter;
import app.presenter.MainPresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerOrderComponent implements OrderComponent {
  public Provider<LifecycleProvider> lifecycleProvider;

  public MembersInjector<OrderConfirmPresenter> presenterInjector;

    public Provider<ApiManager> serviceProvider;

    public Provider<CacheServiceHolder> cacheProvider;

    public Provider<MainPresenter> mainPresenterProvider;

    public Provider<OrderContract.OrderService> modelProvider;

    public Provider<OrderContract.OrderView> viewProvider;

    public Provider<OrderConfirmPresenter> presenterProvider;

    public MembersInjector<OrderActivity> activityInjector;

    /**
     * Builder.build calls this after checking that both inputs are set.
     */
    public DaggerOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

    /**
     * Order matters because each provider is built from ones assigned above it. For example,
     * presenterProvider needs modelProvider and viewProvider, and modelProvider needs
     * mainPresenterProvider, which in turn needs the service and cache factories.
     */
    private void initialize(final Builder builder) {
    this.lifecycleProvider =
        new LifecycleProviderFactory(this, builder);
    // Injects OrderConfirmPresenter's members from the lifecycle provider once the presenter
    // factory has created it.
    this.presenterInjector =
        OrderConfirmPresenter_MembersInjector.create(lifecycleProvider);
    this.serviceProvider =
        new ServiceProvider(this, builder);
    this.cacheProvider =
        new CacheProvider(this, builder);
    // DoubleCheck memoizes the first MainPresenter created. MembersInjectors.noOp() means no
    // member injection runs on it after construction.
    this.mainPresenterProvider = DoubleCheck.provider(MainPresenter_Factory.create(
            MembersInjectors.noOp(), serviceProvider, cacheProvider));
    // The order model comes from the module, built over the shared MainPresenter.
    this.modelProvider = PresenterFactory.create(Builder.getOrderModule(builder), mainPresenterProvider);
    this.viewProvider = ViewFactory.create(Builder.getOrderModule(builder));
    this.presenterProvider = DoubleCheck.provider(OrderConfirmPresenter_Factory
        .create(presenterInjector, modelProvider, viewProvider));
    // Last in the chain, this injector reaches every other object through presenterProvider.
    this.activityInjector =
        OrderActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(OrderActivity activity) {
    activityInjector.injectMembers(activity);
  }

    public static final class Builder {
        public ActivityModule orderModule;
        public AppComponent appComponent;

        public Builder() {
        }

        /**
         * Both inputs are required. The first missing one is reported by its canonical class name
         * in an IllegalStateException.
         */
        public OrderComponent build() {
            if (orderModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName()
                        + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName()
                        + " must be set");
            }
            return new DaggerOrderComponent(this);
        }

        public Builder activityModule(ActivityModule orderModule) {
            // checkNotNull rejects a null argument immediately, so build's null checks only catch
            // a setter that was never called.
            this.orderModule = Preconditions.checkNotNull(orderModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * These static accessors let the factories in this package read the builder's fields.
         */
        public static AppComponent appComponent(Builder builder) {
            return builder.appComponent;
        }

        public static ActivityModule getOrderModule(Builder builder) {
            return builder.orderModule;
        }
    }
}
