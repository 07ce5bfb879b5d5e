/*
 * Wires the talent screens' object graph: the Builder collects a TalentModule and an AppComponent,
 * initialize() links providers for the managers, models, view, error handler and presenter, and
 * each inject() method hands its target to the members injector built for that type. Providers
 * wrapped with DoubleCheck keep the first value they produce, so one component instance gives all
 * seven injection targets the same TalentPresenter, UserModel and TalentModel. The
 * AppComponent-backed providers are not cached and ask the parent component on every get().
 */
package com.beltatro.android_m.vp.main.talent;

import com.beltatro.android_m.api.cache.CacheManager;
import com.beltatro.android_m.api.service.ServiceManager;
import com.beltatro.android_m.core.di.AppComponent;
import com.beltatro.android_m.model.TalentModel;
import com.beltatro.android_m.model.TalentModel_Factory;
import com.beltatro.android_m.model.UserModel;
import com.beltatro.android_m.model.UserModel_Factory;
import com.beltatro.android_m.vp.main.owner.cynorel.CynoRelGoods;
import com.beltatro.android_m.vp.main.owner.cynorel.CynoRelGoods_MembersInjector;
import com.beltatro.android_m.vp.main.talent.activity.BrandsFilter;
import com.beltatro.android_m.vp.main.talent.activity.BrandsFilter_MembersInjector;
import com.beltatro.android_m.vp.main.talent.activity.CommentActivity;
import com.beltatro.android_m.vp.main.talent.activity.CommentActivity_MembersInjector;
import com.beltatro.android_m.vp.main.talent.activity.SearchTalentActivity;
import com.beltatro.android_m.vp.main.talent.activity.SearchTalentActivity_MembersInjector;
import com.beltatro.android_m.vp.main.talent.activity.TalentShareActivity;
import com.beltatro.android_m.vp.main.talent.activity.TalentShareActivity_MembersInjector;
import com.beltatro.android_m.vp.main.talent.fragment.EditPublishFragment;
import com.beltatro.android_m.vp.main.talent.fragment.EditPublishFragment_MembersInjector;
import com.beltatro.android_m.vp.main.talent.fragment.TalentListFragment;
import com.beltatro.android_m.vp.main.talent.fragment.TalentListFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerTalentComponent implements TalentComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<UserModel> userModelProvider;

  private MembersInjector<TalentPresenter> talentPresenterMembersInjector;

  private Provider<TalentModel> talentModelProvider;

  private Provider<TalentContract.Model> provideTalentModelProvider;

  private Provider<TalentContract.TalentListView> provideTalentViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Cached with DoubleCheck, so every members injector below receives the same presenter for this
   * component's lifetime.
   */
  private Provider<TalentPresenter> talentPresenterProvider;

  private MembersInjector<TalentListFragment> talentListFragmentMembersInjector;

  private MembersInjector<CommentActivity> commentActivityMembersInjector;

  private MembersInjector<TalentShareActivity> talentShareActivityMembersInjector;

  private MembersInjector<EditPublishFragment> editPublishFragmentMembersInjector;

  private MembersInjector<CynoRelGoods> cynoRelGoodsMembersInjector;

  private MembersInjector<SearchTalentActivity> searchTalentActivityMembersInjector;

  private MembersInjector<BrandsFilter> brandsFilterMembersInjector;

  private DaggerTalentComponent(Builder builder) {

    // All provider wiring happens once here, after the Builder has checked that both dependencies
    // are set.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call captures the provider fields as they are at that moment, so a
   * provider must be assigned before any factory that depends on it. Moving a line above its
   * dependency would capture null and fail later when get() runs.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Every get() asks the parent component again, with no caching, and turns a null result
          // into NullPointerException with this message.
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

    // DoubleCheck makes the UserModel a single instance per component; the noOp injector means
    // UserModel receives only its constructor arguments, no field injection.
    this.userModelProvider =
        DoubleCheck.provider(
            UserModel_Factory.create(
                MembersInjectors.<UserModel>noOp(), serviceManagerProvider, cacheManagerProvider));

    // This injector reads userModelProvider, so the presenter's userModel field holds the same
    // cached UserModel.
    this.talentPresenterMembersInjector = TalentPresenter_MembersInjector.create(userModelProvider);

    this.talentModelProvider =
        DoubleCheck.provider(
            TalentModel_Factory.create(
                MembersInjectors.<TalentModel>noOp(), serviceManagerProvider, cacheManagerProvider));

    // The module's provideTalentModel receives the cached TalentModel, and its result is cached
    // again, so the TalentContract.Model is computed once per component.
    this.provideTalentModelProvider =
        DoubleCheck.provider(
            TalentModule_ProvideTalentModelFactory.create(builder.talentModule, talentModelProvider));

    // The view comes from the TalentModule alone with no other inputs; caching means
    // provideTalentView is called at most once per component.
    this.provideTalentViewProvider =
        DoubleCheck.provider(TalentModule_ProvideTalentViewFactory.create(builder.talentModule));

    this.rxErrorHandlerProvider =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Combines constructor inputs (model, view, error handler) with the members injector that sets
    // userModel; DoubleCheck means every target injected below shares one TalentPresenter.
    this.talentPresenterProvider =
        DoubleCheck.provider(
            TalentPresenter_Factory.create(
                talentPresenterMembersInjector,
                provideTalentModelProvider,
                provideTalentViewProvider,
                rxErrorHandlerProvider));

    // All seven injectors below receive this same cached presenter provider.
    this.talentListFragmentMembersInjector =
        TalentListFragment_MembersInjector.create(talentPresenterProvider);

    this.commentActivityMembersInjector = CommentActivity_MembersInjector.create(talentPresenterProvider);

    this.talentShareActivityMembersInjector =
        TalentShareActivity_MembersInjector.create(talentPresenterProvider);

    this.editPublishFragmentMembersInjector =
        EditPublishFragment_MembersInjector.create(talentPresenterProvider);

    this.cynoRelGoodsMembersInjector =
        CynoRelGoods_MembersInjector.create(talentPresenterProvider);

    this.searchTalentActivityMembersInjector =
        SearchTalentActivity_MembersInjector.create(talentPresenterProvider);

    this.brandsFilterMembersInjector = BrandsFilter_MembersInjector.create(talentPresenterProvider);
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
  public void inject(TalentShareActivity shareActivity) {
    talentShareActivityMembersInjector.injectMembers(shareActivity);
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

  public static final class Builder {
    private TalentModule talentModule;

    private AppComponent appComponent;

    private Builder() {}

    public TalentComponent build() {
      // Both dependencies are mandatory; a missing one fails at build time with
      // IllegalStateException naming the class, instead of later inside a provider.
      if (talentModule == null) {
        throw new IllegalStateException(TalentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTalentComponent(this);
    }

    public Builder talentModule(TalentModule talentModule) {
      // Null is rejected immediately with NullPointerException, so build() can only hit its null
      // checks when a setter was never called.
      this.talentModule = Preconditions.checkNotNull(talentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
