/*
 * Builds the dependency graph for the refund screens and injects the three refund fragments.
 * Builder collects a RefundModule and an AppComponent, and the constructor wires every provider
 * once in initialize. The inject methods then hand each fragment to its members injector.
 * ServiceManager, CacheManager and RxErrorHandler are fetched from AppComponent on every get. The
 * models, view and presenter are wrapped in DoubleCheck, so each is made once per component
 * instance and reused by all three fragment injectors. The order in initialize matters, because
 * each provider captures the ones assigned before it.
 */
package com.beltatro.android_m.vp.refund;

import com.beltatro.android_m.api.cache.CacheManager;
import com.beltatro.android_m.api.service.ServiceManager;
import com.beltatro.android_m.core.di.AppComponent;
import com.beltatro.android_m.model.CommonModel;
import com.beltatro.android_m.model.CommonModel_Factory;
import com.beltatro.android_m.model.OrderModel;
import com.beltatro.android_m.model.OrderModel_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerRefundComponent implements RefundComponent {
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<CacheManager> cacheManagerProvider;
  private Provider<CommonModel> commonModelProvider;
  private MembersInjector<RefundPresenter> refundPresenterMembersInjector;
  private Provider<OrderModel> orderModelProvider;
  private Provider<RefundContract.Model> provideSearchModelProvider;
  private Provider<RefundContract.View> provideSearchViewProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<RefundPresenter> refundPresenterProvider;
  private MembersInjector<RefundApplyFragment> refundApplyFragmentMembersInjector;
  private MembersInjector<RefundDetailFragment> refundDetailFragmentMembersInjector;
  private MembersInjector<RefundExpressFragment> refundExpressFragmentMembersInjector;

  /**
   * Private, so only Builder.build can create it, and only after both dependencies have been
   * checked as non-null.
   */
  private DaggerRefundComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Not cached: every get asks the AppComponent captured when initialize ran, and a null answer
    // fails with NullPointerException.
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

    // DoubleCheck makes the first get construct the CommonModel and later gets return that same
    // object; the noOp injector means no fields are injected after construction.
    this.commonModelProvider =
        DoubleCheck.provider(
            CommonModel_Factory.create(
                MembersInjectors.<CommonModel>noOp(), serviceManagerProvider, cacheManagerProvider));

    // Must be assigned before refundPresenterProvider, which receives this injector and would
    // otherwise capture null.
    this.refundPresenterMembersInjector =
        RefundPresenter_MembersInjector.create(commonModelProvider);

    // OrderModel is cached separately from CommonModel, although both are built from the same
    // ServiceManager and CacheManager providers.
    this.orderModelProvider =
        DoubleCheck.provider(
            OrderModel_Factory.create(
                MembersInjectors.<OrderModel>noOp(), serviceManagerProvider, cacheManagerProvider));

    // The contract's model comes from the module's provideSearchModel, fed the cached OrderModel,
    // and is itself cached, so the module method runs at most once per component.
    this.provideSearchModelProvider =
        DoubleCheck.provider(
            RefundModule_ProvideSearchModelFactory.create(builder.refundModule, orderModelProvider));

    // The view is whatever the module returns, fetched on first use and then cached.
    this.provideSearchViewProvider =
        DoubleCheck.provider(RefundModule_ProvideSearchViewFactory.create(builder.refundModule));

    this.rxErrorHandlerProvider =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Combines the members injector, model, view and error handler; because of DoubleCheck, the
    // first inject call creates the presenter and every later fragment receives the same one.
    this.refundPresenterProvider =
        DoubleCheck.provider(
            RefundPresenter_Factory.create(
                refundPresenterMembersInjector,
                provideSearchModelProvider,
                provideSearchViewProvider,
                rxErrorHandlerProvider));

    // All three fragment injectors share refundPresenterProvider, so they see one presenter per
    // component.
    this.refundApplyFragmentMembersInjector =
        RefundApplyFragment_MembersInjector.create(refundPresenterProvider);

    this.refundDetailFragmentMembersInjector =
        RefundDetailFragment_MembersInjector.create(refundPresenterProvider);

    this.refundExpressFragmentMembersInjector =
        RefundExpressFragment_MembersInjector.create(refundPresenterProvider);
  }

  /**
   * Delegates to the matching injector, which throws NullPointerException for a null fragment.
   */
  @Override
  public void inject(RefundApplyFragment refundApplyFragment) {
    refundApplyFragmentMembersInjector.injectMembers(refundApplyFragment);
  }

  @Override
  public void inject(RefundDetailFragment fragment) {
    refundDetailFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RefundExpressFragment refundExpressFragment) {
    refundExpressFragmentMembersInjector.injectMembers(refundExpressFragment);
  }

  /**
   * Both setters reject null at once, so a missing dependency can only show up in build, as an
   * IllegalStateException.
   */
  public static final class Builder {
    private RefundModule refundModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * For example, builder().appComponent(c).build() with no refundModule call throws
     * IllegalStateException with RefundModule's canonical name followed by " must be set".
     */
    public RefundComponent build() {
      if (refundModule == null) {
        throw new IllegalStateException(RefundModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRefundComponent(this);
    }

    public Builder refundModule(RefundModule refundModule) {
      this.refundModule = Preconditions.checkNotNull(refundModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
