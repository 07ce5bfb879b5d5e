/*
 * Wires the splash advert screen's objects and injects them into a SplashActivity. The Builder
 * must receive both an AdvertModule and an AppComponent before build(). The constructor then
 * creates all providers once in initialize, in dependency order. The service manager, cache
 * manager and error handler are read from the AppComponent. CommonModel, the advert model, the
 * advert view and AdvertPresenter are each wrapped in DoubleCheck, so each keeps one instance per
 * component. Last, the activity's members injector is built over the presenter provider, and
 * inject() delegates to it.
 */
package com.beltatro.android_m.vp.splash;

import com.beltatro.android_m.api.cache.CacheManager;
import com.beltatro.android_m.api.service.ServiceManager;
import com.beltatro.android_m.core.di.AppComponent;
import com.beltatro.android_m.model.CommonModel;
import com.beltatro.android_m.model.CommonModel_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAdvertComponent implements AdvertComponent {
  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private Provider<AdvertPresenter> advertPresenterProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<CommonModel> commonModelProvider;

  private Provider<AdvertContract.Model> provideAdvertModelProvider;

  private Provider<AdvertContract.View> provideAdvertViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private DaggerAdvertComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is built from providers assigned above it; moving an assignment below its user
   * would hand a null provider to a factory, which would fail on first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These anonymous factories capture the builder's AppComponent and call it on every get()
    // without caching. A null answer throws NullPointerException.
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

    // DoubleCheck keeps the first CommonModel it builds and returns that same instance on later
    // calls within this component.
    this.commonModelProvider =
        DoubleCheck.provider(
            CommonModel_Factory.create(
                MembersInjectors.<CommonModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider));

    // The advert model and view are cached the same way. Both read builder.advertModule, which
    // build() has already checked is non-null.
    this.provideAdvertModelProvider =
        DoubleCheck.provider(
            AdvertModule_ProvideAdvertModelFactory.create(builder.advertModule, commonModelProvider));

    this.provideAdvertViewProvider =
        DoubleCheck.provider(AdvertModule_ProvideAdvertViewFactory.create(builder.advertModule));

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

    // Because the presenter is cached, repeated inject calls on one component give SplashActivity
    // the same AdvertPresenter.
    this.advertPresenterProvider =
        DoubleCheck.provider(
            AdvertPresenter_Factory.create(
                MembersInjectors.<AdvertPresenter>noOp(),
                provideAdvertModelProvider,
                provideAdvertViewProvider,
                rxErrorHandlerProvider));

    this.splashActivityMembersInjector = SplashActivity_MembersInjector.create(advertPresenterProvider);
  }

  @Override
  public void inject(SplashActivity activity) {
    splashActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs. The setters reject null at once, and build() rejects any
   * input that was never set.
   */
  public static final class Builder {
    private AdvertModule advertModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks AdvertModule before AppComponent, so when both are missing the exception names
     * AdvertModule.
     */
    public AdvertComponent build() {
      if (advertModule == null) {
        throw new IllegalStateException(AdvertModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAdvertComponent(this);
    }

    public Builder advertModule(AdvertModule advertModule) {
      this.advertModule = Preconditions.checkNotNull(advertModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
