/*
 * Dependency graph for the search goods screens. A Builder collects a TalentSearchGoodsModule and
 * the app component, and build() creates the component, which wires every provider in its
 * constructor. App-level services come from small factories that read the app component on each
 * get(). The favorites presenter, model, view and presenter are wrapped with DoubleCheck, so each
 * is created once per component. The three inject methods pass the fragment to a members injector,
 * and all three injectors share one presenter provider, so fragments injected from the same
 * component get the same presenter.
 */
package app.talent.searchgoods;

import app.api.ApiManager;
import app.di2.AppComponent;
import app.injection.CacheServiceHolder;
import dagger.MembersInjector;
import app.presenter.FavoritesPresenter;
import app.presenter.FavoritesPresenterFactory;

import com.beltatro.android_m.vp.main.talent.searchgoods.GoodsBuyHistoryFragment;
import com.beltatro.android_m.vp.main.talent.searchgoods.TalentSearchGoodsFragemnt;
import com.beltatro.android_m.vp.main.talent.searchgoods.TalentSearchGoodsResultFragment;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import lifecycle.LifecycleProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class SearchGoodsComponent implements TalentSearchGoodsComponent {
  public Provider<ApiManager> serviceProvider;
  public Provider<CacheServiceHolder> repositoryProvider;
  public Provider<FavoritesPresenter> favoritesPresenterProvider;
  public Provider<TalentSearchGoodsContract.TalentSearchGoodsModel> modelProvider;
  public Provider<TalentSearchGoodsContract.TalentSearchGoodsView> viewProvider;
  public Provider<LifecycleProvider> lifecycleProvider;
  public Provider<TalentSearchGoodsPresenter> presenterProvider;
  public MembersInjector<TalentSearchGoodsFragemnt> talentFragmentInjector;
  public MembersInjector<GoodsBuyHistoryFragment>
      historyFragmentInjector;
  public MembersInjector<TalentSearchGoodsResultFragment>
      resultFragmentInjector;

  /**
   * Every provider is created eagerly here, but the values behind them are only created when get()
   * is first called.
   */
  public SearchGoodsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each provider is built from the ones created above it. The service and
   * repository providers must exist before the favorites presenter, and the model, view and
   * lifecycle providers must exist before the presenter.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The service and repository factories ask the app component on every get() and cache nothing
    // themselves.
    this.serviceProvider = new ServiceProvider(this, builder);
    this.repositoryProvider = new DataRepositoryProvider(this, builder);
    this.favoritesPresenterProvider =
        DoubleCheck.provider(
                FavoritesPresenterFactory.create(
                MembersInjectors.noOp(),
                serviceProvider,
                repositoryProvider));
    // Needs favoritesPresenterProvider and the module, so it comes after the favorites presenter.
    this.modelProvider =
        DoubleCheck.provider(TalentSearchGoodsModelFactory.create(
                Builder.getModule(builder), favoritesPresenterProvider));
    // The view depends only on the module and is cached per component, like the model.
    this.viewProvider =
        DoubleCheck.provider(TalentSearchGoodsViewFactory.create(
                Builder.getModule(builder)));
    // This is not wrapped in DoubleCheck, so every get() asks the app component again.
    this.lifecycleProvider = new LifecycleProviderFactory(this, builder);
    // The presenter is a single instance within this component, and the three injectors below
    // share it.
    this.presenterProvider =
        DoubleCheck.provider(
                TalentSearchGoodsPresenterFactory.create(
                MembersInjectors.noOp(),
                modelProvider,
                viewProvider,
                lifecycleProvider));
    this.talentFragmentInjector =
        TalentSearchGoodsMembersInjector.create(
            presenterProvider);
    this.historyFragmentInjector =
        GoodsBuyHistoryMembersInjector.create(
            presenterProvider);
    this.resultFragmentInjector =
        ResultMembersInjector.create(
            presenterProvider);
  }

  /**
   * Each inject overload delegates to the injector for its fragment type.
   */
  @Override
  public void inject(TalentSearchGoodsFragemnt type) {

    talentFragmentInjector.injectMembers(type);
  }

  @Override
  public void inject(GoodsBuyHistoryFragment type) {

    historyFragmentInjector.injectMembers(type);
  }

  @Override
  public void inject(TalentSearchGoodsResultFragment type) {

    resultFragmentInjector.injectMembers(type);
  }

  /**
   * Collects the two required inputs, and its static getters let the factory classes read them.
   */
  public static final class Builder {
    public TalentSearchGoodsModule module;
    public AppComponent dependencyModule;

    public Builder() {}

    public static AppComponent getDependencyModule(Builder builder) {
      return builder.dependencyModule;
    }

    public static TalentSearchGoodsModule getModule(Builder builder) {
      return builder.module;
    }

    /**
     * Both inputs must be set before building; otherwise an IllegalStateException names the
     * missing type.
     */
    public TalentSearchGoodsComponent build() {
      if (module == null) {
        throw new IllegalStateException(TalentSearchGoodsModule.class.getCanonicalName()
            + " must be set");
      }
      if (dependencyModule == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName()
            + " must be set");
      }
      return new SearchGoodsComponent(this);
    }

    /**
     * The setters reject null immediately through checkNotNull, so the checks in build() only
     * catch values that were never set.
     */
    public Builder talentSearchGoodsModule(TalentSearchGoodsModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * This only stores the app component; nothing is wired until build() runs.
     */
    public Builder initialize(AppComponent dependencyModule) {
      this.dependencyModule = Preconditions.checkNotNull(dependencyModule);
      return this;
    }
  }
}
