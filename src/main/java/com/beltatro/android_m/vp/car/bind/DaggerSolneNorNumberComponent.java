/*
 * Implements SolneNorNumberComponent on the same pattern as the payment component. Builder inputs
 * feed initialize, which chains the app services through CarParkingModel and the module's model
 * and view into SolneNorNumberPresenter, and inject passes the presenter provider to the activity
 * injector. All cached instances live as long as this component object and are not shared with
 * other components.
 */
package com.beltatro.android_m.vp.car.bind;

import com.beltatro.android_m.api.cache.CacheManager;
import com.beltatro.android_m.api.service.ServiceManager;
import com.beltatro.android_m.contract.car.SolneNorNumberContract;
import com.beltatro.android_m.core.di.AppComponent;
import com.beltatro.android_m.model.CarParkingModel;
import com.beltatro.android_m.model.CarParkingModel_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds SolneNorNumberActivity's presenter from SolneNorNumberModule bindings plus the services
 * taken from AppComponent.
 */
public final class DaggerSolneNorNumberComponent implements SolneNorNumberComponent {
  /**
   * Uncached adapter: each get calls AppComponent.serviceManager() and rejects null.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<CarParkingModel> carParkingModelProvider;

  private Provider<SolneNorNumberContract.Model> provideModelProvider;

  private Provider<SolneNorNumberContract.View> provideViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<SolneNorNumberPresenter> solneNorNumberPresenterProvider;

  private MembersInjector<SolneNorNumberActivity> solneNorNumberActivityMembersInjector;

  private DaggerSolneNorNumberComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is passed by reference from a field set on an earlier line, so reordering these
   * steps would pass null into a later factory.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new com_beltatro_android_m_core_di_AppComponent_serviceManager(builder.appComponent);
    this.cacheManagerProvider = new com_beltatro_android_m_core_di_AppComponent_cacheManager(builder.appComponent);
    // This component's own DoubleCheck, so its CarParkingModel is separate from the one any other
    // component builds, even though both come from the same factory.
    this.carParkingModelProvider = DoubleCheck.provider(CarParkingModel_Factory.create(MembersInjectors.<CarParkingModel>noOp(), serviceManagerProvider, cacheManagerProvider));
    // The model factory calls module.provideModel with the CarParkingModel, which returns it
    // unchanged, so after caching the contract model and the cached CarParkingModel are the same
    // object.
    this.provideModelProvider = DoubleCheck.provider(SolneNorNumberModule_ProvideModelFactory.create(builder.solneNorNumberModule, carParkingModelProvider));
    // The view is the module's constructor argument, cached once per component.
    this.provideViewProvider = DoubleCheck.provider(SolneNorNumberModule_ProvideViewFactory.create(builder.solneNorNumberModule));
    // No caching, so every get reaches AppComponent.rxErrorHandler() again.
    this.rxErrorHandlerProvider = new com_beltatro_android_m_core_di_AppComponent_rxErrorHandler(builder.appComponent);
    // This presenter is cached. Repeated inject() calls on the same component get the same
    // SolneNorNumberPresenter. The payment component builds a new one each time.
    this.solneNorNumberPresenterProvider = DoubleCheck.provider(SolneNorNumberPresenter_Factory.create(MembersInjectors.<SolneNorNumberPresenter>noOp(), provideModelProvider, provideViewProvider, rxErrorHandlerProvider));
    // The presenter is built with the cached view, so whichever activity is injected, the
    // presenter inside always talks to the view the module was created with.
    this.solneNorNumberActivityMembersInjector = SolneNorNumberActivity_MembersInjector.create(solneNorNumberPresenterProvider);
  }

  @Override
  public void inject(SolneNorNumberActivity activity) {
    // Works as soon as build returns, because the constructor runs initialize and fills every
    // field first.
    solneNorNumberActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SolneNorNumberModule solneNorNumberModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked before AppComponent, so with neither set the module's message is the
     * one reported.
     */
    public SolneNorNumberComponent build() {
      if (solneNorNumberModule == null) {
        throw new IllegalStateException(SolneNorNumberModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSolneNorNumberComponent(this);
    }

    /**
     * checkNotNull rejects null at once, and calling again replaces the earlier module.
     */
    public Builder solneNorNumberModule(SolneNorNumberModule solneNorNumberModule) {
      this.solneNorNumberModule = Preconditions.checkNotNull(solneNorNumberModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges AppComponent methods into Providers. Each call goes through and a null result throws
   * NullPointerException, here and in the two adapters below.
   */
  private static class com_beltatro_android_m_core_di_AppComponent_serviceManager implements Provider<ServiceManager> {
    private final AppComponent appComponent;

    com_beltatro_android_m_core_di_AppComponent_serviceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_beltatro_android_m_core_di_AppComponent_cacheManager implements Provider<CacheManager> {
    private final AppComponent appComponent;

    com_beltatro_android_m_core_di_AppComponent_cacheManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CacheManager get() {
      return Preconditions.checkNotNull(appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_beltatro_android_m_core_di_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_beltatro_android_m_core_di_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
