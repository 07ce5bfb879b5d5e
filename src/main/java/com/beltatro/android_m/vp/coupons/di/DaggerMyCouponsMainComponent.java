package com.beltatro.android_m.vp.coupons.di;

import com.beltatro.android_m.api.cache.CacheManager;
import com.beltatro.android_m.api.service.ServiceManager;
import com.beltatro.android_m.core.di.AppComponent;
import com.beltatro.android_m.vp.coupons.model.CouponsModel;
import com.beltatro.android_m.vp.coupons.model.CouponsModel_Factory;
import com.beltatro.android_m.vp.coupons.ui.my.MyCouponsMainActivity;
import com.beltatro.android_m.vp.coupons.ui.my.MyCouponsMainActivity_MembersInjector;
import com.beltatro.android_m.vp.coupons.ui.my.MyCouponsMainContract;
import com.beltatro.android_m.vp.coupons.ui.my.MyCouponsMainModule;
import com.beltatro.android_m.vp.coupons.ui.my.MyCouponsMainModule_ProvideModelFactory;
import com.beltatro.android_m.vp.coupons.ui.my.MyCouponsMainModule_ProvideViewFactory;
import com.beltatro.android_m.vp.coupons.ui.my.MyCouponsMainPresenter;
import com.beltatro.android_m.vp.coupons.ui.my.MyCouponsMainPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMyCouponsMainComponent implements MyCouponsMainComponent {
  // Unlike the list components, the presenter here takes its dependencies through the constructor,
  // so no presenter members injector is held.
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<CouponsModel> couponsModelProvider;

  private Provider<MyCouponsMainContract.Model> provideModelProvider;

  private Provider<MyCouponsMainContract.View> provideViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<MyCouponsMainPresenter> myCouponsMainPresenterProvider;

  private MembersInjector<MyCouponsMainActivity> myCouponsMainActivityMembersInjector;

  private DaggerMyCouponsMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Delegates on every call; a null from AppComponent throws NullPointerException at get() time.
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

    // One CouponsModel per component, created lazily. The no-op injector skips field injection on
    // the model.
    this.couponsModelProvider =
        DoubleCheck.provider(
            CouponsModel_Factory.create(
                MembersInjectors.<CouponsModel>noOp(), serviceManagerProvider, cacheManagerProvider));

    this.provideModelProvider =
        DoubleCheck.provider(
            MyCouponsMainModule_ProvideModelFactory.create(
                builder.myCouponsMainModule, couponsModelProvider));

    this.provideViewProvider =
        DoubleCheck.provider(
            MyCouponsMainModule_ProvideViewFactory.create(builder.myCouponsMainModule));

    // Assigned after the model and view but before the presenter factory, which captures this
    // field. Moving it below that point would pass null.
    this.rxErrorHandlerProvider =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Model, view and error handler go in as constructor arguments. The no-op injector means no
    // extra fields are set. Memoized, so there is one presenter per component.
    this.myCouponsMainPresenterProvider =
        DoubleCheck.provider(
            MyCouponsMainPresenter_Factory.create(
                MembersInjectors.<MyCouponsMainPresenter>noOp(),
                provideModelProvider,
                provideViewProvider,
                rxErrorHandlerProvider));

    this.myCouponsMainActivityMembersInjector =
        MyCouponsMainActivity_MembersInjector.create(myCouponsMainPresenterProvider);
  }

  @Override
  public void inject(MyCouponsMainActivity activity) {
    // Sets the activity's presenter from the cached provider.
    myCouponsMainActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MyCouponsMainModule myCouponsMainModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Rejects a build with either input missing. The setters throw immediately on null.
     */
    public MyCouponsMainComponent build() {
      if (myCouponsMainModule == null) {
        throw new IllegalStateException(
            MyCouponsMainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyCouponsMainComponent(this);
    }

    public Builder myCouponsMainModule(MyCouponsMainModule myCouponsMainModule) {
      this.myCouponsMainModule = Preconditions.checkNotNull(myCouponsMainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
