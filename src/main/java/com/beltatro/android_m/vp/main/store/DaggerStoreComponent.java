package com.beltatro.android_m.vp.main.store;

import com.beltatro.android_m.api.cache.CacheManager;
import com.beltatro.android_m.api.service.ServiceManager;
import com.beltatro.android_m.core.di.AppComponent;
import com.beltatro.android_m.model.CommonModel;
import com.beltatro.android_m.model.CommonModel_Factory;
import com.beltatro.android_m.model.UserModel;
import com.beltatro.android_m.model.UserModel_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the store graph from a StoreModule and the parent AppComponent. UserModel and CommonModel
 * are each cached once per component, and both are built over the same service and cache managers.
 */
public final class DaggerStoreComponent implements StoreComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<UserModel> userModelProvider;

  private MembersInjector<StorePresenter> storePresenterMembersInjector;

  private Provider<CommonModel> commonModelProvider;

  private Provider<StoreContract.Model> provideShoppingcartModelProvider;

  private Provider<StoreContract.View> provideShoppingcartViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<StorePresenter> storePresenterProvider;

  private MembersInjector<StoreFragment> storeFragmentMembersInjector;

  private DaggerStoreComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.cacheManagerProvider =
        new Factory<CacheManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CacheManager get() {
            return Preconditions.checkNotNull(
                appComponent.cacheManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.userModelProvider =
        DoubleCheck.provider(
            UserModel_Factory.create(
                MembersInjectors.<UserModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider));

    // StorePresenter also gets field injection. After construction, its UserModel field is set
    // from this provider, separately from the StoreContract.Model passed to its constructor.
    this.storePresenterMembersInjector = StorePresenter_MembersInjector.create(userModelProvider);

    this.commonModelProvider =
        DoubleCheck.provider(
            CommonModel_Factory.create(
                MembersInjectors.<CommonModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider));

    // Holds the StoreContract.Model, which the module builds from CommonModel. It is cached for
    // the life of this component.
    this.provideShoppingcartModelProvider =
        DoubleCheck.provider(
            StoreModule_ProvideShoppingcartModelFactory.create(
                builder.storeModule, commonModelProvider));

    this.provideShoppingcartViewProvider =
        DoubleCheck.provider(
            StoreModule_ProvideShoppingcartViewFactory.create(builder.storeModule));

    this.rxErrorHandlerProvider =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // This must be assigned after the members injector and the model, view and handler providers,
    // because it captures all four. It yields one presenter per component.
    this.storePresenterProvider =
        DoubleCheck.provider(
            StorePresenter_Factory.create(
                storePresenterMembersInjector,
                provideShoppingcartModelProvider,
                provideShoppingcartViewProvider,
                rxErrorHandlerProvider));

    this.storeFragmentMembersInjector = StoreFragment_MembersInjector.create(storePresenterProvider);
  }

  @Override
  public void inject(StoreFragment fragment) {
    storeFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private StoreModule storeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both the module and the AppComponent are required. If either is missing, this throws
     * IllegalStateException here.
     */
    public StoreComponent build() {
      if (storeModule == null) {
        throw new IllegalStateException(StoreModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStoreComponent(this);
    }

    /**
     * A null argument throws at once. Calling this again replaces the earlier module.
     */
    public Builder storeModule(StoreModule storeModule) {
      this.storeModule = Preconditions.checkNotNull(storeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
