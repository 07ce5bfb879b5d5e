/*
 * Dagger component for the guide screens, wiring one GuidePresenter and handing its provider to
 * seven activities. initialize builds the provider graph in dependency order: app-level services
 * reached through the Builder's AppComponent, then the data presenter, the module's service and
 * view bindings, and finally the presenter. The presenter provider is passed to one members
 * injector per activity. Each inject method only delegates to its injector, so the constructor
 * must finish initialize before any inject call.
 */
package app.guide;

import com.beltatro.android_m.vp.main.owner.guide.AllProductListActivity;
import com.beltatro.android_m.vp.main.owner.guide.CouponInfoActivity;
import com.beltatro.android_m.vp.main.owner.guide.EditGoodsActivity;
import com.beltatro.android_m.vp.main.owner.guide.ProductListByParamActivity;
import com.beltatro.android_m.vp.main.owner.guide.PushGroundingActivity;
import com.beltatro.android_m.vp.main.owner.guide.SalesRecordActivity;
import com.beltatro.android_m.vp.main.owner.guide.SingleProductActivity;

import app.api.ApiManager;
import app.di2.AppComponent;
import app.injection.CacheServiceHolder;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuideComponent implements GuideActivityComponent {
	/**
	 * All providers and injectors are filled by initialize; they are null until the constructor
	 * has run it.
	 */
	public Provider<CacheServiceHolder> cacheServiceHolderProvider;
	public Provider<ApiManager> apiManagerProvider;
	public Provider<GuideDataPresenter> guideDataPresenterProvider;
	public Provider<ShoppingGuideContract.GuideApiService> guideApiServiceProvider;
	public Provider<ShoppingGuideContract.GuideApiView> guideApiViewProvider;
	public Provider<lifecycle.LifecycleProvider> lifecycleProvider;
	public Provider<GuidePresenter> guidePresenterProvider;
	public MembersInjector<EditGoodsActivity> editGoodsInjector;
	public MembersInjector<PushGroundingActivity> pushGroundingInjector;
	public MembersInjector<AllProductListActivity> allProductListInjector;
	public MembersInjector<SingleProductActivity> singleProductInjector;
	public MembersInjector<ProductListByParamActivity> productListByParamInjector;
	public MembersInjector<SalesRecordActivity> salesRecordInjector;
	public MembersInjector<CouponInfoActivity> couponInfoInjector;

	public static GuideComponent.Builder builder() {
		return new GuideComponent.Builder();
	}

	public GuideComponent(GuideComponent.Builder builder) {
		this.initialize(builder);
	}

	@SuppressWarnings("unchecked")
	private void initialize(final GuideComponent.Builder builder) {
		// These two are created first because the DoubleCheck providers below take them as
		// arguments; each later factory is given provider fields that must already be set, so
		// reordering these assignments would pass nulls.
		this.cacheServiceHolderProvider = new CacheServiceHolderProvider(this, builder);
		this.apiManagerProvider = new ApiManagerProvider(
				this, builder);
		// DoubleCheck.provider memoizes: the first get() builds the GuideDataPresenter and every
		// later get() on this component returns the same instance. MembersInjectors.noOp() means
		// no field injection runs on it after construction.
		this.guideDataPresenterProvider = DoubleCheck
				.provider(GuideDataPresenter_Factory.create(
						MembersInjectors.noOp(), this.apiManagerProvider,
						this.cacheServiceHolderProvider));
		// The service and view bindings come from the builder's SingleProductModule; the service
		// is built from the data presenter provider above.
		this.guideApiServiceProvider = DoubleCheck.provider(SingleProductModule_ProvidePresenterFactory
				.create(GuideComponent.Builder.getModule(builder),
						this.guideDataPresenterProvider));
		this.guideApiViewProvider = DoubleCheck.provider(SingleProductModule_ProvideViewFactory
				.create(GuideComponent.Builder.getModule(builder)));
		// Not memoized, so each get() asks the AppComponent again.
		this.lifecycleProvider = new LifecycleProviderFactory(this, builder);
		// The presenter is memoized too, so every get() made by the injectors below returns one
		// GuidePresenter per component instance.
		this.guidePresenterProvider = DoubleCheck
				.provider(GuidePresenterFactory.create(
						MembersInjectors.noOp(), this.guideApiServiceProvider,
						this.guideApiViewProvider, this.lifecycleProvider));
		this.editGoodsInjector = EditGoodsActivityMembersInjector
				.create(this.guidePresenterProvider);
		this.pushGroundingInjector = PushGroundingActivityMembersInjector
				.create(this.guidePresenterProvider);
		this.allProductListInjector = AllProductListActivityMembersInjector
				.create(this.guidePresenterProvider);
		this.singleProductInjector = SingleProductMembersInjector
				.create(this.guidePresenterProvider);
		this.productListByParamInjector = ProductListByParamActivityMembersInjector
				.create(this.guidePresenterProvider);
		this.salesRecordInjector = SalesRecordActivityMembersInjector
				.create(this.guidePresenterProvider);
		this.couponInfoInjector = CouponInfoActivityMembersInjector
				.create(this.guidePresenterProvider);
	}

	@Override
	public void inject(EditGoodsActivity activity) {
		this.editGoodsInjector.injectMembers(activity);
	}

	@Override
	public void inject(PushGroundingActivity activity) {
		this.pushGroundingInjector.injectMembers(activity);
	}

	@Override
	public void inject(AllProductListActivity activity) {
		this.allProductListInjector.injectMembers(activity);
	}

	@Override
	public void inject(SingleProductActivity singleProductActivity) {
		this.singleProductInjector.injectMembers(singleProductActivity);
	}

	@Override
	public void inject(ProductListByParamActivity productListByParamActivity) {
		this.productListByParamInjector
				.injectMembers(productListByParamActivity);
	}

	@Override
	public void inject(SalesRecordActivity salesRecordActivity) {
		this.salesRecordInjector.injectMembers(salesRecordActivity);
	}

	@Override
	public void inject(CouponInfoActivity couponInfoActivity) {
		this.couponInfoInjector.injectMembers(couponInfoActivity);
	}

	/**
	 * Collects the two required inputs. Both setters reject null through
	 * Preconditions.checkNotNull, and build() rejects a missing one with IllegalStateException
	 * naming the missing type.
	 */
	public static final class Builder {
		public SingleProductModule module;
		public AppComponent appComponent;

		/**
		 * Static accessors let the provider classes read the builder's fields while the component
		 * initializes.
		 */
		public static AppComponent getAppComponent(Builder builder) {
			return builder.appComponent;
		}

		public static SingleProductModule getModule(Builder builder) {
			return builder.module;
		}

		public Builder() {
		}

		/**
		 * The module is checked before appComponent, so when both are missing the error names
		 * SingleProductModule. The result is returned as the GuideActivityComponent interface.
		 */
		public GuideActivityComponent build() {
			if (this.module == null)
				throw new IllegalStateException(
						SingleProductModule.class.getCanonicalName()
								+ " must be set");
			if (this.appComponent == null)
				throw new IllegalStateException(
						AppComponent.class.getCanonicalName() + " must be set");
			else
				return new GuideComponent(this);
		}

		public GuideComponent.Builder singleProductModule(SingleProductModule module) {
			this.module = Preconditions.checkNotNull(module);
			return this;
		}

		public GuideComponent.Builder appComponent(
				AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}
	}
}
