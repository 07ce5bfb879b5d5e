/*
 * Wires the owner screen's object graph. Builder collects the presenter module and the app
 * component, build() checks both and constructs the component, and initialize() creates every
 * provider once, in dependency order. ApiManager and the cache holder come from the app component.
 * The talent and user presenters and the owner model, view and presenter are wrapped in
 * DoubleCheck, so each is created at most once per component. The three inject methods then hand
 * that one OwnerPresenter to the fragment or activity through their members injectors.
 */
package owner;

import app.api.ApiManager;
import app.di2.AppComponent;
import app.injection.CacheServiceHolder;
import app.presenter.TalentPresenter;
import app.presenter.TalentPresenterFactory;
import app.presenter.UserPresenter;
import app.presenter.UserPresenterFactory;
import com.beltatro.android_m.vp.main.owner.OwnerFragment;
import com.beltatro.android_m.vp.main.owner.order.LogisticsActivity;
import com.beltatro.android_m.vp.main.owner.order.OwnerOrderActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lifecycle.LifecycleProvider;

import ui.order.inject.LogisticsActivityInjector;
import ui.order.inject.OwnerOrderActivityInjector;

public final class DaggerOwnerComponent implements OwnerComponent {
  public MembersInjector<OwnerPresenter> ownerPresenterMembersInjector;
  public MembersInjector<OwnerFragment> ownerFragmentInjector;
  public MembersInjector<OwnerOrderActivity> orderActivityInjector;
  public MembersInjector<LogisticsActivity> logisticsActivityInjector;
  public Provider<TalentPresenter> talentPresenterProvider;
  public Provider<UserPresenter> userPresenterProvider;
  public Provider<OwnerPresenter> ownerPresenterProvider;
  public Provider<OwnerContract.OwnerModel> ownerModelProvider;
  public Provider<OwnerContract.OwnerView> viewProvider;
  public Provider<LifecycleProvider> lifecycleProvider;
  public Provider<ApiManager> apiManagerProvider;
  public Provider<CacheServiceHolder> cacheServiceHolderProvider;

  /**
   * Reached only through Builder.build(), after both builder fields are checked. initialize reads
   * them straight from the builder.
   */
  public DaggerOwnerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters: each provider must exist before the factories that take it. The presenter
    // comes last but one, after its injector, model, view and lifecycle providers.
    this.apiManagerProvider = new ApiManagerProvider(this, builder);
    this.cacheServiceHolderProvider = new CacheServiceHolderProvider(this, builder);
    // DoubleCheck memoizes the factory, so the presenter injector and every other consumer of this
    // component share one TalentPresenter; the same holds for UserPresenter below.
    this.talentPresenterProvider =
        DoubleCheck.provider(
            TalentPresenterFactory.create(
                MembersInjectors.<TalentPresenter>noOp(), apiManagerProvider, cacheServiceHolderProvider));
    this.userPresenterProvider =
        DoubleCheck.provider(
            UserPresenterFactory.create(
                MembersInjectors.<UserPresenter>noOp(), apiManagerProvider, cacheServiceHolderProvider));
    // The injector receives the memoized providers, so it fills OwnerPresenter's fields with those
    // same single instances.
    this.ownerPresenterMembersInjector =
        OwnerPresenterMembersInjector.create(talentPresenterProvider, userPresenterProvider);
    this.ownerModelProvider =
        DoubleCheck.provider(
            OwnerModelFactory.create(
                Builder.getOwnerModule(builder), userPresenterProvider));
    this.viewProvider =
        DoubleCheck.provider(OwnerViewFactory.create(Builder.getOwnerModule(builder)));
    // Not wrapped in DoubleCheck, so each get() goes back to LifecycleProviderFactory.
    this.lifecycleProvider = new LifecycleProviderFactory(this, builder);
    // Because this is memoized, the fragment and both activities injected by one component receive
    // the same OwnerPresenter.
    this.ownerPresenterProvider =
        DoubleCheck.provider(
            OwnerPresenterFactory.create(
                ownerPresenterMembersInjector, ownerModelProvider, viewProvider, lifecycleProvider));
    this.ownerFragmentInjector = OwnerFragmentMembersInjector.create(ownerPresenterProvider);
    this.orderActivityInjector = OwnerOrderActivityInjector.create(ownerPresenterProvider);
    this.logisticsActivityInjector = LogisticsActivityInjector.create(ownerPresenterProvider);
  }

  @Override
  public void injectOwnerFragment(OwnerFragment fragment) {
    ownerFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void injectOwnerOrderActivity(OwnerOrderActivity activity) {
    orderActivityInjector.injectMembers(activity);
  }

  @Override
  public void injectLogisticsActivity(LogisticsActivity activity) {
    logisticsActivityInjector.injectMembers(activity);
  }

  public static final class Builder {
    public ActivityPresenterModule ownerModule;
    public AppComponent appComponent;

    public Builder() {}

    /**
     * The setters reject only null arguments, so these checks catch a setter that was never
     * called. They throw IllegalStateException naming the missing type.
     */
    public OwnerComponent build() {
      if (ownerModule == null) {
        throw new IllegalStateException(ActivityPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOwnerComponent(this);
    }

    public Builder activityPresenterModule(ActivityPresenterModule ownerModule) {
      // A null module throws NullPointerException here at once, so build() only has to handle a
      // field that was never set.
      this.ownerModule = Preconditions.<ActivityPresenterModule>checkNotNull(ownerModule);
      return this;
    }

    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.<AppComponent>checkNotNull(appComponent);
      return this;
    }

    /**
     * Static reader that initialize and the providers use to get the builder's module.
     * getAppComponent below does the same for the app component.
     */
    public static ActivityPresenterModule getOwnerModule(Builder builder) {
      return builder.ownerModule;
    }

    public static AppComponent getAppComponent(Builder builder) {
      return builder.appComponent;
    }
  }
}
