/*
 * Builds one injection graph per confirm-order screen from the app component's services and the
 * module's screen. The constructor creates every provider once and never replaces them, and inject
 * then fills a ConfirmOrderActivity from that graph.
 */
package confirmorder;

import app.api.ApiManager;
import app.di2.AppComponent;
import app.injection.CacheServiceHolder;
import app.presenter.RefundPresenter;
import app.presenter.RefundPresenter_Factory;

import com.beltatro.android_m.vp.order.ConfirmOrderActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lifecycle.LifecycleProvider;

/**
 * Wires the confirm-order screen: RefundPresenter as its data source, the screen from
 * ConfirmOrderModule and the app component's LifecycleProvider go into ConfirmOrderPresenter.
 * Obtain it through builder(); build() checks that the app component and the module are set.
 */
public final class ConfirmOrderComponent {
    public Provider<ConfirmOrderContract.ConfirmOrderModel> modelProvider;
    public Provider<ConfirmOrderContract.ConfirmOrderView> viewProvider;
    public Provider<ConfirmOrderPresenter> presenterProvider;
    public MembersInjector<ConfirmOrderActivity> activityInjector;

    private ConfirmOrderComponent(final Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        // These three lambdas call AppComponent on every get() and cache nothing, so a null return
        // throws NullPointerException at that get(), not during build().
        Provider<ApiManager> apiProvider = () -> Preconditions.checkNotNull(appComponent.getApiManager(),
                "Cannot return null from a non-@Nullable component method");
        Provider<CacheServiceHolder> cacheProvider = () -> Preconditions.checkNotNull(appComponent.getCacheServiceHolder(),
                "Cannot return null from a non-@Nullable component method");
        Provider<LifecycleProvider> lifecycleProvider = () -> Preconditions.checkNotNull(appComponent.getLifecycleProvider(),
                "Cannot return null from a non-@Nullable component method");
        // One data source and one screen per component, as their @ActivityScope says.
        Provider<RefundPresenter> refundProvider = DoubleCheck.provider(
                RefundPresenter_Factory.create(MembersInjectors.<RefundPresenter>noOp(), apiProvider, cacheProvider));
        // refundProvider.get() first runs when the model is first requested; after that
        // DoubleCheck returns the same model, so the RefundPresenter is created at most once per
        // component.
        modelProvider = DoubleCheck.provider(() -> builder.module.provideModel(refundProvider.get()));
        // The view is the instance the module was built with, and memoizing keeps every consumer
        // on that instance.
        viewProvider = DoubleCheck.provider(builder.module::provideView);
        // Unlike the model and view, the presenter provider is not wrapped in DoubleCheck here,
        // but every presenter it yields gets the same memoized model and view.
        presenterProvider = ConfirmOrderPresenterFactory.create(MembersInjectors.<ConfirmOrderPresenter>noOp(),
                modelProvider, viewProvider, lifecycleProvider);
        activityInjector = ConfirmOrderActivityMembersInjector.create(presenterProvider);
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(ConfirmOrderActivity activity) {
        activityInjector.injectMembers(activity);
    }

    public static final class Builder {
        public AppComponent appComponent;
        public ConfirmOrderModule module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(ConfirmOrderModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The module is checked first, so with both inputs missing the exception names
         * ConfirmOrderModule.
         */
        public ConfirmOrderComponent build() {
            if (module == null) {
                throw new IllegalStateException(ConfirmOrderModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new ConfirmOrderComponent(this);
        }
    }
}
