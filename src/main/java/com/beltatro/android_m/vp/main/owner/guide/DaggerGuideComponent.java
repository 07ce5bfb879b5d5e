/*
 * Builds the dependency graph for the guide screens and injects seven activity types. The builder
 * must receive both a GuideModule and an AppComponent, build checks both, and the constructor
 * wires every provider once. ServiceManager, CacheManager and RxErrorHandler are fetched from
 * AppComponent on each request. GuideModel, the contract model, the view and the presenter are
 * each cached per component instance. Every activity injector shares the one presenter provider,
 * so all activities injected by the same component get the same GuidePresenter.
 */
package com.beltatro.android_m.vp.main.owner.guide;

import com.beltatro.android_m.api.cache.CacheManager;
import com.beltatro.android_m.api.service.ServiceManager;
import com.beltatro.android_m.core.di.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerGuideComponent implements GuideComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<GuideModel> guideModelProvider;

  private Provider<GuideContract.Model> provideGuidetModelProvider;

  private Provider<GuideContract.View> provideGuideViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<GuidePresenter> guidePresenterProvider;

  private MembersInjector<EditGoodsActivity> editGoodsActivityMembersInjector;

  private MembersInjector<PushGroundingActivity> pushGroundingActivityMembersInjector;

  private MembersInjector<AllProductListActivity> allProductListActivityMembersInjector;

  private MembersInjector<SingleProductActivity> singleProductActivityMembersInjector;

  private MembersInjector<ProductListByParamActivity> productListByParamActivityMembersInjector;

  private MembersInjector<SalesRecordActivity> salesRecordActivityMembersInjector;

  private MembersInjector<CouponInfoActivity> couponInfoActivityMembersInjector;

  /**
   * Private so that instances come only from Builder.build, which has already checked that both
   * dependencies are set.
   */
  private DaggerGuideComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory captures the provider objects it is given at creation time,
   * so a provider must be assigned before anything that wraps it. Moving an assignment later would
   * hand a null provider to its consumers.
   */
  private void initialize(final Builder builder) {
    // Asks AppComponent again on every get and caches nothing. A null result throws with the
    // message instead of flowing into GuideModel.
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

    // DoubleCheck keeps the first GuideModel it builds, so the service and cache managers are read
    // through this path only once.
    this.guideModelProvider =
        DoubleCheck.provider(
            GuideModel_Factory.create(
                MembersInjectors.<GuideModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider));

    // Passes the cached GuideModel through the module's provideGuidetModel and caches the result
    // as the contract model.
    this.provideGuidetModelProvider =
        DoubleCheck.provider(
            GuideModule_ProvideGuidetModelFactory.create(builder.guideModule, guideModelProvider));

    // Caching here means the presenter always receives the same view object that the module
    // returned first.
    this.provideGuideViewProvider =
        DoubleCheck.provider(GuideModule_ProvideGuideViewFactory.create(builder.guideModule));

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

    // The presenter combines the contract model, the view and the app's error handler. It is
    // cached, so a second activity injected by this component receives the same instance.
    this.guidePresenterProvider =
        DoubleCheck.provider(
            GuidePresenter_Factory.create(
                MembersInjectors.<GuidePresenter>noOp(),
                provideGuidetModelProvider,
                provideGuideViewProvider,
                rxErrorHandlerProvider));

    // Each injector below takes the same cached presenter provider, and nothing is constructed
    // until an inject method first asks for the presenter.
    this.editGoodsActivityMembersInjector =
        EditGoodsActivity_MembersInjector.create(guidePresenterProvider);

    this.pushGroundingActivityMembersInjector =
        PushGroundingActivity_MembersInjector.create(guidePresenterProvider);

    this.allProductListActivityMembersInjector =
        AllProductListActivity_MembersInjector.create(guidePresenterProvider);

    this.singleProductActivityMembersInjector =
        SingleProductActivity_MembersInjector.create(guidePresenterProvider);

    this.productListByParamActivityMembersInjector =
        ProductListByParamActivity_MembersInjector.create(guidePresenterProvider);

    this.salesRecordActivityMembersInjector =
        SalesRecordActivity_MembersInjector.create(guidePresenterProvider);

    this.couponInfoActivityMembersInjector =
        CouponInfoActivity_MembersInjector.create(guidePresenterProvider);
  }

  /**
   * Each inject method only forwards to its activity's injector, where a null activity throws a
   * NullPointerException.
   */
  @Override
  public void inject(EditGoodsActivity activity) {
    editGoodsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PushGroundingActivity activity) {
    pushGroundingActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AllProductListActivity activity) {
    allProductListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SingleProductActivity activity) {
    singleProductActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ProductListByParamActivity activity) {
    productListByParamActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SalesRecordActivity activity) {
    salesRecordActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CouponInfoActivity activity) {
    couponInfoActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private GuideModule guideModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing dependency throws an IllegalStateException that names the missing class, and no
     * component is created.
     */
    public GuideComponent build() {
      if (guideModule == null) {
        throw new IllegalStateException(
            GuideModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGuideComponent(this);
    }

    public Builder guideModule(GuideModule guideModule) {
      // Null is rejected when the value is set, so build only has to catch setters that were never
      // called.
      this.guideModule = Preconditions.checkNotNull(guideModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
