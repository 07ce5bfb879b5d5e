/*
 * Wires the object graph for the collect-and-attention screens. A Builder collects a
 * CollectAndAttentionModule and an AppComponent, build checks that both are present, and
 * initialize turns them into a chain of providers ending in the presenter. ServiceManager,
 * CacheManager and RxErrorHandler are read from the AppComponent on each request. UserModel, the
 * Model, the View and the presenter are held by DoubleCheck, so each is created once per
 * component. The inject methods then hand that single presenter to either fragment.
 */
package com.beltatro.android_m.vp.main.owner.collectattention;

import com.beltatro.android_m.api.cache.CacheManager;
import com.beltatro.android_m.api.service.ServiceManager;
import com.beltatro.android_m.core.di.AppComponent;
import com.beltatro.android_m.model.UserModel;
import com.beltatro.android_m.model.UserModel_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCollectAndAttentionComponent implements CollectAndAttentionComponent {
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<CacheManager> cacheManagerProvider;
  private Provider<UserModel> userModelProvider;
  private Provider<CollectAndAttentionContract.Model> provideCollectModelProvider;
  private Provider<CollectAndAttentionContract.View> provideCollectViewProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  /**
   * Both fragment injectors share this provider, so a GoodsCollectFragment and a
   * BrandAttentionFragment injected by one component get the same presenter.
   */
  private Provider<CollectAndAttentionPresenter> collectAndAttentionPresenterProvider;
  private MembersInjector<GoodsCollectFragment> goodsCollectFragmentMembersInjector;
  private MembersInjector<BrandAttentionFragment> brandAttentionFragmentMembersInjector;

  private DaggerCollectAndAttentionComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }


  /**
   * Providers are assigned in dependency order, and each create call captures the provider fields
   * already set above it. Moving an assignment below its users would pass null into that create
   * call.
   */
  private void initialize(final Builder builder) {  
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Each adapter keeps the builder's AppComponent and null-checks every answer, so a null
          // ServiceManager fails with NullPointerException instead of reaching UserModel.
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
    // UserModel needs no member injection, hence the no-op injector; DoubleCheck keeps the first
    // UserModel for all later gets.
    this.userModelProvider =
        DoubleCheck.provider(
            UserModel_Factory.create(
                MembersInjectors.<UserModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider));
    this.provideCollectModelProvider =
        DoubleCheck.provider(
            CollectAndAttentionModule_ProvideCollectModelFactory.create(
                builder.collectAndAttentionModule, userModelProvider));
    // The View comes straight from the module; caching it means every presenter built here
    // receives the same View object.
    this.provideCollectViewProvider =
        DoubleCheck.provider(
            CollectAndAttentionModule_ProvideCollectViewFactory.create(
                builder.collectAndAttentionModule));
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
    this.collectAndAttentionPresenterProvider =
        DoubleCheck.provider(
            CollectAndAttentionPresenter_Factory.create(
                MembersInjectors.<CollectAndAttentionPresenter>noOp(),
                provideCollectModelProvider,
                provideCollectViewProvider,
                rxErrorHandlerProvider));
    this.goodsCollectFragmentMembersInjector =
        GoodsCollectFragment_MembersInjector.create(collectAndAttentionPresenterProvider);
    this.brandAttentionFragmentMembersInjector =
        BrandAttentionFragment_MembersInjector.create(collectAndAttentionPresenterProvider);
  }


  /**
   * Sets the presenter on a GoodsCollectFragment; a null fragment raises NullPointerException
   * inside the injector.
   */
  @Override
  public void inject(GoodsCollectFragment fragment) {
    goodsCollectFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BrandAttentionFragment fragment) {
    brandAttentionFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private CollectAndAttentionModule collectAndAttentionModule;

    private AppComponent appComponent;

    private Builder() {  
    }

    /**
     * Both parts are required. A missing one fails here with an IllegalStateException naming its
     * class, before any provider is built.
     */
    public CollectAndAttentionComponent build() {  
      if (collectAndAttentionModule == null) {
        throw new IllegalStateException(CollectAndAttentionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCollectAndAttentionComponent(this);
    }

    /**
     * checkNotNull refuses null at once, so the checks in build only catch a setter that was never
     * called.
     */
    public Builder collectAndAttentionModule(CollectAndAttentionModule collectAndAttentionModule) {  
      this.collectAndAttentionModule = Preconditions.checkNotNull(collectAndAttentionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
