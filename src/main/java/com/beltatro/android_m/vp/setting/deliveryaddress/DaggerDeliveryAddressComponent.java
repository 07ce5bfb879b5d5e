/*
 * Wires the delivery-address screens: the Builder collects a DAPresenterModule and the app-wide
 * AppComponent, and the constructor builds a chain of suppliers once. Service manager, cache
 * manager and error handler come from AppComponent on each request. AddressModel and UserModel are
 * built from the two managers and cached. The module maps them and its views to contract bindings,
 * which feed DeliveryAddressPresenter. Its factory also fills the address fields, and both inject
 * methods give that presenter supplier to the fragment's members injector.
 */
package com.beltatro.android_m.vp.setting.deliveryaddress;

import com.beltatro.android_m.api.cache.CacheManager;
import com.beltatro.android_m.api.service.ServiceManager;
import com.beltatro.android_m.core.di.AppComponent;
import com.beltatro.android_m.model.AddressModel;
import com.beltatro.android_m.model.AddressModel_Factory;
import com.beltatro.android_m.model.UserModel;
import com.beltatro.android_m.model.UserModel_Factory;
import com.beltatro.android_m.vp.address.AddressContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerDeliveryAddressComponent implements DeliveryAddressComponent {
  // Every supplier field is assigned only in initialize.
  private Provider<AddressModel> addressModelProvider;

  private Provider<AddressContract.Model> provideAddressModelProvider;

  private Provider<AddressContract.View> provideAddressViewProvider;

  private MembersInjector<DeliveryAddressPresenter> deliveryAddressPresenterMembersInjector;

  private Provider<UserModel> userModelProvider;

  private Provider<DeliveryAddressContract.Model> provideModelProvider;

  private Provider<DeliveryAddressContract.View> provideViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<DeliveryAddressPresenter> deliveryAddressPresenterProvider;

  private MembersInjector<DeliveryEditFragment> deliveryEditFragmentMembersInjector;

  private MembersInjector<DeliveryAddressFragment> deliveryAddressFragmentMembersInjector;

  // Declared last but assigned first in initialize, because both model suppliers are created with
  // them.
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  // Private, so instances only come from Builder.build, which has already checked that both inputs
  // are present.
  private DaggerDeliveryAddressComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters: each supplier is created after the ones it is given, since the fields are read
  // at creation time and a field assigned later would still be null here.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Not cached: AppComponent is asked on every get, and a null answer throws
    // NullPointerException.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(
            appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.cacheManagerProvider = new Factory<CacheManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public CacheManager get() {
        return Preconditions.checkNotNull(
            appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // DoubleCheck keeps the first AddressModel built, so every later get on this component returns
    // that same object.
    this.addressModelProvider = DoubleCheck.provider(
        AddressModel_Factory.create(
            MembersInjectors.<AddressModel>noOp(), serviceManagerProvider, cacheManagerProvider));

    this.provideAddressModelProvider =
        DoubleCheck.provider(
            DAPresenterModule_ProvideAddressModelFactory.create(
                builder.dAPresenterModule, addressModelProvider));

    // Once a non-null address view has been returned, DoubleCheck keeps it and the module is not
    // read again.
    this.provideAddressViewProvider =
        DoubleCheck.provider(DAPresenterModule_ProvideAddressViewFactory.create(builder.dAPresenterModule));

    // Sets mAddressModel and mAddressView on each presenter that the presenter factory creates.
    this.deliveryAddressPresenterMembersInjector =
        DeliveryAddressPresenter_MembersInjector.create(
            provideAddressModelProvider, provideAddressViewProvider);

    this.userModelProvider = DoubleCheck.provider(
        UserModel_Factory.create(
            MembersInjectors.<UserModel>noOp(), serviceManagerProvider, cacheManagerProvider));

    this.provideModelProvider =
        DoubleCheck.provider(
            DAPresenterModule_ProvideModelFactory.create(
                builder.dAPresenterModule, userModelProvider));

    this.provideViewProvider =
        DoubleCheck.provider(DAPresenterModule_ProvideViewFactory.create(builder.dAPresenterModule));

    // Like the two manager suppliers, read from AppComponent on each get without caching.
    this.rxErrorHandlerProvider = new Factory<RxErrorHandler>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public RxErrorHandler get() {
        return Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Not wrapped in DoubleCheck, so each get builds a new DeliveryAddressPresenter; whether the
    // two fragments share one depends on how their injectors use this supplier.
    this.deliveryAddressPresenterProvider =
        DeliveryAddressPresenter_Factory.create(
            deliveryAddressPresenterMembersInjector,
            provideModelProvider,
            provideViewProvider,
            rxErrorHandlerProvider);

    // The edit fragment and the list fragment receive the same presenter supplier.
    this.deliveryEditFragmentMembersInjector =
        DeliveryEditFragment_MembersInjector.create(deliveryAddressPresenterProvider);

    this.deliveryAddressFragmentMembersInjector =
        DeliveryAddressFragment_MembersInjector.create(deliveryAddressPresenterProvider);
  }

  @Override
  public void inject(DeliveryEditFragment fragment) {
    deliveryEditFragmentMembersInjector.injectMembers(fragment);
  }

  // A null fragment throws NullPointerException inside the injector.
  @Override
  public void inject(DeliveryAddressFragment fragment) {
    deliveryAddressFragmentMembersInjector.injectMembers(fragment);
  }

  // Setters reject null at once, and build rejects a missing input with IllegalStateException
  // naming the missing class.
  public static final class Builder {
    private DAPresenterModule dAPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public DeliveryAddressComponent build() {
      // The module is checked first, so when both inputs are missing the message names
      // DAPresenterModule.
      if (dAPresenterModule == null) {
        throw new IllegalStateException(DAPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // initialize copies both values out of the Builder, so later setter calls only affect
      // components built afterwards, and each build gets its own cached models.
      return new DaggerDeliveryAddressComponent(this);
    }

    public Builder dAPresenterModule(DAPresenterModule dAPresenterModule) {
      this.dAPresenterModule = Preconditions.checkNotNull(dAPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
