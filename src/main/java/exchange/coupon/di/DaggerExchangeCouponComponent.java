/*
 * Wires the exchange coupon screen by hand in the shape of a Dagger component. The Builder must
 * receive both the module and the AppComponent; build then calls initialize, which links the
 * providers. ApiManager, CacheServiceHolder and LifecycleProvider come from the AppComponent. The
 * module supplies the view and maps the cached GroupCarPresenter to the model. inject then hands
 * the presenter provider to the activity's members injector.
 */
package exchange.coupon.di;

import app.api.ApiManager;
import app.di2.AppComponent;
import dagger.MembersInjector;
import app.injection.CacheServiceHolder;
import app.presenter.GroupCarPresenter;
import app.presenter.GroupCarPresenter_Factory;
import com.beltatro.android_m.vp.car.exchange.ExchangeCouponActivity;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import lifecycle.LifecycleProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import contract.ExchangeCouponContract.ExchangeCouponModel;
import contract.ExchangeCouponContract.ExchangeCouponViewContract;

public final class DaggerExchangeCouponComponent implements ExchangeCouponComponent{

    private Provider<GroupCarPresenter> repositoryProvider;
    private Provider<ExchangeCouponModel> modelProvider;
    private Provider<ExchangeCouponViewContract> viewProvider;
    private Provider<ApiManager> apiManagerProvider;
    private Provider<CacheServiceHolder> cacheServiceHolderProvider;
    private Provider<LifecycleProvider> carRepositoryProvider;

    private Provider<ExchangeCouponPresenter> presenterProvider;

    private MembersInjector<ExchangeCouponActivity> activityInjector;

    public static final class Builder {
        private ExchangeCouponModule module;
        private AppComponent dependencies;

        private Builder() { }

        /**
         * Both checks throw IllegalStateException naming the missing piece, so initialize never
         * sees a null module or AppComponent.
         */
        public ExchangeCouponComponent build(){
            if (module == null) {
                throw new IllegalStateException(ExchangeCouponModule.class.getCanonicalName() + " must be set");
            }
            if (dependencies == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerExchangeCouponComponent(this);
        }

        public Builder exchangeCouponModule(ExchangeCouponModule module) {
            // checkNotNull rejects a null argument at the moment it is set, rather than letting it
            // fail later in build.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder initialize(AppComponent appComponent) {
            this.dependencies = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Package-level on purpose, so the provider classes in this package can read the
         * AppComponent from the builder they are given.
         */
        static AppComponent getAppComponent(Builder builder) {
            return builder.dependencies;
        }

        private static ExchangeCouponModule getModule(Builder builder) {
            return builder.module;
        }

    }

    private DaggerExchangeCouponComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder createBuilder() {
        return new Builder();
    }

    /**
     * The order matters. The ApiManager and cache providers must exist before they are passed to
     * GroupCarPresenter_Factory, and the model and view providers must exist before the presenter
     * factory is created from them.
     */
    private void initialize(Builder builder) {
        this.apiManagerProvider = new DependencyProvider(this, builder);
        this.cacheServiceHolderProvider = new ExchangeCouponApiProvider(this, builder);
        // DoubleCheck keeps the first instance it builds, so every model request within this
        // component gets the same GroupCarPresenter.
        this.repositoryProvider = DoubleCheck.provider(GroupCarPresenter_Factory.create(
                MembersInjectors.noOp(), apiManagerProvider, cacheServiceHolderProvider));
        this.modelProvider = DoubleCheck.provider(ExchangeModelProvider.create(Builder.getModule(builder), repositoryProvider));
        this.viewProvider = DoubleCheck.provider(ExchangeViewProvider.create(Builder.getModule(builder)));
        this.carRepositoryProvider = new LifecycleProviderFactory(this, builder);
        // This provider is not wrapped in DoubleCheck, so each get builds a new presenter around
        // the cached model and view.
        this.presenterProvider = ExchangeCouponPresenter_Factory.create(
                MembersInjectors.noOp(), modelProvider, viewProvider, carRepositoryProvider);
        this.activityInjector = ExchangeCouponActivity_MembersInjector.create(presenterProvider);

    }
    @Override
    public void inject(ExchangeCouponActivity activity) {
        activityInjector.injectMembers(activity);
    }

}
