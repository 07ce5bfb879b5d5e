/*
 * Assembles the object graph for the pay screen. The Builder collects a PayModule and an
 * AppComponent, build() checks that both are set, and initialize() chains providers so that
 * injecting a PayActivity creates a PayPresenter from a PayModel-backed contract model, the
 * module's view and the app's RxErrorHandler. ServiceManager, CacheManager and RxErrorHandler are
 * requested from the AppComponent on each get(). The model and view providers are wrapped in
 * DoubleCheck, while the presenter provider is not.
 */
package com.beltatro.android_m.vp.pay;

import com.beltatro.android_m.api.cache.CacheManager;
import com.beltatro.android_m.api.service.ServiceManager;
import com.beltatro.android_m.core.di.AppComponent;
import com.beltatro.android_m.model.PayModel;
import com.beltatro.android_m.model.PayModel_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPayComponent implements PayComponent {
  private MembersInjector<PayActivity> payActivityMembersInjector;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<PayModel> payModelProvider;

  private Provider<PayContract.Model> providePayModelProvider;

  private Provider<PayContract.View> providePayViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<PayPresenter> payPresenterProvider;

  private DaggerPayComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // The AppComponent is captured once when the provider is created, so later get() calls
          // don't read the builder again.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // If the app component returns null, checkNotNull throws a NullPointerException with
            // this message instead of letting null flow into PayModel.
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
    // PayModel gets a no-op members injector and is memoized by DoubleCheck, so every
    // PayContract.Model request on this component resolves to the same PayModel.
    this.payModelProvider =
        DoubleCheck.provider(
            PayModel_Factory.create(
                MembersInjectors.<PayModel>noOp(), serviceManagerProvider, cacheManagerProvider));
    this.providePayModelProvider =
        DoubleCheck.provider(
            PayModule_ProvidePayModelFactory.create(builder.payModule, payModelProvider));
    // The module always returns the view it was built with, and DoubleCheck additionally pins the
    // first result for this component.
    this.providePayViewProvider =
        DoubleCheck.provider(PayModule_ProvidePayViewFactory.create(builder.payModule));
    this.rxErrorHandlerProvider =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // This provider is not memoized, so each get() builds a separate PayPresenter. All of them
    // share the memoized model and view.
    this.payPresenterProvider =
        PayPresenter_Factory.create(
            MembersInjectors.<PayPresenter>noOp(),
            providePayModelProvider,
            providePayViewProvider,
            rxErrorHandlerProvider);
    this.payActivityMembersInjector =
        PayActivity_MembersInjector.create(payPresenterProvider);
  }

  @Override
  public void inject(PayActivity activity) {
    payActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PayModule payModule;

    private AppComponent appComponent;

    private Builder() {}

    public PayComponent build() {
      // Both parts must be supplied before build(). A missing one throws IllegalStateException
      // whose message starts with that class's canonical name, so a missing PayModule is reported
      // before the AppComponent is checked.
      if (payModule == null) {
        throw new IllegalStateException(
            PayModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPayComponent(this);
    }

    public Builder payModule(PayModule payModule) {
      // A null module is rejected at this call with a NullPointerException rather than later in
      // build().
      this.payModule = Preconditions.checkNotNull(payModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
