/*
 * Builds the object graph for the search and brand screens and injects it into them. Builder
 * collects a SearchModule and an AppComponent, and the constructor runs initialize, which links
 * the providers. ServiceManager, CacheManager and RxErrorHandler come from AppComponent, and
 * UserModel and SearchModel are built from the first two. SearchModule wraps SearchModel as the
 * contract model and supplies the view, and these feed a single SearchPresenter. Because the
 * presenter provider is memoized, every screen injected through one component instance shares that
 * presenter.
 */
package com.beltatro.android_m.vp.search;

import com.beltatro.android_m.api.cache.CacheManager;
import com.beltatro.android_m.api.service.ServiceManager;
import com.beltatro.android_m.core.di.AppComponent;
import com.beltatro.android_m.model.SearchModel;
import com.beltatro.android_m.model.SearchModel_Factory;
import com.beltatro.android_m.model.UserModel;
import com.beltatro.android_m.model.UserModel_Factory;
import com.beltatro.android_m.vp.brand.BrandActivity;
import com.beltatro.android_m.vp.brand.BrandActivity_MembersInjector;
import com.beltatro.android_m.vp.brand.BrandFragment;
import com.beltatro.android_m.vp.brand.BrandFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSearchComponent implements SearchComponent {
  /**
   * Each provider and injector is assigned once, in initialize. Every create call captures the
   * current value of the fields it is given, so a field must be assigned before any line that
   * passes it on; otherwise the consumer would hold null.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<UserModel> userModelProvider;

  private MembersInjector<SearchPresenter> searchPresenterMembersInjector;

  private Provider<SearchModel> searchModelProvider;

  private Provider<SearchContract.Model> provideSearchModelProvider;

  private Provider<SearchContract.View> provideSearchViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<SearchPresenter> searchPresenterProvider;

  private MembersInjector<SearchHistoryFragment> searchHistoryFragmentMembersInjector;

  private MembersInjector<SearchResultFragment> searchResultFragmentMembersInjector;

  private MembersInjector<SearchFragment> searchFragmentMembersInjector;

  private MembersInjector<BrandFragment> brandFragmentMembersInjector;

  private MembersInjector<BrandActivity> brandActivityMembersInjector;

  private DaggerSearchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The builder is read only here: the anonymous factories copy builder.appComponent into their
   * own fields, and the module factories receive builder.searchModule. Changing the builder after
   * build therefore has no effect on this component.
   */
  private void initialize(final Builder builder) {

    // Not memoized, so each get asks AppComponent again. A null result fails with a
    // NullPointerException carrying the given message instead of letting null into the graph.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.cacheManagerProvider =
        new Factory<CacheManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CacheManager get() {
            return Preconditions.checkNotNull(
                appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck makes the first get build the UserModel and every later get return that same
    // instance. The no-op injector means nothing is set on it after construction.
    this.userModelProvider =
        DoubleCheck.provider(
            UserModel_Factory.create(
                MembersInjectors.<UserModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider));

    // Wraps the UserModel provider for field injection into the presenter, and is handed to the
    // presenter factory together with the constructor dependencies.
    this.searchPresenterMembersInjector = SearchPresenter_MembersInjector.create(userModelProvider);

    this.searchModelProvider =
        DoubleCheck.provider(
            SearchModel_Factory.create(
                MembersInjectors.<SearchModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider));

    // Memoized, so SearchModule.provideSearchModel runs at most once and receives the single
    // SearchModel from the provider above.
    this.provideSearchModelProvider =
        DoubleCheck.provider(
            SearchModule_ProvideSearchModelFactory.create(
                builder.searchModule, searchModelProvider));

    // The view comes from the module, not from the screen being injected, and it stays fixed after
    // the first request.
    this.provideSearchViewProvider =
        DoubleCheck.provider(
            SearchModule_ProvideSearchViewFactory.create(builder.searchModule));

    this.rxErrorHandlerProvider =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Memoized, so one presenter serves all five injected screen types of this component. A
    // component built from a new Builder gets its own presenter.
    this.searchPresenterProvider =
        DoubleCheck.provider(
            SearchPresenter_Factory.create(
                searchPresenterMembersInjector,
                provideSearchModelProvider,
                provideSearchViewProvider,
                rxErrorHandlerProvider));

    this.searchHistoryFragmentMembersInjector =
        SearchHistoryFragment_MembersInjector.create(searchPresenterProvider);

    this.searchResultFragmentMembersInjector =
        SearchResultFragment_MembersInjector.create(searchPresenterProvider);

    this.searchFragmentMembersInjector = SearchFragment_MembersInjector.create(searchPresenterProvider);

    // The brand screens from the other package share the search screens' presenter provider.
    this.brandFragmentMembersInjector = BrandFragment_MembersInjector.create(searchPresenterProvider);

    this.brandActivityMembersInjector = BrandActivity_MembersInjector.create(searchPresenterProvider);
  }

  @Override
  public void inject(SearchHistoryFragment searchHistoryFragment) {
    searchHistoryFragmentMembersInjector.injectMembers(searchHistoryFragment);
  }

  @Override
  public void inject(SearchResultFragment searchResultFragment) {
    searchResultFragmentMembersInjector.injectMembers(searchResultFragment);
  }

  @Override
  public void inject(SearchFragment searchFragment) {
    searchFragmentMembersInjector.injectMembers(searchFragment);
  }

  @Override
  public void inject(BrandFragment brandFragment) {
    brandFragmentMembersInjector.injectMembers(brandFragment);
  }

  @Override
  public void inject(BrandActivity brandActivity) {
    brandActivityMembersInjector.injectMembers(brandActivity);
  }

  /**
   * Both dependencies are required. The setters reject null at once with a NullPointerException,
   * and build rejects a missing one with an IllegalStateException naming its class. Calling a
   * setter twice keeps the last value.
   */
  public static final class Builder {
    private SearchModule searchModule;

    private AppComponent appComponent;

    private Builder() {}

    public SearchComponent build() {
      if (searchModule == null) {
        throw new IllegalStateException(SearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchComponent(this);
    }

    public Builder searchModule(SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
