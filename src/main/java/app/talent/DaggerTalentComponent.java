/*
 * Wires the talent screens to one InvitationPresenter per component. The builder must receive both
 * a TalentModule, which holds the view, and the AppComponent, which supplies the API manager,
 * cache holder and lifecycle provider. initialize chains providers from those sources up to the
 * presenter, and the seven inject methods hand each screen type its members from that chain.
 * DoubleCheck wrapping makes the user presenter, talent presenter, model, view and
 * InvitationPresenter single instances within one component, while the three app-component
 * providers ask again on every call.
 */
package app.talent;

import app.api.ApiManager;
import app.di2.AppComponent;
import app.injection.CacheServiceHolder;
import app.presenter.TalentPresenter;
import app.presenter.TalentPresenterFactory;
import app.presenter.UserPresenter;
import app.presenter.UserPresenterFactory;
import app.talent2.EditPublishFragmentInjector;
import app.talent2.TalentListFragmentMembersInjector;
import app.talent.listener.BrandsFilterInjector;
import app.talent.listener.CommentActivityInjector;
import app.talent.listener.SearchTalentMembersInjector;
import app.talent.listener.TalentShareActivityInjector;
import cynorel.CynoRelGoodsMembersInjector;

import com.beltatro.android_m.vp.main.owner.cynorel.CynoRelGoods;
import com.beltatro.android_m.vp.main.talent.activity.BrandsFilter;
import com.beltatro.android_m.vp.main.talent.activity.CommentActivity;
import com.beltatro.android_m.vp.main.talent.activity.SearchTalentActivity;
import com.beltatro.android_m.vp.main.talent.activity.TalentShareActivity;
import com.beltatro.android_m.vp.main.talent.fragment.EditPublishFragment;
import com.beltatro.android_m.vp.main.talent.fragment.TalentListFragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lifecycle.LifecycleProvider;

public final class DaggerTalentComponent implements TalentComponent {
  public Provider<ApiManager> apiServiceProvider;

  public Provider<CacheServiceHolder> cacheProvider;

  public Provider<UserPresenter> userPresenterProvider;

  /**
   * Sets InvitationPresenter.service; PresenterFactory applies it after each construction.
   */
  public MembersInjector<InvitationPresenter> presenterInjector;

  public Provider<TalentPresenter> talentPresenterProvider;

  public Provider<TalentContract.TalentModel> modelProvider;

  public Provider<TalentContract.TalentView> viewProvider;

  public Provider<LifecycleProvider> lifecycleProvider;

  /**
   * All seven screen injectors share this provider, so screens injected through the same component
   * get the same InvitationPresenter.
   */
  public Provider<InvitationPresenter> presenterProvider;

  public MembersInjector<TalentListFragment> talentListFragmentMembersInjector;

  public MembersInjector<CommentActivity> commentActivityMembersInjector;

  public MembersInjector<TalentShareActivity> talentShareActivityMembersInjector;

  public MembersInjector<EditPublishFragment> editPublishFragmentMembersInjector;

  public MembersInjector<CynoRelGoods> cynoRelGoodsMembersInjector;

  public MembersInjector<SearchTalentActivity> searchTalentActivityMembersInjector;

  public MembersInjector<BrandsFilter> brandsFilterMembersInjector;

  /**
   * Everything is set up at construction; build() checks the builder before calling this.
   */
  public DaggerTalentComponent(TalentComponentBuilder builder) {
    initialize(builder);
  }

  public static TalentComponentBuilder builder() {
    return new TalentComponentBuilder();
  }

  /**
   * Order matters here. Each create call captures the provider fields as they stand, so a provider
   * must be assigned before anything that takes it; moving the API or cache line below the
   * presenter factories would hand them null.
   */
  private void initialize(final TalentComponentBuilder builder) {

    // This provider is not wrapped in DoubleCheck, so every get() goes back to the app component.
    this.apiServiceProvider = new ServiceFactory(this, builder);

    this.cacheProvider = new CacheServiceHolderFactory(this, builder);

    // DoubleCheck caches the first UserPresenter, so every InvitationPresenter built here gets
    // that same instance as its service.
    this.userPresenterProvider =
        DoubleCheck.provider(UserPresenterFactory.create(MembersInjectors.noOp(), apiServiceProvider, cacheProvider));

    this.presenterInjector = PresenterMembersInjector.create(userPresenterProvider);

    this.talentPresenterProvider =
        DoubleCheck.provider(TalentPresenterFactory.create(MembersInjectors.noOp(), apiServiceProvider, cacheProvider));

    // The model is the TalentPresenter itself, because TalentModule.provideModel returns its
    // argument unchanged. Both sit behind DoubleCheck, so they stay one object.
    this.modelProvider =
        DoubleCheck.provider(
            TalentModelFactory.create(TalentComponentBuilder.getModule(builder), talentPresenterProvider));

    // The view comes from the module given to the builder, so this component serves only that one
    // view.
    this.viewProvider =
        DoubleCheck.provider(TalentViewFactory.create(TalentComponentBuilder.getModule(builder)));

    this.lifecycleProvider = new LifecycleProviderFactory(this, builder);

    // The presenter is built from the model, view and lifecycle provider, and then
    // presenterInjector sets its service.
    this.presenterProvider =
        DoubleCheck.provider(
            PresenterFactory.create(
                presenterInjector,
                modelProvider,
                viewProvider,
                lifecycleProvider));

    this.talentListFragmentMembersInjector =
        TalentListFragmentMembersInjector.create(presenterProvider);

    this.commentActivityMembersInjector =
        CommentActivityInjector.create(presenterProvider);

    this.talentShareActivityMembersInjector =
        TalentShareActivityInjector.create(presenterProvider);

    this.editPublishFragmentMembersInjector =
        EditPublishFragmentInjector.create(presenterProvider);

    this.cynoRelGoodsMembersInjector =
        CynoRelGoodsMembersInjector.create(presenterProvider);

    this.searchTalentActivityMembersInjector =
        SearchTalentMembersInjector.create(presenterProvider);

    this.brandsFilterMembersInjector =
        BrandsFilterInjector.create(presenterProvider);
  }

  @Override
  public void inject(TalentListFragment talentListFragment) {
    talentListFragmentMembersInjector.injectMembers(talentListFragment);
  }

  @Override
  public void inject(CommentActivity commentActivity) {
    commentActivityMembersInjector.injectMembers(commentActivity);
  }

  @Override
  public void inject(TalentShareActivity talentShareActivity) {
    talentShareActivityMembersInjector.injectMembers(talentShareActivity);
  }

  @Override
  public void inject(EditPublishFragment editPublishFragment) {
    editPublishFragmentMembersInjector.injectMembers(editPublishFragment);
  }

  @Override
  public void inject(CynoRelGoods cynoRelGoods) {
    cynoRelGoodsMembersInjector.injectMembers(cynoRelGoods);
  }

  @Override
  public void inject(SearchTalentActivity searchTalentActivity) {
    searchTalentActivityMembersInjector.injectMembers(searchTalentActivity);
  }

  @Override
  public void inject(BrandsFilter brandsFilter) {
    brandsFilterMembersInjector.injectMembers(brandsFilter);
  }

  /**
   * Holds the two inputs until build(); the static getters let the factories in this package read
   * them.
   */
  public static final class TalentComponentBuilder {
    public TalentModule module;

    public AppComponent appComponent;

    public TalentComponentBuilder() {}

    public static AppComponent getAppComponent(TalentComponentBuilder builder) {
      return builder.appComponent;
    }

    public static TalentModule getModule(TalentComponentBuilder builder) {
      return builder.module;
    }

    /**
     * Both inputs are required. A missing one fails here with an IllegalStateException naming its
     * class, before any provider exists.
     */
    public TalentComponent build() {
      if (module == null) {
        throw new IllegalStateException(TalentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTalentComponent(this);
    }

    public TalentComponentBuilder module(TalentModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Stores the AppComponent for build() and returns the builder for chaining; a null argument
     * fails at once through checkNotNull.
     */
    public TalentComponentBuilder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
