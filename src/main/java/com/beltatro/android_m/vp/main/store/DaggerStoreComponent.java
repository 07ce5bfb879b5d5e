/*
 * Wires StoreFragment's presenter. AppComponent supplies ApiManager, CacheServiceHolder and a
 * LifecycleProvider. StoreModule supplies the View and turns the cached MainPresenter into the
 * contract Model. StorePresenter is then built from Model, View and LifecycleProvider. Providers
 * are created in initialize in dependency order and build nothing until first requested.
 */
package com.beltatro.android_m.vp.main.store;

import app.api.ApiManager;
import app.di2.AppComponent;
import app.injection.CacheServiceHolder;
import app.presenter.MainPresenter;
import app.presenter.MainPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lifecycle.LifecycleProvider;

/**
 * Builds the store graph from a StoreModule and the parent AppComponent. MainPresenter, the
 * store's Model, is cached once per component and built over the app's ApiManager and
 * CacheServiceHolder.
 */
public final class DaggerStoreComponent implements StoreComponent {
  private Provider<ApiManager> apiManagerProvider;

  private Provider<CacheServiceHolder> cacheServiceHolderProvider;

  private Provider<MainPresenter> mainPresenterProvider;

  private Provider<StoreContract.Model> provideStoreModelProvider;

  private Provider<StoreContract.View> provideStoreViewProvider;

  private Provider<LifecycleProvider> lifecycleProvider;

  private Provider<StorePresenter> storePresenterProvider;

  private MembersInjector<StoreFragment> storeFragmentMembersInjector;

  private DaggerStoreComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once from the constructor. The builder's fields are read here, so changing the builder
   * after build does not affect this component.
   */
  private void initialize(final Builder builder) {

    // Each get asks AppComponent afresh with no caching, and a null return throws
    // NullPointerException with the message shown.
    this.apiManagerProvider =
        new Factory<ApiManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiManager get() {
            return Preconditions.checkNotNull(
                appComponent.getApiManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same uncached delegation as the ApiManager factory, for CacheServiceHolder.
    this.cacheServiceHolderProvider =
        new Factory<CacheServiceHolder>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CacheServiceHolder get() {
            return Preconditions.checkNotNull(
                appComponent.getCacheServiceHolder(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // MainPresenter gets no member injection. DoubleCheck makes its construction lazy and single
    // for this component, so the Model provider below receives the same instance every time.
    this.mainPresenterProvider =
        DoubleCheck.provider(
            MainPresenter_Factory.create(
                MembersInjectors.<MainPresenter>noOp(),
                apiManagerProvider,
                cacheServiceHolderProvider));

    // Holds the StoreContract.Model, which the module takes from MainPresenter. It is cached for
    // the life of this component.
    this.provideStoreModelProvider =
        DoubleCheck.provider(
            StoreModule_ProvideStoreModelFactory.create(
                builder.storeModule, mainPresenterProvider));

    // The View comes from the module alone and is also cached once per component.
    this.provideStoreViewProvider =
        DoubleCheck.provider(
            StoreModule_ProvideStoreViewFactory.create(builder.storeModule));

    // Uncached. Its value becomes the third StorePresenter argument, which StorePresenter keeps as
    // the handler for its BaseObservers.
    this.lifecycleProvider =
        new Factory<LifecycleProvider>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public LifecycleProvider get() {
            return Preconditions.checkNotNull(
                appComponent.getLifecycleProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // This must be assigned after the model, view and handler providers, because it captures all
    // three. It yields one presenter per component.
    this.storePresenterProvider =
        DoubleCheck.provider(
            StorePresenter_Factory.create(
                MembersInjectors.<StorePresenter>noOp(),
                provideStoreModelProvider,
                provideStoreViewProvider,
                lifecycleProvider));

    // The fragment injector gets the cached provider, so any get through it returns the same
    // StorePresenter.
    this.storeFragmentMembersInjector = StoreFragment_MembersInjector.create(storePresenterProvider);
  }

  /**
   * A null fragment is rejected by StoreFragment_MembersInjector with NullPointerException.
   */
  @Override
  public void inject(StoreFragment fragment) {
    storeFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private StoreModule storeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * storeModule is checked before appComponent, and the exception names the first one that is
     * unset.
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
     * Null is rejected immediately with NullPointerException, so build only fails for a setter
     * that was never called.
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
