package com.beltatro.android_m.vp.coupons.di;

import com.beltatro.android_m.api.cache.CacheManager;
import com.beltatro.android_m.api.service.ServiceManager;
import com.beltatro.android_m.core.di.AppComponent;
import com.beltatro.android_m.vp.coupons.model.CouponsModel;
import com.beltatro.android_m.vp.coupons.model.CouponsModel_Factory;
import com.beltatro.android_m.vp.coupons.ui.my.MyCouponsContract;
import com.beltatro.android_m.vp.coupons.ui.my.MyCouponsFragment;
import com.beltatro.android_m.vp.coupons.ui.my.MyCouponsFragment_MembersInjector;
import com.beltatro.android_m.vp.coupons.ui.my.MyCouponsModule;
import com.beltatro.android_m.vp.coupons.ui.my.MyCouponsModule_ProvideModelFactory;
import com.beltatro.android_m.vp.coupons.ui.my.MyCouponsModule_ProvideViewFactory;
import com.beltatro.android_m.vp.coupons.ui.my.MyCouponsPresenter;
import com.beltatro.android_m.vp.coupons.ui.my.MyCouponsPresenter_Factory;
import com.beltatro.android_m.vp.coupons.ui.my.MyCouponsPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMyCouponsComponent implements MyCouponsComponent {
  // Field order does not matter; initialize assigns the fields in dependency order.
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<CouponsModel> couponsModelProvider;

  private Provider<MyCouponsContract.Model> provideModelProvider;

  private Provider<MyCouponsContract.View> provideViewProvider;

  private MembersInjector<MyCouponsPresenter> myCouponsPresenterMembersInjector;

  private Provider<MyCouponsPresenter> myCouponsPresenterProvider;

  private MembersInjector<MyCouponsFragment> myCouponsFragmentMembersInjector;

  // All wiring happens once, here, and is kept for the component's lifetime.
  private DaggerMyCouponsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each get() delegates to AppComponent without caching. A null result throws
    // NullPointerException at that call, not during build().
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

    // Cached per component, so MyCouponsModule's model factory always receives the same
    // CouponsModel. The model gets no field injection.
    this.couponsModelProvider =
        DoubleCheck.provider(
            CouponsModel_Factory.create(
                MembersInjectors.<CouponsModel>noOp(), serviceManagerProvider, cacheManagerProvider));

    // Model and View come from the module instance given to the Builder and are memoized, so the
    // presenter sees one of each.
    this.provideModelProvider =
        DoubleCheck.provider(
            MyCouponsModule_ProvideModelFactory.create(builder.myCouponsModule, couponsModelProvider));

    this.provideViewProvider =
        DoubleCheck.provider(MyCouponsModule_ProvideViewFactory.create(builder.myCouponsModule));

    // The presenter's dependencies are set by field injection after construction, not through its
    // constructor. The providers referenced here must be assigned before this point.
    this.myCouponsPresenterMembersInjector =
        MyCouponsPresenter_MembersInjector.create(
            rxErrorHandlerProvider, provideModelProvider, provideViewProvider);

    // Memoized: repeated inject calls on one component share a single presenter.
    this.myCouponsPresenterProvider =
        DoubleCheck.provider(MyCouponsPresenter_Factory.create(myCouponsPresenterMembersInjector));

    this.myCouponsFragmentMembersInjector =
        MyCouponsFragment_MembersInjector.create(myCouponsPresenterProvider);
  }

  @Override
  public void inject(MyCouponsFragment fragment) {
    // Fills the fragment's presenter field from the cached provider.
    myCouponsFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private MyCouponsModule myCouponsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are mandatory; a missing one fails here with its class name in the message.
     */
    public MyCouponsComponent build() {
      if (myCouponsModule == null) {
        throw new IllegalStateException(MyCouponsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyCouponsComponent(this);
    }

    public Builder myCouponsModule(MyCouponsModule myCouponsModule) {
      this.myCouponsModule = Preconditions.checkNotNull(myCouponsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
