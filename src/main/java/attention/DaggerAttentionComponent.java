/*
 * Builds the Dagger object graph for the favourites screens. The constructor creates each provider
 * after the ones it depends on: the API manager and cache holder feed UserPresenter, which becomes
 * the model. The model, the module's view and the lifecycle provider then feed AttentionPresenter.
 * DoubleCheck caches the user presenter, model, view and presenter once per component instance.
 * The builder must hold both the module and the app component before build, because the
 * constructor and its helper providers read them from it.
 */
package attention;

import app.api.ApiManager;
import app.di2.AppComponent;
import app.injection.CacheServiceHolder;
import app.presenter.UserPresenter;
import app.presenter.UserPresenterFactory;

import com.beltatro.android_m.vp.main.owner.collectattention.BrandAttentionFragment;
import com.beltatro.android_m.vp.main.owner.collectattention.GoodsCollectFragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lifecycle.LifecycleProvider;

/**
 * The AttentionComponent the favourite screens build: one AttentionPresenter per component, on
 * UserPresenter as the model, shared by the fragment injected from it.
 */
public final class DaggerAttentionComponent implements AttentionComponent {
    public Provider<ApiManager> apiManagerProvider;
    public Provider<CacheServiceHolder> cacheServiceHolderProvider;
    public Provider<UserPresenter> userPresenterProvider;
    public Provider<AttentionContract.AttentionModel> provideModelProvider;
    public Provider<AttentionContract.AttentionView> provideViewProvider;
    public Provider<LifecycleProvider> lifecycleProvider;
    public Provider<AttentionPresenter> attentionPresenterProvider;
    public MembersInjector<GoodsCollectFragment> goodsCollectFragmentInjector;
    public MembersInjector<BrandAttentionFragment> brandAttentionFragmentInjector;

    /**
     * Keep this order: every create call receives a provider field's value at that moment, so
     * moving a line above the one that assigns its input would hand the factory null.
     */
    public DaggerAttentionComponent(Builder builder) {
        this.apiManagerProvider = new ApiManagerProvider(this, builder);
        this.cacheServiceHolderProvider = new ComponentDataProvider(this, builder);
        // noOp means nothing is injected into UserPresenter after construction. DoubleCheck
        // returns the first instance on every later get, so the model below always wraps that same
        // instance.
        this.userPresenterProvider = DoubleCheck.provider(
                UserPresenterFactory.create(MembersInjectors.<UserPresenter>noOp(), apiManagerProvider, cacheServiceHolderProvider));
        // Reads builder.attentionModule now, which is why build refuses a builder without a
        // module.
        this.provideModelProvider = DoubleCheck.provider(
                AttentionModule_ProvideModelFactory.create(builder.attentionModule, userPresenterProvider));
        this.provideViewProvider = DoubleCheck.provider(
                AttentionModule_ProvideViewFactory.create(builder.attentionModule));
        this.lifecycleProvider = new ComponentLifecycleProvider(this, builder);
        // lifecycleProvider is not wrapped in DoubleCheck here, but the presenter built from it
        // is, so the lifecycle is fetched only when that single presenter is first created.
        this.attentionPresenterProvider = DoubleCheck.provider(
                AttentionPresenter_Factory.create(MembersInjectors.<AttentionPresenter>noOp(),
                        provideModelProvider, provideViewProvider, lifecycleProvider));
        // Both fragment injectors take the same cached provider, so both fragments from one
        // component receive one AttentionPresenter.
        this.goodsCollectFragmentInjector = GoodsCollectFragment_MembersInjector.create(attentionPresenterProvider);
        this.brandAttentionFragmentInjector = BrandAttentionFragment_MembersInjector.create(attentionPresenterProvider);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Delegates to the injector built in the constructor; calling it before construction finishes
     * is impossible, since it is an instance method.
     */
    @Override
    public void injectGoodsCollectFragment(GoodsCollectFragment goodsCollectFragment) {
        goodsCollectFragmentInjector.injectMembers(goodsCollectFragment);
    }

    @Override
    public void injectBrandAttentionFragment(BrandAttentionFragment brandAttentionFragment) {
        brandAttentionFragmentInjector.injectMembers(brandAttentionFragment);
    }

    /**
     * The builder: both the module and the app component must be set before build.
     */
    public static final class Builder {
        public AttentionModule attentionModule;
        public AppComponent appComponent;

        /**
         * checkNotNull throws at once on null, so a null module fails here rather than later
         * inside build.
         */
        public Builder attentionModule(AttentionModule attentionModule) {
            this.attentionModule = Preconditions.checkNotNull(attentionModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both checks run before the constructor, so no provider is ever built from a half-filled
         * builder.
         */
        public DaggerAttentionComponent build() {
            if (attentionModule == null) {
                throw new IllegalStateException(AttentionModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAttentionComponent(this);
        }

        /**
         * Static so helper provider classes holding only the builder can read the app component it
         * was given.
         */
        public static AppComponent appComponentOf(Builder builder) {
            return builder.appComponent;
        }
    }
}
