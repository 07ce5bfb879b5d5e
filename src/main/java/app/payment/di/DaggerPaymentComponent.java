/*
 * Builds the object graph for the payment screen. A Builder collects a PaymentModule and an
 * AppComponent, and build() refuses to create the component if either is missing. The constructor
 * then wires a chain of providers in dependency order. It runs from the AppComponent-backed
 * ApiManager and CacheServiceHolder, through GroupCarPresenter and the module's model and view, up
 * to PaymentPresenter. inject() hands an activity to a members injector that fills it from the
 * presenter provider.
 */
package app.payment.di;

import app.api.ApiManager;
import app.belnoro.PaymentActivity_MembersInjector;
import app.belnoro.PaymentModule;
import app.belnoro.PaymentModule_ProvideModelFactory;
import app.belnoro.PaymentModule_ProvideViewFactory;
import app.belnoro.PaymentPresenter;
import app.belnoro.PaymentPresenter_Factory;
import app.di2.AppComponent;
import dagger.MembersInjector;
import app.injection.CacheServiceHolder;
import app.presenter.GroupCarPresenter;
import app.presenter.GroupCarPresenter_Factory;

import com.beltatro.android_m.vp.car.payment.PaymentActivity;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import lifecycle.LifecycleProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import app.contract.PaymentContract;

public final class DaggerPaymentComponent implements PaymentComponent {
    /**
     * Backed by PaymentServiceProvider, which asks AppComponent on every get; nothing is cached at
     * this level.
     */
    public Provider<ApiManager> serviceProvider;
    public Provider<CacheServiceHolder> cacheProvider;
    public Provider<GroupCarPresenter> groupCarPresenterProvider;
    public Provider<PaymentContract.Model> modelProvider;
    public Provider<PaymentContract.View> viewProvider;
    public Provider<LifecycleProvider> lifecycleProvider;
    public Provider<PaymentPresenter> paymentPresenterProvider;
    public MembersInjector<PaymentActivity> injector;

    public static Builder builder() {
        return new DaggerPaymentComponent.Builder();
    }

    public DaggerPaymentComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Order matters because each provider needs its inputs built first.
     * groupCarPresenterProvider needs serviceProvider and cacheProvider, modelProvider needs
     * groupCarPresenterProvider, and paymentPresenterProvider needs model, view and lifecycle.
     */
    private void initialize(final Builder builder) {
        this.serviceProvider = new PaymentServiceProvider(this, builder);
        this.cacheProvider = new PaymentCacheProvider(this, builder);
        // DoubleCheck keeps the first GroupCarPresenter built, so every later get on this
        // component returns that same instance. The noOp members injector means no field injection
        // is done on it after construction.
        this.groupCarPresenterProvider = DoubleCheck.provider(GroupCarPresenter_Factory.create(
                MembersInjectors.noOp(), serviceProvider,
                cacheProvider));
        // The module's model factory receives the cached GroupCarPresenter provider, and the model
        // itself is also cached once per component.
        this.modelProvider =
                DoubleCheck.provider(
                        PaymentModule_ProvideModelFactory.create(
                                Builder.getModule(builder), groupCarPresenterProvider));
        this.viewProvider = DoubleCheck.provider(
                PaymentModule_ProvideViewFactory.create(Builder.getModule(builder)));
        // Each get reads the LifecycleProvider from AppComponent again.
        this.lifecycleProvider = new PaymentLifecycleProviderFactory(this, builder);
        // This provider is not wrapped in DoubleCheck, so each get builds a new PaymentPresenter.
        // All of them share the cached model and view.
        this.paymentPresenterProvider = PaymentPresenter_Factory.create(
                MembersInjectors.noOp(), modelProvider,
                        viewProvider, lifecycleProvider);
        this.injector = PaymentActivity_MembersInjector.create(paymentPresenterProvider);
    }

    @Override
    public void inject(PaymentActivity activity) {
        // Asks paymentPresenterProvider for a presenter, so injecting twice gives the activity two
        // different presenters.
        injector.injectMembers(activity);
    }

    public static final class Builder {
        public PaymentModule module;
        public AppComponent dependencyComponent;

        public Builder() {}

        /**
         * Both checks run before the constructor, because the provider classes read the
         * AppComponent from this builder during initialize.
         */
        public PaymentComponent build() {
            if (module == null) {
                throw new IllegalStateException(PaymentModule.class.getCanonicalName()
                                + " must be set");
            }
            if (dependencyComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName()
                                + " must be set");
            }
            return new DaggerPaymentComponent(this);
        }

        public Builder paymentModule(PaymentModule module) {
            Preconditions.checkNotNull(module);
            this.module = module;
            return this;
        }

        /**
         * Despite its name, this only stores the AppComponent. checkNotNull throws a
         * NullPointerException on null, so the field is never set to null through this method.
         */
        public Builder initialize(AppComponent appComponent) {
            Preconditions.checkNotNull(appComponent);
            this.dependencyComponent = appComponent;
            return this;
        }

        /**
         * These static accessors let the provider classes and initialize read the builder's state
         * without calling its setters.
         */
        public static PaymentModule getModule(Builder builder) {
            return builder.module;
        }

        public static AppComponent getDependencyComponent(Builder builder) {
            return builder.dependencyComponent;
        }
    }
}
