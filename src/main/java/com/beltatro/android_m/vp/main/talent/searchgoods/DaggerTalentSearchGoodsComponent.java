/*
 * Dagger component that builds the TalentSearchGoods object graph and injects its presenter into
 * three fragments. initialize wires providers in dependency order: app-level services come from
 * AppComponent, the model and view come through TalentSearchGoodsModule, and the presenter is
 * assembled from model, view and RxErrorHandler. The model, module-provided model, view and
 * presenter providers are wrapped in DoubleCheck, so each is created at most once per component
 * instance. Each inject method only forwards to the matching members injector.
 */
package com.beltatro.android_m.vp.main.talent.searchgoods;

import com.beltatro.android_m.api.cache.CacheManager;
import com.beltatro.android_m.api.service.ServiceManager;
import com.beltatro.android_m.core.di.AppComponent;
import com.beltatro.android_m.model.TalentSearchGoodsModel;
import com.beltatro.android_m.model.TalentSearchGoodsModel_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerTalentSearchGoodsComponent implements TalentSearchGoodsComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<TalentSearchGoodsModel> talentSearchGoodsModelProvider;

  private Provider<TalentSearchGoodsContract.Model> provideTalentSearchtModelProvider;

  private Provider<TalentSearchGoodsContract.View> provideTalentSearchViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<TalentSearchGoodsPresenter> talentSearchGoodsPresenterProvider;

  private MembersInjector<TalentSearchGoodsFragemnt> talentSearchGoodsFragemntMembersInjector;

  private MembersInjector<GoodsBuyHistoryFragment> goodsBuyHistoryFragmentMembersInjector;

  private MembersInjector<TalentSearchGoodsResultFragment> talentSearchGoodsResultFragmentMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked that the module
   * and AppComponent are set.
   */
  private DaggerTalentSearchGoodsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order, and later providers receive earlier fields as
   * arguments. Moving a line above its inputs would hand it a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // These AppComponent wrappers do not cache. Every get() calls the component again and throws
    // NullPointerException with the given message if it returns null.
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

    // MembersInjectors.noOp means the model gets nothing injected after construction. Its factory
    // receives the service and cache manager providers instead.
    this.talentSearchGoodsModelProvider =
        DoubleCheck.provider(
            TalentSearchGoodsModel_Factory.create(
                MembersInjectors.<TalentSearchGoodsModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider));

    // The module receives the memoized TalentSearchGoodsModel, and the result is memoized again,
    // so module.provideTalentSearchtModel runs at most once per component.
    this.provideTalentSearchtModelProvider =
        DoubleCheck.provider(
            TalentSearchGoodsModule_ProvideTalentSearchtModelFactory.create(
                builder.talentSearchGoodsModule, talentSearchGoodsModelProvider));

    // Because this is memoized, module.provideTalentSearchView is called at most once, and every
    // presenter request sees the same view.
    this.provideTalentSearchViewProvider =
        DoubleCheck.provider(
            TalentSearchGoodsModule_ProvideTalentSearchViewFactory.create(
                builder.talentSearchGoodsModule));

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

    this.talentSearchGoodsPresenterProvider =
        DoubleCheck.provider(
            TalentSearchGoodsPresenter_Factory.create(
                MembersInjectors.<TalentSearchGoodsPresenter>noOp(),
                provideTalentSearchtModelProvider,
                provideTalentSearchViewProvider,
                rxErrorHandlerProvider));

    // All three injectors share the one memoized presenter provider, so whatever presenter it
    // yields is the same instance for each of them.
    this.talentSearchGoodsFragemntMembersInjector =
        TalentSearchGoodsFragemnt_MembersInjector.create(talentSearchGoodsPresenterProvider);

    this.goodsBuyHistoryFragmentMembersInjector =
        GoodsBuyHistoryFragment_MembersInjector.create(talentSearchGoodsPresenterProvider);

    this.talentSearchGoodsResultFragmentMembersInjector =
        TalentSearchGoodsResultFragment_MembersInjector.create(talentSearchGoodsPresenterProvider);
  }

  @Override
  public void inject(TalentSearchGoodsFragemnt fragemnt) {
    talentSearchGoodsFragemntMembersInjector.injectMembers(fragemnt);
  }

  @Override
  public void inject(GoodsBuyHistoryFragment fragment) {
    goodsBuyHistoryFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TalentSearchGoodsResultFragment fragment) {
    talentSearchGoodsResultFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private TalentSearchGoodsModule talentSearchGoodsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both dependencies are required. A missing one throws IllegalStateException naming the unset
     * type, instead of failing later inside a provider.
     */
    public TalentSearchGoodsComponent build() {
      if (talentSearchGoodsModule == null) {
        throw new IllegalStateException(
            TalentSearchGoodsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTalentSearchGoodsComponent(this);
    }

    public Builder talentSearchGoodsModule(TalentSearchGoodsModule talentSearchGoodsModule) {
      // Null is rejected here with NullPointerException, so build's null checks only catch setters
      // that were never called.
      this.talentSearchGoodsModule = Preconditions.checkNotNull(talentSearchGoodsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
