/*
 * Wires the coupon screen: app-level services come from the app component, the model and view come
 * from OwnerModule, and both feed a CouponPresenter injected into CouponFragment. Builder gathers
 * the two inputs, and initialize creates the providers in dependency order so each exists before a
 * factory reads it. Model, view and presenter are wrapped in DoubleCheck and made once, while the
 * app-level providers ask the app component on every get.
 */
package app.coupon2;

import app.api.ApiManager;
import app.di2.AppComponent;
import app.injection.CacheServiceHolder;

import com.beltatro.android_m.vp.main.owner.integral2coupon.CouponFragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lifecycle.LifecycleProvider;
import owner.OwnerModule;
import owner.CouponModelProvider;
import owner.CouponViewProvider;

/**
 * CouponComponent on the app component and an OwnerModule that holds the fragment. One presenter
 * per component.
 */
public final class DaggerCouponComponent implements CouponComponent {
    public Provider<ApiManager> apiManagerProvider;
    public Provider<CacheServiceHolder> cacheServiceProvider;
    public Provider<CouponModelImpl> couponModelImplProvider;
    public Provider<CouponContract.CouponModel> couponModelProvider;
    public Provider<CouponContract.CouponView> couponViewProvider;
    public Provider<LifecycleProvider> lifecycleProvider;
    public Provider<CouponPresenter> couponPresenterProvider;
    public MembersInjector<CouponFragment> couponFragmentMembersInjector;

    public DaggerCouponComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.apiManagerProvider = new Factory<ApiManager>() {
            @Override
            public ApiManager get() {
                // Looked up on every call, and a null is rejected, so a missing service fails on
                // first use rather than at build time; the next two providers work the same way.
                return Preconditions.checkNotNull(builder.appComponent.getApiManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.cacheServiceProvider = new Factory<CacheServiceHolder>() {
            @Override
            public CacheServiceHolder get() {
                return Preconditions.checkNotNull(builder.appComponent.getCacheServiceHolder(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.lifecycleProvider = new Factory<LifecycleProvider>() {
            @Override
            public LifecycleProvider get() {
                return Preconditions.checkNotNull(builder.appComponent.getLifecycleProvider(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // The model gets no member injection; it is built from the API manager and cache service
        // providers.
        this.couponModelImplProvider = CouponModelImplFactory.create(MembersInjectors.<CouponModelImpl>noOp(), apiManagerProvider, cacheServiceProvider);
        // The model is created from the module once and then reused.
        this.couponModelProvider = DoubleCheck.provider(CouponModelProvider.create(builder.ownerModule, couponModelImplProvider));
        this.couponViewProvider = DoubleCheck.provider(CouponViewProvider.create(builder.ownerModule));
        this.couponPresenterProvider = DoubleCheck.provider(new Factory<CouponPresenter>() {
            @Override
            public CouponPresenter get() {
                // Resolving the presenter pulls the cached model and view and a fresh lifecycle
                // lookup.
                return new CouponPresenter(couponModelProvider.get(), couponViewProvider.get(), lifecycleProvider.get());
            }
        });
        // Must follow the presenter provider's assignment; placed earlier, create would receive a
        // null field.
        this.couponFragmentMembersInjector = CouponFragmentMembersInjector.create(couponPresenterProvider);
    }

    @Override
    public void inject(CouponFragment couponFragment) {
        // Each injection draws from the presenter provider set up in initialize.
        couponFragmentMembersInjector.injectMembers(couponFragment);
    }

    public static final class Builder {
        public AppComponent appComponent;
        public OwnerModule ownerModule;

        public Builder appComponent(AppComponent appComponent) {
            // A null argument fails here at once, not later in build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder ownerModule(OwnerModule ownerModule) {
            this.ownerModule = Preconditions.checkNotNull(ownerModule);
            return this;
        }

        public CouponComponent build() {
            // ownerModule is checked first, so when both are missing the error names OwnerModule.
            if (ownerModule == null) {
                throw new IllegalStateException(OwnerModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCouponComponent(this);
        }
    }
}
