/*
 * Dagger component that wires the coupon screen: build() requires both an AppComponent and a
 * CouponModule, then initialize builds the provider graph in dependency order. ServiceManager,
 * CacheManager and RxErrorHandler come from the AppComponent; the first two feed CouponModel,
 * which the module exposes as the contract model, and with the module's view and the error handler
 * they construct one CouponPresenter per component. inject(CouponFragment) hands that presenter to
 * the fragment through its members injector.
 */
package com.beltatro.android_m.vp.main.owner.integral2coupon;

import com.beltatro.android_m.api.cache.CacheManager;
import com.beltatro.android_m.api.service.ServiceManager;
import com.beltatro.android_m.core.di.AppComponent;
import com.beltatro.android_m.vp.main.owner.CouponModule;
import com.beltatro.android_m.vp.main.owner.CouponModule_ProvideCouponContractModelFactory;
import com.beltatro.android_m.vp.main.owner.CouponModule_ProvideCouponContractViewFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCouponComponent
  implements CouponComponent
{
  private Provider<CacheManager> cacheManagerProvider;
  private MembersInjector<CouponFragment> couponFragmentMembersInjector;
  private Provider<CouponModel> couponModelProvider;
  private MembersInjector<CouponPresenter> couponPresenterMembersInjector;
  private Provider<CouponPresenter> couponPresenterProvider;
  private Provider<CouponContract.Model> provideCouponContractModelProvider;
  private Provider<CouponContract.View> provideCouponContractViewProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ServiceManager> serviceManagerProvider;

  private DaggerCouponComponent(Builder builder)
  {
    initialize(builder);
  }

  public static Builder builder()
  {
    return new Builder();
  }

  private void initialize(Builder builder)
  {
    // Each anonymous Factory copies builder.appComponent into a field and queries it on every
    // get(), rejecting a null result with NullPointerException.
    this.serviceManagerProvider = new Factory<ServiceManager>()
    {
      private final AppComponent appComponent = builder.appComponent;

      public ServiceManager get()
      {
        return Preconditions.checkNotNull(this.appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.cacheManagerProvider = new Factory<CacheManager>()
    {
      private final AppComponent appComponent = builder.appComponent;

      public CacheManager get()
      {
        return Preconditions.checkNotNull(this.appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Unlike the module and presenter providers, this one is not wrapped in DoubleCheck, so this
    // component does not cache its results.
    this.couponModelProvider = CouponModel_Factory.create(MembersInjectors.noOp(), this.serviceManagerProvider, this.cacheManagerProvider);
    this.couponPresenterMembersInjector = CouponPresenter_MembersInjector.create(this.couponModelProvider);
    // DoubleCheck keeps the first result, so within one component the contract model and view are
    // each created once.
    this.provideCouponContractModelProvider = DoubleCheck.provider(CouponModule_ProvideCouponContractModelFactory.create(builder.couponModule, this.couponModelProvider));
    this.provideCouponContractViewProvider = DoubleCheck.provider(CouponModule_ProvideCouponContractViewFactory.create(builder.couponModule));
    this.rxErrorHandlerProvider = new Factory<RxErrorHandler>()
    {
      private final AppComponent appComponent = builder.appComponent;

      public RxErrorHandler get()
      {
        return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Order matters: this provider needs the members injector, model, view and error handler
    // providers assigned above, and the fragment injector below needs it, so reordering would pass
    // null providers.
    this.couponPresenterProvider = DoubleCheck.provider(CouponPresenter_Factory.create(this.couponPresenterMembersInjector, this.provideCouponContractModelProvider, this.provideCouponContractViewProvider, this.rxErrorHandlerProvider));
    this.couponFragmentMembersInjector = CouponFragment_MembersInjector.create(this.couponPresenterProvider);
  }

  public void inject(CouponFragment fragment)
  {
    this.couponFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder
  {
    private AppComponent appComponent;
    private CouponModule couponModule;

    private Builder()
    {
    }

    public CouponComponent build()
    {
      // Both checks run at build time, so a missing module or AppComponent fails here rather than
      // later inside a provider; the setters already reject null arguments.
      if (this.couponModule == null)
        throw new IllegalStateException(CouponModule.class.getCanonicalName() + " must be set");
      if (this.appComponent == null)
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      return new DaggerCouponComponent(this);
    }

    public Builder appComponent(AppComponent component)
    {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    public Builder couponModule(CouponModule module)
    {
      this.couponModule = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
