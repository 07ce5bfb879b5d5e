/*
 * Assembles the graph for MyCouponsMainActivity in the shape of a Dagger component. A Builder
 * takes a MyCouponsMainModule through module() plus an AppComponent. AppComponent supplies the API
 * manager, cache holder and lifecycle provider; a memoized CouponsPresenter is turned by the
 * module into the contract model, and the module also provides the view. Unlike the two list
 * components, the main presenter receives model, view and lifecycle provider through its factory,
 * with no field injection. inject() sets the activity's presenter from that memoized provider.
 */
package component;

import app.api.ApiManager;
import app.coupon.CouponsPresenter;
import app.coupon.CouponsPresenterFactory;
import app.coupons.mycoupons.MyCouponsMainActivityMembersInjector;
import app.coupons.mycoupons.MyCouponsMainContract;
import app.coupons.mycoupons.MyCouponsMainModelFactory;
import app.coupons.mycoupons.MyCouponsMainModule;
import app.coupons.mycoupons.MyCouponsMainPresenter;
import app.coupons.mycoupons.MyCouponsMainPresenterFactory;
import app.coupons.mycoupons.MyCouponsMainViewFactory;
import app.di2.AppComponent;
import app.injection.CacheServiceHolder;

import com.beltatro.android_m.vp.coupons.ui.my.MyCouponsMainActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lifecycle.LifecycleProvider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MyCouponsMainComponent {
  private Provider<ApiManager> apiManagerProvider;

  private Provider<CacheServiceHolder> cacheServiceHolderProvider;

  private Provider<CouponsPresenter> couponsPresenterProvider;

  private Provider<MyCouponsMainContract.Model> provideModelProvider;

  private Provider<MyCouponsMainContract.View> provideViewProvider;

  private Provider<LifecycleProvider> lifecycleProvider;

  private Provider<MyCouponsMainPresenter> myCouponsMainPresenterProvider;

  private MembersInjector<MyCouponsMainActivity> myCouponsMainActivityMembersInjector;

  private MyCouponsMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Unscoped: get() calls AppComponent each time and throws NullPointerException with this
    // message if it returns null.
    this.apiManagerProvider =
        new Factory<ApiManager>() {
          // Captures AppComponent from the builder when the factory is created, so the factory
          // does not depend on the Builder afterwards.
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

    // One CouponsPresenter per component, created lazily. The no-op injector skips field injection on
    // the model.
    this.couponsPresenterProvider =
        DoubleCheck.provider(
            CouponsPresenterFactory.create(
                MembersInjectors.<CouponsPresenter>noOp(), apiManagerProvider, cacheServiceHolderProvider));

    // Must follow couponsPresenterProvider, because its current field value is passed to create
    // here; earlier placement would pass null.
    this.provideModelProvider =
        DoubleCheck.provider(
            MyCouponsMainModelFactory.create(
                builder.myCouponsMainModule, couponsPresenterProvider));

    // View supplied by the module and memoized, so one instance serves the presenter for this
    // component.
    this.provideViewProvider =
        DoubleCheck.provider(
            MyCouponsMainViewFactory.create(builder.myCouponsMainModule));

    // Assigned after model and view but before the presenter factory below, which takes this
    // field's value as one of its arguments; moving it after that call would pass null.
    this.lifecycleProvider =
        new Factory<LifecycleProvider>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public LifecycleProvider get() {
            return Preconditions.checkNotNull(
                appComponent.getLifecycleProvider(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Model, view and lifecycle provider go in as constructor arguments. The no-op injector means no
    // extra fields are set. Memoized, so there is one presenter per component.
    this.myCouponsMainPresenterProvider =
        DoubleCheck.provider(
            MyCouponsMainPresenterFactory.create(
                MembersInjectors.<MyCouponsMainPresenter>noOp(),
                provideModelProvider,
                provideViewProvider,
                lifecycleProvider));

    // Built last because it takes the fully assembled presenter provider.
    this.myCouponsMainActivityMembersInjector =
        MyCouponsMainActivityMembersInjector.create(myCouponsMainPresenterProvider);
  }

  // Each injected activity receives the one memoized presenter of this component.
  public void inject(MyCouponsMainActivity activity) {
    myCouponsMainActivityMembersInjector.injectMembers(activity);
  }

  // Both setters fail fast with NullPointerException on null. build() throws IllegalStateException
  // naming MyCouponsMainModule first, then AppComponent, for whichever was never set.
  public static final class Builder {
    private MyCouponsMainModule myCouponsMainModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A component can come only from here, since its constructor is private, so every instance has
     * both dependencies.
     */
    public MyCouponsMainComponent build() {
      if (myCouponsMainModule == null) {
        throw new IllegalStateException(
            MyCouponsMainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MyCouponsMainComponent(this);
    }

    public Builder module(MyCouponsMainModule myCouponsMainModule) {
      this.myCouponsMainModule = Preconditions.checkNotNull(myCouponsMainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
