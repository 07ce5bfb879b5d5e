/*
 * Assembles the shopping-cart object graph from a ShoppingcartModule and a parent AppComponent,
 * then injects ShoppingCartFragment and CategoryFragment. initialize wires providers in dependency
 * order. ServiceManager and CacheManager feed a cached UserModel, which the module turns into the
 * contract Model. That Model, the module's View and the app's RxErrorHandler feed a cached
 * ShoppingcartPresenter. Both fragment injectors share that one cached presenter provider, and
 * both builder inputs must be set before build.
 */
package com.beltatro.android_m.vp.main.shoppingcart;

import com.beltatro.android_m.api.cache.CacheManager;
import com.beltatro.android_m.api.service.ServiceManager;
import com.beltatro.android_m.core.di.AppComponent;
import com.beltatro.android_m.model.UserModel;
import com.beltatro.android_m.model.UserModel_Factory;
import com.beltatro.android_m.vp.main.home.CategoryFragment;
import com.beltatro.android_m.vp.main.home.CategoryFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerShoppingcartComponent implements ShoppingcartComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<UserModel> userModelProvider;

  private Provider<ShoppingcartContract.Model> provideShoppingcartModelProvider;

  private Provider<ShoppingcartContract.View> provideShoppingcartViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ShoppingcartPresenter> shoppingcartPresenterProvider;

  private MembersInjector<ShoppingCartFragment> shoppingCartFragmentMembersInjector;

  private MembersInjector<CategoryFragment> categoryFragmentMembersInjector;

  /**
   * Only Builder.build reaches this, and only after it has checked that both inputs are set.
   */
  private DaggerShoppingcartComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call reads provider fields assigned above it, so moving an
   * assignment earlier would pass a null provider into a factory. Nothing is built here; each
   * DoubleCheck provider constructs on its first get and returns that instance for the life of
   * this component.
   */
  private void initialize(final Builder builder) {

    // appComponent is copied out of the builder now, so later changes to the same builder do not
    // reach this component. Each get asks AppComponent again rather than caching, and a null
    // answer throws NullPointerException with the message shown.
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

    // Same uncached delegation as the ServiceManager factory, for CacheManager.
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

    // UserModel gets no member injection (noOp) and is cached, so the Model provider below always
    // wraps the same UserModel.
    this.userModelProvider =
        DoubleCheck.provider(
            UserModel_Factory.create(
                MembersInjectors.<UserModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider));

    // builder.shoppingcartModule is read once here, while the module's provide method runs lazily
    // on the first get.
    this.provideShoppingcartModelProvider =
        DoubleCheck.provider(
            ShoppingcartModule_ProvideShoppingcartModelFactory.create(
                builder.shoppingcartModule, userModelProvider));

    this.provideShoppingcartViewProvider =
        DoubleCheck.provider(
            ShoppingcartModule_ProvideShoppingcartViewFactory.create(builder.shoppingcartModule));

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

    // The three presenter dependencies are resolved only when the presenter is first requested,
    // and that presenter is reused by every later get.
    this.shoppingcartPresenterProvider =
        DoubleCheck.provider(
            ShoppingcartPresenter_Factory.create(
                MembersInjectors.<ShoppingcartPresenter>noOp(),
                provideShoppingcartModelProvider,
                provideShoppingcartViewProvider,
                rxErrorHandlerProvider));

    this.shoppingCartFragmentMembersInjector =
        ShoppingCartFragment_MembersInjector.create(shoppingcartPresenterProvider);

    // CategoryFragment, although it is from the home package, is handed this same cached presenter
    // provider rather than one of its own.
    this.categoryFragmentMembersInjector =
        CategoryFragment_MembersInjector.create(shoppingcartPresenterProvider);
  }

  /**
   * A null fragment is rejected by ShoppingCartFragment_MembersInjector with NullPointerException.
   */
  @Override
  public void inject(ShoppingCartFragment fragment) {
    shoppingCartFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CategoryFragment fragment) {
    categoryFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ShoppingcartModule shoppingcartModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before AppComponent, and the IllegalStateException names the first one
     * that is unset. Building again from the same builder gives a new component with its own
     * cached instances.
     */
    public ShoppingcartComponent build() {
      if (shoppingcartModule == null) {
        throw new IllegalStateException(
            ShoppingcartModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShoppingcartComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException, so build's null check only catches a
     * setter that was never called.
     */
    public Builder shoppingcartModule(ShoppingcartModule shoppingcartModule) {
      this.shoppingcartModule = Preconditions.checkNotNull(shoppingcartModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
