/*
 * Wires the search and brand screens. The app component supplies ApiManager, the cache holder and
 * the lifecycle provider, and these build cached UserPresenter and BrandFocusPresenter instances.
 * The module turns BrandFocusPresenter into the search model and supplies the view. All of these
 * make one cached SearchResultPresenter, which each inject method hands to its screen. Build
 * through Builder with both the module and the app component set, then call the inject overload
 * that matches the screen.
 */
package search;

import app.api.ApiManager;
import app.brand.BrandActivityInjector;
import app.brand.BrandFragmentInjector;
import app.di2.AppComponent;
import app.injection.CacheServiceHolder;
import app.presenter.BrandFocusPresenter;
import app.presenter.BrandFocusPresenterFactory;
import app.presenter.UserPresenter;
import app.presenter.UserPresenterFactory;

import com.beltatro.android_m.vp.brand.BrandActivity;
import com.beltatro.android_m.vp.brand.BrandFragment;
import com.beltatro.android_m.vp.search.SearchFragment;
import com.beltatro.android_m.vp.search.SearchHistoryFragment;
import com.beltatro.android_m.vp.search.SearchResultFragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import di.FragmentInjector;

import javax.inject.Provider;

import lifecycle.LifecycleProvider;

/**
 * The component of the search and brand screens. Each screen builds its own, so each gets its own
 * SearchResultPresenter on itself as the view; the model is BrandFocusPresenter.
 */
public final class DaggerSearchComponent {
  /**
   * DoubleCheck caches it, so every screen injected through one component instance gets the same
   * presenter.
   */
  private Provider<SearchResultPresenter> presenterProvider;

  private MembersInjector<SearchResultFragment> searchResultFragmentMembersInjector;

  private MembersInjector<BrandFragment> brandFragmentMembersInjector;

  private MembersInjector<BrandActivity> brandActivityMembersInjector;

  /**
   * Only build() calls this, after both builder fields have been checked.
   */
  private DaggerSearchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are declared in dependency order. The lambdas read appComponent and the module only
   * when first asked, not during initialize.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // These three are not cached: each get() asks the app component again and turns a null into a
    // NullPointerException with this message.
    Provider<ApiManager> apiManagerProvider = () -> Preconditions.checkNotNull(
        appComponent.getApiManager(), "Cannot return null from a non-@Nullable component method");
    Provider<CacheServiceHolder> cacheProvider = () -> Preconditions.checkNotNull(
        appComponent.getCacheServiceHolder(), "Cannot return null from a non-@Nullable component method");
    Provider<LifecycleProvider> lifecycleProvider = () -> Preconditions.checkNotNull(
        appComponent.getLifecycleProvider(), "Cannot return null from a non-@Nullable component method");

    // No-op members injectors mean the factories' results get no field injection, and DoubleCheck
    // keeps one of each per component.
    Provider<UserPresenter> brandServiceProvider = DoubleCheck.provider(
        UserPresenterFactory.create(MembersInjectors.<UserPresenter>noOp(), apiManagerProvider, cacheProvider));
    final Provider<BrandFocusPresenter> brandFocusPresenterProvider = DoubleCheck.provider(
        BrandFocusPresenterFactory.create(MembersInjectors.<BrandFocusPresenter>noOp(), apiManagerProvider, cacheProvider));
    // The model is the same cached BrandFocusPresenter, passed through the module's provideModel.
    Provider<SearchContract.Model> modelProvider = DoubleCheck.provider(
        () -> builder.injectionModule.provideModel(brandFocusPresenterProvider.get()));
    Provider<SearchContract.View> viewProvider = DoubleCheck.provider(
        () -> builder.injectionModule.provideView());

    // The presenter's members injector is fed from the UserPresenter provider, and the model, view
    // and lifecycle provider go to the factory.
    this.presenterProvider = DoubleCheck.provider(
        SearchResultPresenterFactory.create(
            SearchPresenterMembersInjector.create(brandServiceProvider),
            modelProvider,
            viewProvider,
            lifecycleProvider));

    this.searchResultFragmentMembersInjector = SearchResultFragmentMembersInjector.create(presenterProvider);
    this.brandFragmentMembersInjector = BrandFragmentInjector.create(presenterProvider);
    this.brandActivityMembersInjector = BrandActivityInjector.create(presenterProvider);
  }

  /**
   * These two fragments go through the shared FragmentInjector helper instead of a stored members
   * injector, and they still receive the same presenter provider.
   */
  public void inject(SearchFragment searchFragment) {
    FragmentInjector.inject(searchFragment, presenterProvider);
  }

  public void inject(SearchHistoryFragment searchHistoryFragment) {
    FragmentInjector.inject(searchHistoryFragment, presenterProvider);
  }

  public void inject(SearchResultFragment searchResultFragment) {
    searchResultFragmentMembersInjector.injectMembers(searchResultFragment);
  }

  public void inject(BrandFragment brandFragment) {
    brandFragmentMembersInjector.injectMembers(brandFragment);
  }

  public void inject(BrandActivity brandActivity) {
    brandActivityMembersInjector.injectMembers(brandActivity);
  }

  /**
   * Both the module and the app component are required; build() throws without either.
   */
  public static final class Builder {
    private InjectionModule injectionModule;

    private AppComponent appComponent;

    private Builder() {}

    public DaggerSearchComponent build() {
      if (injectionModule == null) {
        throw new IllegalStateException(InjectionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchComponent(this);
    }

    public Builder injectionModule(InjectionModule injectionModule) {
      // Null is rejected here with NullPointerException, so the checks in build() only catch a
      // setter that was never called.
      this.injectionModule = Preconditions.checkNotNull(injectionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
