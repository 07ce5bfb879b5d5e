/*
 * Implements CarComponent. The builder collects PaymentModule and AppComponent, initialize chains
 * the app services through CarParkingModel and the payment model and view into PaymentPresenter,
 * and inject passes that presenter provider to PaymentActivity's injector. Cached objects belong
 * to one component instance, so two built components hold two separate CarParkingModels.
 */
package com.beltatro.android_m.vp.car;

import com.beltatro.android_m.api.cache.CacheManager;
import com.beltatro.android_m.api.service.ServiceManager;
import com.beltatro.android_m.contract.car.PaymentContract;
import com.beltatro.android_m.core.di.AppComponent;
import com.beltatro.android_m.model.CarParkingModel;
import com.beltatro.android_m.model.CarParkingModel_Factory;
import com.beltatro.android_m.vp.car.payment.PaymentActivity;
import com.beltatro.android_m.vp.car.payment.PaymentActivity_MembersInjector;
import com.beltatro.android_m.vp.car.payment.PaymentModule;
import com.beltatro.android_m.vp.car.payment.PaymentModule_ProvideModelFactory;
import com.beltatro.android_m.vp.car.payment.PaymentModule_ProvideViewFactory;
import com.beltatro.android_m.vp.car.payment.PaymentPresenter;
import com.beltatro.android_m.vp.car.payment.PaymentPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCarComponent implements CarComponent {
  /**
   * Adapter over AppComponent.serviceManager(). It calls through on every get and keeps nothing
   * itself.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<CarParkingModel> carParkingModelProvider;

  private Provider<PaymentContract.Model> provideModelProvider;

  private Provider<PaymentContract.View> provideViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<PaymentPresenter> paymentPresenterProvider;

  private MembersInjector<PaymentActivity> paymentActivityMembersInjector;

  private DaggerCarComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each line reads provider fields set by earlier lines, so moving one above
   * the line that fills its input would hand null to the later factory.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new com_beltatro_android_m_core_di_AppComponent_serviceManager(builder.appComponent);
    this.cacheManagerProvider = new com_beltatro_android_m_core_di_AppComponent_cacheManager(builder.appComponent);
    // DoubleCheck keeps the first CarParkingModel for this component, so the model binding and
    // everything built on it share one instance. The noOp injector adds no field injection after
    // construction.
    this.carParkingModelProvider = DoubleCheck.provider(CarParkingModel_Factory.create(MembersInjectors.<CarParkingModel>noOp(), serviceManagerProvider, cacheManagerProvider));
    // The model and the module's view are cached as well, so every presenter built by this
    // component sees the same model and the same view.
    this.provideModelProvider = DoubleCheck.provider(PaymentModule_ProvideModelFactory.create(builder.paymentModule, carParkingModelProvider));
    this.provideViewProvider = DoubleCheck.provider(PaymentModule_ProvideViewFactory.create(builder.paymentModule));
    // The error handler is not cached here, and each get asks AppComponent again, so whether it is
    // shared depends on AppComponent.
    this.rxErrorHandlerProvider = new com_beltatro_android_m_core_di_AppComponent_rxErrorHandler(builder.appComponent);
    // This line has no DoubleCheck wrapper, so this component adds no caching for the presenter
    // and each injection asks PaymentPresenter_Factory again.
    this.paymentPresenterProvider = PaymentPresenter_Factory.create(MembersInjectors.<PaymentPresenter>noOp(), provideModelProvider, provideViewProvider, rxErrorHandlerProvider);
    this.paymentActivityMembersInjector = PaymentActivity_MembersInjector.create(paymentPresenterProvider);
  }

  @Override
  public void inject(PaymentActivity activity) {
    paymentActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PaymentModule paymentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both inputs are required, and a missing one is reported here instead of as a null deep
     * inside initialize. The module is checked first, so with neither set the PaymentModule
     * message is the one thrown.
     */
    public CarComponent build() {
      if (paymentModule == null) {
        throw new IllegalStateException(PaymentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarComponent(this);
    }

    /**
     * checkNotNull rejects null at once, and a second call replaces the earlier module.
     */
    public Builder paymentModule(PaymentModule paymentModule) {
      this.paymentModule = Preconditions.checkNotNull(paymentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges an AppComponent method into a Provider. get() calls through each time and turns a null
   * result into a NullPointerException carrying the message shown.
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

  /**
   * Same bridge for cacheManager(), with the same null check on every call.
   */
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

  /**
   * Same bridge for rxErrorHandler(). Because it is uncached, the component's presenter gets
   * whatever AppComponent returns at construction time.
   */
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
