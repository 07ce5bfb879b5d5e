/*
 * Builds the object graph for the my-coupons list fragment. Its Builder takes a MyCouponsModule
 * through module() and an AppComponent. initialize() links AppComponent-backed factories to a
 * per-component CouponsPresenter, which the module converts into the contract model next to a
 * memoized view. MyCouponsPresenterMembersInjector sets lifecycle, model and view on the presenter
 * after construction. inject() then gives the fragment that single presenter.
 */
package component;

import app.api.ApiManager;
import app.coupon.CouponsPresenter;
import app.coupon.CouponsPresenterFactory;
import app.coupons.mycoupons.MyCouponsContract;
import app.coupons.mycoupons.MyCouponsFragmentMembersInjector;
import app.coupons.mycoupons.MyCouponsModelFactory;
import app.coupons.mycoupons.MyCouponsModule;
import app.coupons.mycoupons.MyCouponsPresenter;
import app.coupons.mycoupons.MyCouponsPresenterFactory;
import app.coupons.mycoupons.MyCouponsPresenterMembersInjector;
import app.coupons.mycoupons.MyCouponsViewFactory;
import app.di2.AppComponent;
import app.injection.CacheServiceHolder;

import com.beltatro.android_m.vp.coupons.ui.my.MyCouponsFragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lifecycle.LifecycleProvider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MyCouponsComponent {
  private Provider<LifecycleProvider> lifecycleProvider;

  private Provider<ApiManager> apiManagerProvider;

  private Provider<CacheServiceHolder> cacheServiceHolderProvider;

  private Provider<CouponsPresenter> couponsPresenterProvider;

  private Provider<MyCouponsContract.Model> provideModelProvider;

  private Provider<MyCouponsContract.View> provideViewProvider;

  private MembersInjector<MyCouponsPresenter> myCouponsPresenterMembersInjector;

  private Provider<MyCouponsPresenter> myCouponsPresenterProvider;

  private MembersInjector<MyCouponsFragment> myCouponsFragmentMembersInjector;

  private MyCouponsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Unscoped pass-through to AppComponent: each get() call asks again, and a null result raises
    // NullPointerException with this message.
    this.lifecycleProvider =
        new Factory<LifecycleProvider>() {
          // Taken from the builder at factory creation, so the anonymous factory holds its own
          // reference to the AppComponent.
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

    // Cached per component, so MyCouponsModule's model factory always receives the same
    // CouponsPresenter. The model gets no field injection.
    this.couponsPresenterProvider =
        DoubleCheck.provider(
            CouponsPresenterFactory.create(
                MembersInjectors.<CouponsPresenter>noOp(), apiManagerProvider, cacheServiceHolderProvider));

    // Reads couponsPresenterProvider and builder.myCouponsModule now, so it must stay below the
    // couponsPresenterProvider assignment or the factory would receive null.
    this.provideModelProvider =
        DoubleCheck.provider(
            MyCouponsModelFactory.create(builder.myCouponsModule, couponsPresenterProvider));

    // Memoized view from the module; the presenter injector and any other consumer share this one
    // instance.
    this.provideViewProvider =
        DoubleCheck.provider(MyCouponsViewFactory.create(builder.myCouponsModule));

    // Field injector rather than a provider: after construction the presenter gets lifecycle,
    // model and view, so these three fields must be assigned first.
    this.myCouponsPresenterMembersInjector =
        MyCouponsPresenterMembersInjector.create(
            lifecycleProvider, provideModelProvider, provideViewProvider);

    // The presenter is created and injected on the first get() and then reused for the component's
    // lifetime.
    this.myCouponsPresenterProvider =
        DoubleCheck.provider(MyCouponsPresenterFactory.create(myCouponsPresenterMembersInjector));

    // Final link in the chain; everything this injector needs is ready only after all earlier
    // assignments have run.
    this.myCouponsFragmentMembersInjector =
        MyCouponsFragmentMembersInjector.create(myCouponsPresenterProvider);
  }

  // Every call reuses the memoized presenter, so fragments injected by one component share it.
  public void inject(MyCouponsFragment fragment) {
    myCouponsFragmentMembersInjector.injectMembers(fragment);
  }

  // module() and appComponent() throw NullPointerException for null arguments. build() throws
  // IllegalStateException naming the first missing dependency, MyCouponsModule before
  // AppComponent.
  public static final class Builder {
    private MyCouponsModule myCouponsModule;

    private AppComponent appComponent;

    private Builder() {}

    public MyCouponsComponent build() {
      if (myCouponsModule == null) {
        throw new IllegalStateException(MyCouponsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MyCouponsComponent(this);
    }

    public Builder module(MyCouponsModule myCouponsModule) {
      this.myCouponsModule = Preconditions.checkNotNull(myCouponsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
