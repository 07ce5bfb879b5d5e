package com.beltatro.android_m.vp.coupons.di;

import com.beltatro.android_m.api.cache.CacheManager;
import com.beltatro.android_m.api.service.ServiceManager;
import com.beltatro.android_m.core.di.AppComponent;
import com.beltatro.android_m.vp.coupons.model.CouponsModel;
import com.beltatro.android_m.vp.coupons.model.CouponsModel_Factory;
import com.beltatro.android_m.vp.coupons.ui.get.GetCouponsContract;
import com.beltatro.android_m.vp.coupons.ui.get.GetCouponsFragment;
import com.beltatro.android_m.vp.coupons.ui.get.GetCouponsFragment_MembersInjector;
import com.beltatro.android_m.vp.coupons.ui.get.GetCouponsModule;
import com.beltatro.android_m.vp.coupons.ui.get.GetCouponsModule_ProvideModelFactory;
import com.beltatro.android_m.vp.coupons.ui.get.GetCouponsModule_ProvideViewFactory;
import com.beltatro.android_m.vp.coupons.ui.get.GetCouponsPresenter;
import com.beltatro.android_m.vp.coupons.ui.get.GetCouponsPresenter_Factory;
import com.beltatro.android_m.vp.coupons.ui.get.GetCouponsPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements GetCouponsComponent. It can be created only through Builder, which requires both
 * GetCouponsModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerGetCouponsComponent implements GetCouponsComponent {
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<CouponsModel> couponsModelProvider;

  private Provider<GetCouponsContract.Model> provideModelProvider;

  private Provider<GetCouponsContract.View> provideViewProvider;

  private MembersInjector<GetCouponsPresenter> getCouponsPresenterMembersInjector;

  private Provider<GetCouponsPresenter> getCouponsPresenterProvider;

  private MembersInjector<GetCouponsFragment> getCouponsFragmentMembersInjector;

  private DaggerGetCouponsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The three AppComponent-backed factories call through on every get() and never cache. A null
    // from AppComponent throws NullPointerException when get() runs, not when the component is
    // built.
    this.rxErrorHandlerProvider =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };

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

    // DoubleCheck memoizes, so there is one CouponsModel per component instance, created on first
    // use. The no-op injector means the model gets no field injection.
    this.couponsModelProvider =
        DoubleCheck.provider(
            CouponsModel_Factory.create(
                MembersInjectors.<CouponsModel>noOp(), serviceManagerProvider, cacheManagerProvider));

    // The module's Model and View are also cached per component, so the presenter and any later
    // lookups share one instance.
    this.provideModelProvider =
        DoubleCheck.provider(
            GetCouponsModule_ProvideModelFactory.create(builder.getCouponsModule, couponsModelProvider));

    this.provideViewProvider =
        DoubleCheck.provider(GetCouponsModule_ProvideViewFactory.create(builder.getCouponsModule));

    // create captures the provider fields as they are now, so every provider it uses must already
    // be assigned above. Moving this earlier would pass nulls.
    this.getCouponsPresenterMembersInjector =
        GetCouponsPresenter_MembersInjector.create(
            rxErrorHandlerProvider, provideModelProvider, provideViewProvider);

    // One presenter per component: injecting several fragments from the same component gives them
    // the same presenter.
    this.getCouponsPresenterProvider =
        DoubleCheck.provider(
            GetCouponsPresenter_Factory.create(getCouponsPresenterMembersInjector));

    this.getCouponsFragmentMembersInjector =
        GetCouponsFragment_MembersInjector.create(getCouponsPresenterProvider);
  }

  @Override
  public void inject(GetCouponsFragment fragment) {
    getCouponsFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private GetCouponsModule getCouponsModule;

    private AppComponent appComponent;

    private Builder() {}

    public GetCouponsComponent build() {
      // The setters already reject null, so these checks only catch a setter that was never
      // called.
      if (getCouponsModule == null) {
        throw new IllegalStateException(GetCouponsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGetCouponsComponent(this);
    }

    public Builder getCouponsModule(GetCouponsModule getCouponsModule) {
      this.getCouponsModule = Preconditions.checkNotNull(getCouponsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
