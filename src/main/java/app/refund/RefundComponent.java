/*
 * Builds and holds the refund screens' dependency graph. The builder collects a
 * RefundExpressModule and an AppComponent, and the constructor wires every provider once.
 * App-level services come from the AppComponent through small factory classes. MainPresenter,
 * RefundPresenter, the model, the view and the presenter are each wrapped in DoubleCheck, so one
 * instance is made per component. The three inject methods hand that same presenter to the apply,
 * detail and express fragments.
 */
package app.refund;

import app.api.ApiManager;
import app.di2.AppComponent;
import app.injection.CacheServiceHolder;
import app.presenter.MainPresenter;
import app.presenter.MainPresenter_Factory;
import app.presenter.RefundPresenter;
import app.presenter.RefundPresenter_Factory;
import lifecycle.LifecycleProvider;

import com.beltatro.android_m.vp.refund.RefundApplyFragment;
import com.beltatro.android_m.vp.refund.RefundApplyFragment_MembersInjector;
import com.beltatro.android_m.vp.refund.RefundDetailFragment;
import com.beltatro.android_m.vp.refund.RefundDetailFragment_MembersInjector;
import com.beltatro.android_m.vp.refund.RefundExpressFragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RefundComponent implements RefundInjector {
    public Provider<ApiManager> apiServiceProvider;

    public Provider<CacheServiceHolder> dataSourceProvider;

    public Provider<MainPresenter> imageRepositoryProvider;

    public MembersInjector<RefundApplyPresenter> presenterMembersInjector;

    public Provider<RefundPresenter> listRepositoryProvider;

    public Provider<RefundContract.RefundModel> refundModelProvider;

    public Provider<RefundContract.RefundView> refundViewProvider;

    public Provider<LifecycleProvider> rxManagerProvider;

    public Provider<RefundApplyPresenter> presenterProvider;

    public MembersInjector<RefundApplyFragment> applyFragmentInjector;

    public MembersInjector<RefundDetailFragment> detailFragmentInjector;

    public MembersInjector<RefundExpressFragment> expressFragmentInjector;

    public static Builder builder() {
        return new Builder();
    }

    public RefundComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Order matters: each provider is built from fields assigned above it, so moving a line above
     * its inputs would pass a null provider into a factory.
     */
    private void initialize(final Builder builder) {
        // These factories read the AppComponent from the builder, which build has already checked.
        this.apiServiceProvider = new RepositoryProviderFactory(this, builder);
        this.dataSourceProvider = new ServiceProviderFactory(this, builder);
        // MainPresenter gets no member injection, only the API and cache providers. DoubleCheck
        // makes it one instance per component, which the presenter's member injector then
        // receives.
        this.imageRepositoryProvider =
                DoubleCheck.provider(MainPresenter_Factory.create(
                        MembersInjectors.noOp(), apiServiceProvider, dataSourceProvider));
        this.presenterMembersInjector =
                RefundApplyPresenterMembersInjector.create(imageRepositoryProvider);
        this.listRepositoryProvider = DoubleCheck.provider(RefundPresenter_Factory
                .create(MembersInjectors.noOp(), apiServiceProvider, dataSourceProvider));
        // The model and view come from the module held by the builder, and the model also receives
        // the cached RefundPresenter.
        this.refundModelProvider =
                DoubleCheck.provider(RefundModelFactory.create(Builder.getModule(builder), listRepositoryProvider));
        this.refundViewProvider = DoubleCheck.provider(RefundViewFactory.create(Builder.getModule(builder)));
        this.rxManagerProvider = new RxManagerProviderFactory(this, builder);
        // One cached RefundApplyPresenter: its constructor arguments come from the model, view and
        // lifecycle providers, and the member injector then sets imageUploader.
        this.presenterProvider =
                DoubleCheck.provider(RefundApplyPresenterFactory.create(
                        presenterMembersInjector, refundModelProvider,
                        refundViewProvider, rxManagerProvider));
        // All three fragment injectors share presenterProvider, so the fragments of one component
        // get the same presenter object.
        this.applyFragmentInjector =
                RefundApplyFragment_MembersInjector.create(presenterProvider);
        this.detailFragmentInjector = RefundDetailFragment_MembersInjector.create(presenterProvider);
        this.expressFragmentInjector = RefundExpressFragment_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(RefundApplyFragment refundApplyFragment) {
        applyFragmentInjector.injectMembers(refundApplyFragment);
    }

    @Override
    public void inject(RefundDetailFragment refundDetailFragment) {
        detailFragmentInjector.injectMembers(refundDetailFragment);
    }

    @Override
    public void inject(RefundExpressFragment refundExpressFragment) {
        expressFragmentInjector.injectMembers(refundExpressFragment);
    }

    public static final class Builder {
        public RefundExpressModule moduleField;

        public AppComponent appComponent;

        public Builder() {
        }

        /**
         * Throws IllegalStateException naming the missing class when either part was never set.
         * The setters already reject null.
         */
        public RefundInjector build() {
            if (moduleField == null) {
                throw new IllegalStateException(RefundExpressModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new RefundComponent(this);
        }

        public Builder refundExpressModule(RefundExpressModule module) {
            this.moduleField = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Static accessors that the provider factories and module factories use to reach the
         * builder's fields.
         */
        public static AppComponent getAppComponent(Builder builder) {
            return builder.appComponent;
        }

        public static RefundExpressModule getModule(Builder builder) {
            return builder.moduleField;
        }
    }
}
