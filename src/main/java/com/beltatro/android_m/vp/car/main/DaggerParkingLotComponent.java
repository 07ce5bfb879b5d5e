/*
 * Builds the object graph that gives ParkingLotActivity its ParkingLotPresenter. A Builder must
 * receive both an AppComponent and a ParkingLotModule before build(). The constructor then wires
 * every provider once in initialize, and inject(activity) uses the resulting members injector.
 * ServiceManager, CacheManager and RxErrorHandler are fetched from the AppComponent on every
 * request. The model, view and presenter providers are wrapped in DoubleCheck, so each of those
 * objects is created once per component instance and then shared.
 */
package com.beltatro.android_m.vp.car.main;

import com.beltatro.android_m.api.cache.CacheManager;
import com.beltatro.android_m.api.service.ServiceManager;
import com.beltatro.android_m.contract.car.ParkingLotContract;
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

public final class DaggerParkingLotComponent implements ParkingLotComponent {
  private Provider<CacheManager> cacheManagerProvider;

  private Provider<CarParkingModel> carParkingModelProvider;

  private MembersInjector<ParkingLotActivity> parkingLotActivityMembersInjector;

  private Provider<ParkingLotPresenter> parkingLotPresenterProvider;

  private Provider<ParkingLotContract.Model> provideModelProvider;

  private Provider<ParkingLotContract.View> provideViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private DaggerParkingLotComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider field is read as an argument when the next provider is built, so
   * a provider must be created after the ones it takes. Moving the presenter assignment above the
   * model or view assignments would pass null providers.
   */
  private void initialize(final Builder builder) {
    // Not cached: every get() asks the AppComponent again, and a null result becomes a
    // NullPointerException carrying the given message.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.cacheManagerProvider =
        new Factory<CacheManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CacheManager get() {
            return Preconditions.checkNotNull(appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck keeps the first instance it creates, so the CarParkingModel, and everything
    // built on it, stays one object for this component's lifetime.
    this.carParkingModelProvider =
        DoubleCheck.provider(
            CarParkingModel_Factory.create(
                MembersInjectors.<CarParkingModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider));

    this.provideModelProvider =
        DoubleCheck.provider(ParkingLotModule_ProvideModelFactory.create(
            builder.parkingLotModule, carParkingModelProvider));

    this.provideViewProvider =
        DoubleCheck.provider(ParkingLotModule_ProvideViewFactory.create(
            builder.parkingLotModule));

    this.rxErrorHandlerProvider =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // One presenter per component. The no-op members injector means nothing more is injected into
    // it after its constructor runs.
    this.parkingLotPresenterProvider =
        DoubleCheck.provider(
            ParkingLotPresenter_Factory.create(
                MembersInjectors.<ParkingLotPresenter>noOp(),
                provideModelProvider,
                provideViewProvider,
                rxErrorHandlerProvider));

    // Holds the memoized presenter provider, so every activity injected by this component receives
    // the same presenter instance.
    this.parkingLotActivityMembersInjector =
        ParkingLotActivity_MembersInjector.create(parkingLotPresenterProvider);
  }

  @Override
  public void inject(ParkingLotActivity activity) {
    parkingLotActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ParkingLotModule parkingLotModule;

    private Builder() {}

    /**
     * Both dependencies are mandatory and have no defaults, so a missing one fails here with
     * IllegalStateException rather than later during injection.
     */
    public ParkingLotComponent build() {
      if (parkingLotModule == null) {
        throw new IllegalStateException(ParkingLotModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerParkingLotComponent(this);
    }

    /**
     * Setters reject null immediately and return the builder for chaining; calling one again
     * replaces the earlier value.
     */
    public Builder parkingLotModule(ParkingLotModule parkingLotModule) {
      this.parkingLotModule = Preconditions.checkNotNull(parkingLotModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
