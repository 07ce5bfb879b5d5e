/*
 * Builds the object graph for the coupon-exchange screen. The Builder collects an
 * ExchangeCouponModule and an AppComponent, the constructor wires providers from them, and inject
 * hands the presenter provider to the activity's members injector. The service manager, cache
 * manager and error handler are fetched from AppComponent on every request. CarParkingModel, the
 * contract Model and the View are cached once per component instance through DoubleCheck, while
 * each presenter request builds a new presenter. Both Builder dependencies must be set before
 * build, and initialize runs once from the constructor.
 */
package com.beltatro.android_m.vp.car.exchange;

import com.beltatro.android_m.api.cache.CacheManager;
import com.beltatro.android_m.api.service.ServiceManager;
import com.beltatro.android_m.contract.car.ExchangeCouponContract;
import com.beltatro.android_m.core.di.AppComponent;
import com.beltatro.android_m.model.CarParkingModel;
import com.beltatro.android_m.model.CarParkingModel_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerExchangeCouponComponent implements ExchangeCouponComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<CarParkingModel> carParkingModelProvider;

  private Provider<ExchangeCouponContract.Model> provideModelProvider;

  private Provider<ExchangeCouponContract.View> provideViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ExchangeCouponPresenter> exchangeCouponPresenterProvider;

  private MembersInjector<ExchangeCouponActivity> exchangeCouponActivityMembersInjector;

  private DaggerExchangeCouponComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments run in dependency order because each factory captures the provider fields as they
   * are at creation time. Moving carParkingModelProvider below provideModelProvider, for example,
   * would hand a null provider to the model factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each of the three AppComponent-backed providers asks the parent component again on every
    // get, and throws NullPointerException if it returns null.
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

    // DoubleCheck memoizes the result, so every consumer in this component shares one
    // CarParkingModel built from the two AppComponent providers.
    this.carParkingModelProvider =
        DoubleCheck.provider(
            CarParkingModel_Factory.create(
                MembersInjectors.noOp(), serviceManagerProvider, cacheManagerProvider));

    this.provideModelProvider =
        DoubleCheck.provider(
            ExchangeCouponModule_ProvideModelFactory.create(
                builder.exchangeCouponModule, carParkingModelProvider));

    this.provideViewProvider =
        DoubleCheck.provider(
            ExchangeCouponModule_ProvideViewFactory.create(builder.exchangeCouponModule));

    this.rxErrorHandlerProvider =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // This provider is not wrapped in DoubleCheck, so each get constructs a fresh
    // ExchangeCouponPresenter, while the model and view passed into it are the cached instances.
    this.exchangeCouponPresenterProvider =
        ExchangeCouponPresenter_Factory.create(
            MembersInjectors.<ExchangeCouponPresenter>noOp(),
            provideModelProvider,
            provideViewProvider,
            rxErrorHandlerProvider);

    this.exchangeCouponActivityMembersInjector =
        ExchangeCouponActivity_MembersInjector.create(exchangeCouponPresenterProvider);
  }

  @Override
  public void inject(ExchangeCouponActivity activity) {
    exchangeCouponActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ExchangeCouponModule exchangeCouponModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are mandatory; a missing one fails here with IllegalStateException instead
     * of later during injection.
     */
    public ExchangeCouponComponent build() {
      if (exchangeCouponModule == null) {
        throw new IllegalStateException(
            ExchangeCouponModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerExchangeCouponComponent(this);
    }

    /**
     * A null argument is rejected at once with NullPointerException; calling a setter twice keeps
     * the last value.
     */
    public Builder exchangeCouponModule(ExchangeCouponModule exchangeCouponModule) {
      this.exchangeCouponModule = Preconditions.checkNotNull(exchangeCouponModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
