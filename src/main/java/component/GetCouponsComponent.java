/*
 * Wires the get-coupons fragment in the shape of a Dagger component. The Builder collects a
 * GetCouponsModule and an AppComponent, and initialize() chains providers from app-level services
 * up to the fragment injector. AppComponent supplies the lifecycle provider, API manager and cache
 * holder; CouponsPresenter is built from the latter two, and the module turns it into the contract
 * model and also supplies the view. The presenter is constructed and then field-injected with
 * lifecycle, model and view, and inject() hands it to the fragment.
 */
package component;

import app.api.ApiManager;
import app.coupon.CouponsPresenter;
import app.coupon.CouponsPresenterFactory;
import app.coupons.get.GetCouponsContract;
import app.coupons.get.GetCouponsFragmentMembersInjector;
import app.coupons.get.GetCouponsModule;
import app.coupons.get.GetCouponsPresenter;
import app.coupons.get.GetCouponsPresenterFactory;
import app.coupons.get.ModelFactory;
import app.coupons.get.PresenterMembersInjector;
import app.coupons.get.ViewFactory;
import app.di2.AppComponent;
import app.injection.CacheServiceHolder;

import com.beltatro.android_m.vp.coupons.ui.get.GetCouponsFragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lifecycle.LifecycleProvider;

/**
 * The get-coupons component. It can be created only through Builder, which requires both
 * GetCouponsModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class GetCouponsComponent {
  private Provider<LifecycleProvider> lifecycleProvider;

  private Provider<ApiManager> apiManagerProvider;

  private Provider<CacheServiceHolder> cacheServiceHolderProvider;

  private Provider<CouponsPresenter> couponsPresenterProvider;

  private Provider<GetCouponsContract.Model> provideModelProvider;

  private Provider<GetCouponsContract.ContractView> provideViewProvider;

  private MembersInjector<GetCouponsPresenter> getCouponsPresenterMembersInjector;

  private Provider<GetCouponsPresenter> getCouponsPresenterProvider;

  private MembersInjector<GetCouponsFragment> getCouponsFragmentMembersInjector;

  private GetCouponsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The three AppComponent-backed factories are unscoped: get() asks AppComponent on every call,
    // and a null answer throws NullPointerException with this message instead of entering the
    // graph.
    this.lifecycleProvider =
        new Factory<LifecycleProvider>() {
          // Copies the builder's AppComponent when the factory is created, so this provider keeps
          // working without the Builder.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public LifecycleProvider get() {
            return Preconditions.checkNotNull(
                appComponent.getLifecycleProvider(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.apiManagerProvider =
        new Factory<ApiManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiManager get() {
            return Preconditions.checkNotNull(
                appComponent.getApiManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.cacheServiceHolderProvider =
        new Factory<CacheServiceHolder>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CacheServiceHolder get() {
            return Preconditions.checkNotNull(
                appComponent.getCacheServiceHolder(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck memoizes, so there is one CouponsPresenter per component instance, created on first
    // use. The no-op injector means the model gets no field injection.
    this.couponsPresenterProvider =
        DoubleCheck.provider(
            CouponsPresenterFactory.create(
                MembersInjectors.<CouponsPresenter>noOp(), apiManagerProvider, cacheServiceHolderProvider));

    // Must come after couponsPresenterProvider, because create receives the field's current value;
    // reordering would pass null into the factory.
    this.provideModelProvider =
        DoubleCheck.provider(
            ModelFactory.create(builder.getCouponsModule, couponsPresenterProvider));

    // The view comes from the module alone and is memoized, giving one view instance per
    // component.
    this.provideViewProvider =
        DoubleCheck.provider(ViewFactory.create(builder.getCouponsModule));

    // Not a Provider: this injector sets lifecycle, model and view on a presenter after it is
    // constructed, so all three providers must already be assigned here.
    this.getCouponsPresenterMembersInjector =
        PresenterMembersInjector.create(
            lifecycleProvider, provideModelProvider, provideViewProvider);

    // Memoized, so the presenter is constructed and field-injected only once, on the first
    // request.
    this.getCouponsPresenterProvider =
        DoubleCheck.provider(
            GetCouponsPresenterFactory.create(getCouponsPresenterMembersInjector));

    // Receives the memoized presenter provider, so every fragment injected through this component
    // gets the same presenter.
    this.getCouponsFragmentMembersInjector =
        GetCouponsFragmentMembersInjector.create(getCouponsPresenterProvider);
  }

  // Injecting several fragments, or one fragment twice, gives them the same presenter instance.
  public void inject(GetCouponsFragment fragment) {
    getCouponsFragmentMembersInjector.injectMembers(fragment);
  }

  // Both setters reject null at once with NullPointerException. build() then throws
  // IllegalStateException for any dependency that was never set, checking the module first.
  public static final class Builder {
    private GetCouponsModule getCouponsModule;

    private AppComponent appComponent;

    private Builder() {}

    public GetCouponsComponent build() {
      if (getCouponsModule == null) {
        throw new IllegalStateException(GetCouponsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new GetCouponsComponent(this);
    }

    public Builder getCouponsModule(GetCouponsModule getCouponsModule) {
      this.getCouponsModule = Preconditions.checkNotNull(getCouponsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
