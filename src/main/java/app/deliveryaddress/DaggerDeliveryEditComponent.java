/*
 * Builds the object graph for the delivery-address screens and injects it into the edit and list
 * fragments. The builder must be given a DeliveryEditModule and an AppComponent before build().
 * initialize then wires the providers in dependency order. The ApiManager, CacheServiceHolder and
 * LifecycleProvider come from the AppComponent, and the address and user presenters are built from
 * the first two. The module turns those presenters into the data source and the model, and
 * supplies the two views. Everything ends in one DeliveryAddressPresenter provider, which both
 * fragment injectors share.
 */
package app.deliveryaddress;

import app.api.ApiManager;

import app.di2.AppComponent;

import dagger.MembersInjector;

import app.injection.CacheServiceHolder;

import app.presenter.AddressPresenter;
import app.presenter.AddressPresenterFactory;
import app.presenter.UserPresenter;
import app.presenter.UserPresenterFactory;

import com.beltatro.android_m.vp.setting.deliveryaddress.DeliveryAddressFragment;
import com.beltatro.android_m.vp.setting.deliveryaddress.DeliveryEditFragment;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import lifecycle.LifecycleProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import contract.AddressContract;

public final class DaggerDeliveryEditComponent implements DeliveryEditComponent {
  public Provider<DeliveryEditContract.DeliveryEditView> deliveryViewProvider;
  public MembersInjector<DeliveryAddressPresenter> addressPresenterMembersInjector;
  public Provider<AddressContract.AddressDataSource> addressDataSourceProvider;
  public Provider<LifecycleProvider> lifecycleProvider;
  public Provider<UserPresenter> userPresenterProvider;
  public Provider<DeliveryAddressPresenter> presenterProvider;
  public MembersInjector<DeliveryEditFragment> deliveryEditFragmentMembersInjector;
  public MembersInjector<DeliveryAddressFragment> deliveryAddressFragmentMembersInjector;
  public Provider<AddressPresenter> addressPresenterProvider;
  public Provider<ApiManager> apiManagerProvider;
  public Provider<CacheServiceHolder> cacheServiceHolderProvider;
  public Provider<AddressContract.AddressView> addressViewProvider;
  public Provider<DeliveryEditContract.DeliveryEditModel> deliveryModelProvider;

  /**
   * build() checks both inputs before calling this constructor. A direct call skips those checks,
   * so a null module or app component would only fail later, the first time a provider using it is
   * asked for a value.
   */
  public DaggerDeliveryEditComponent(DaggerDeliveryEditComponentBuilder builder) {
    initialize(builder);
  }

  public static DaggerDeliveryEditComponentBuilder builder() {
    return new DaggerDeliveryEditComponentBuilder();
  }

  /**
   * Order matters here. Each factory captures the provider references it is given at creation, so
   * a provider must be assigned before it is passed on. For example, addressPresenterProvider
   * needs apiManagerProvider and cacheServiceHolderProvider to be set first, or it would hold
   * nulls.
   */
  @SuppressWarnings("unchecked")
  private void initialize(DaggerDeliveryEditComponentBuilder builder) {
    this.apiManagerProvider = new DeliveryEditApiManagerFactory(this,builder );
    this.cacheServiceHolderProvider = new DeliveryEditCacheServiceHolderFactory(this,builder );
    // DoubleCheck caches the first AddressPresenter built and returns it on every later get(),
    // which matches the module's activity scope. The no-op members injector adds no field
    // injection after construction.
    this.addressPresenterProvider = DoubleCheck.provider(AddressPresenterFactory.create(MembersInjectors.<AddressPresenter>noOp(), apiManagerProvider, cacheServiceHolderProvider));
    // provideAddressDataSource returns its argument, so this data source is the same cached
    // AddressPresenter instance.
    this.addressDataSourceProvider = DoubleCheck.provider(DeliveryEditAddressDataSourceFactory.create(DaggerDeliveryEditComponentBuilder.getModule(builder), addressPresenterProvider));
    this.addressViewProvider = DoubleCheck.provider(DeliveryEditActivityViewFactory.create(DaggerDeliveryEditComponentBuilder.getModule(builder)));
    this.addressPresenterMembersInjector = DeliveryAddressPresenterMembersInjector.create(addressDataSourceProvider, addressViewProvider);
    // Reuses the same ApiManager and CacheServiceHolder providers as the address presenter.
    this.userPresenterProvider = DoubleCheck.provider(UserPresenterFactory.create(MembersInjectors.<UserPresenter>noOp(), apiManagerProvider, cacheServiceHolderProvider));
    // The model is the cached UserPresenter itself, because provideDeliveryModel returns its
    // argument.
    this.deliveryModelProvider = DoubleCheck.provider(DeliveryEditModelFactory.create(DaggerDeliveryEditComponentBuilder.getModule(builder), userPresenterProvider));
    this.deliveryViewProvider = DoubleCheck.provider(DeliveryEditDeliveryViewFactory.create(DaggerDeliveryEditComponentBuilder.getModule(builder)));
    this.lifecycleProvider = new DeliveryEditLifecycleProviderFactory(this,builder );
    // Unlike the providers above, this one is not wrapped in DoubleCheck, so no presenter is
    // cached at this level. It also receives the members injector built from the address data
    // source and the address view.
    this.presenterProvider = DeliveryAddressPresenterFactory.create(addressPresenterMembersInjector, deliveryModelProvider, deliveryViewProvider, lifecycleProvider);
    // Both fragment injectors share this one presenter provider.
    this.deliveryEditFragmentMembersInjector = DeliveryEditMembersInjector.create(presenterProvider);
    this.deliveryAddressFragmentMembersInjector = DeliveryAddressFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(DeliveryEditFragment fragment) {
    deliveryEditFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(DeliveryAddressFragment fragment) {
    deliveryAddressFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the two required inputs. The setters reject null at once, and build() rejects an
   * input that was never set.
   */
  public static final class DaggerDeliveryEditComponentBuilder {
    public DeliveryEditModule module;
    public AppComponent appComponent;

    public DaggerDeliveryEditComponentBuilder() {
    }

    /**
     * initialize and the app-level factories read the builder's fields through these static
     * accessors.
     */
    public static DeliveryEditModule getModule(DaggerDeliveryEditComponentBuilder builder) {
      return builder.module;
    }

    public static AppComponent getAppComponent(DaggerDeliveryEditComponentBuilder builder) {
      return builder.appComponent;
    }

    /**
     * Fails fast with an IllegalStateException that names the missing type. The module is checked
     * first: calling build() after only appComponent(...) reports that DeliveryEditModule must be
     * set.
     */
    public DeliveryEditComponent build() {
      if (module == null) {
        throw new IllegalStateException(DeliveryEditModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDeliveryEditComponent(this);
    }

    public DaggerDeliveryEditComponentBuilder deliveryEditModule(DeliveryEditModule module) {
      // Preconditions.checkNotNull throws on null, so a null module fails here rather than later
      // in build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerDeliveryEditComponentBuilder appComponent(AppComponent appComponent) {
      // A null app component is rejected here in the same way.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
