/*
 * Assembles the object graph that fills a PayActivity: a Builder collects a PayModule and an
 * AppComponent, build checks both are present, and the constructor wires the providers in
 * dependency order. ApiManager, CacheServiceHolder and LifecycleProvider are read from the
 * AppComponent on each request. OrderPresenter, the model and the view are each created once per
 * component through DoubleCheck, while PayPresenter is built fresh on every request. inject hands
 * the activity to a members injector that draws its presenter from that chain.
 */
package pay;

import app.api.ApiManager;

import com.beltatro.android_m.vp.pay.PayActivity;

import app.di2.AppComponent;

import dagger.internal.MembersInjectors;

import dagger.MembersInjector;

import app.injection.CacheServiceHolder;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lifecycle.LifecycleProvider;

import app.presenter.OrderPresenter;
import app.presenter.OrderPresenterFactory;

public final class DaggerPayComponent implements PayActivityComponent {
    public Provider<ApiManager> apiManagerProvider;

    public Provider<CacheServiceHolder> cacheServiceHolderProvider;

    public Provider<OrderPresenter> orderPresenterProvider;

    public Provider<PayContract.Model> modelProvider;

    public Provider<PayContract.View> viewProvider;

    public Provider<LifecycleProvider> lifecycleProvider;

    public Provider<PayPresenter> payPresenterProvider;

    public MembersInjector<PayActivity> payActivityMembersInjector;

    public DaggerPayComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters, because each factory is handed the provider fields assigned above
     * it, and moving a line up would pass a still-null field. For example, the model provider
     * needs orderPresenterProvider, which in turn needs both AppComponent-backed providers.
     */
    private void initialize(final Builder builder) {
        this.apiManagerProvider = new PayApiManagerProvider(this, builder);
        this.cacheServiceHolderProvider = new PayCacheServiceHolderProvider(this, builder);
        // DoubleCheck caches the first result, so every model request within this component shares
        // one OrderPresenter; the no-op injector adds nothing after construction.
        this.orderPresenterProvider =
                DoubleCheck.provider(
                        OrderPresenterFactory.create(
                                MembersInjectors.noOp(),
                                apiManagerProvider,
                                cacheServiceHolderProvider));
        this.modelProvider =
                DoubleCheck.provider(
                        PayModule_ProvideModelFactory.create(
                                Builder.getPayModule(builder), orderPresenterProvider));
        this.viewProvider =
                DoubleCheck.provider(PayModule_ProvideViewFactory.create(Builder.getPayModule(builder)));
        this.lifecycleProvider = new PayLifecycleProviderFactory(this, builder);
        // Not wrapped in DoubleCheck, so each get builds a new PayPresenter, while its model and
        // view stay the single cached instances.
        this.payPresenterProvider =
                PayPresenter_Factory.create(
                        MembersInjectors.noOp(), modelProvider, viewProvider, lifecycleProvider);
        this.payActivityMembersInjector = PayActivity_MembersInjector.create(payPresenterProvider);
    }

    @Override
    public void inject(PayActivity activity) {
        payActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        public PayModule payModule;

        public AppComponent appComponent;

        public Builder() {}

        public static AppComponent getAppComponent(Builder builder) {
            return builder.appComponent;
        }

        public static PayModule getPayModule(Builder builder) {
            return builder.payModule;
        }

        /**
         * Each part must be set through its setter first; a missing one fails here with
         * IllegalStateException naming that class, before any provider is created.
         */
        public PayActivityComponent build() {
            if (payModule == null) {
                throw new IllegalStateException(PayModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPayComponent(this);
        }

        /**
         * An explicit null is rejected at once by checkNotNull, so build only ever sees an unset
         * field, never a null that was passed in.
         */
        public Builder payModule(PayModule payModule) {
            this.payModule = Preconditions.checkNotNull(payModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
