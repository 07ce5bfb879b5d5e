/*
 * Builds the private-message injection graph. Builder collects a PrivateMsgModule and an
 * AppComponent, build checks that both are set, and the constructor wires the providers in
 * initialize. The ApiManager and CacheServiceHolder providers feed a cached MessagePresenter,
 * which the module returns as the Model; the cached View and the lifecycle provider then feed an
 * unscoped presenter factory. The three fragment injectors share that factory, and each inject
 * method delegates to one of them.
 */
package privatemsg;

import app.api.ApiManager;
import app.di2.AppComponent;
import app.injection.CacheServiceHolder;
import lifecycle.LifecycleProvider;
import app.presenter.MessagePresenter;
import app.presenter.MessagePresenter_Factory;

import com.beltatro.android_m.vp.msg.PrivateMsgDetailFragment;
import com.beltatro.android_m.vp.msg.PrivateMsgFragment;
import com.beltatro.android_m.vp.msg.PrivateMsgMainFragment;

import dagger.MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPrivateMsgComponent implements PrivateMsgComponent {
    /**
     * Every provider and injector field is assigned once, in initialize, and is only read after
     * that.
     */
    public Provider<ApiManager> msgServiceProvider;
    public Provider<CacheServiceHolder> commonServiceProvider;
    public Provider<MessagePresenter> messagePresenterProvider;
    public Provider<PrivateMsgContract.Model> modelProvider;
    public Provider<PrivateMsgContract.View> viewProvider;
    public Provider<LifecycleProvider> contextProvider;
    public Provider<PrivateMsgPresenter> presenterProvider;
    public MembersInjector<PrivateMsgFragment> fragmentInjector;
    public MembersInjector<PrivateMsgMainFragment> mainFragmentInjector;
    public MembersInjector<PrivateMsgDetailFragment> detailFragmentInjector;

    /**
     * Returns a fresh Builder; privateMsgModule and initialize(AppComponent) must both be called
     * before build.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Calling this directly skips build's null checks; a missing AppComponent then fails only
     * later, when a provider's get runs.
     */
    public DaggerPrivateMsgComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Order matters: each provider is passed to the next create call, so moving a line above the
     * one that assigns its input would pass null.
     */
    private void initialize(final Builder builder) {
        msgServiceProvider = new MsgServiceProvider(this, builder);
        commonServiceProvider = new CommonServiceProvider(this, builder);
        // DoubleCheck caches the first instance, so one MessagePresenter, Model and View exist
        // per component.
        this.messagePresenterProvider =
                DoubleCheck.provider(MessagePresenter_Factory.create(MembersInjectors.noOp(), msgServiceProvider, commonServiceProvider));
        // The Model is the same cached MessagePresenter, passed through
        // PrivateMsgModule.provideModel.
        this.modelProvider = DoubleCheck.provider(ProvideMsgModelFactory.create(Builder.getPrivateMsgModule(builder), messagePresenterProvider));
        this.viewProvider = DoubleCheck.provider(ProvideMsgViewFactory.create(Builder.getPrivateMsgModule(builder)));
        // This provider has no DoubleCheck, so each get asks the AppComponent again.
        this.contextProvider = new LifecycleProviderFactory(this, builder);
        this.presenterProvider = PrivateMsgPresenterFactory.create(MembersInjectors.<PrivateMsgPresenter>noOp(), modelProvider, viewProvider, contextProvider);
        // All three fragment injectors share presenterProvider.
        this.fragmentInjector = MsgFragmentInjector.create(presenterProvider);
        this.mainFragmentInjector = MainFragmentInjector.create(presenterProvider);
        this.detailFragmentInjector = DetailFragmentInjector.create(presenterProvider);
    }

    @Override
    public void injectFragment(PrivateMsgFragment chatFragment) {
        fragmentInjector.injectMembers(chatFragment);
    }

    @Override
    public void injectMainFragment(PrivateMsgMainFragment mainFragment) {
        mainFragmentInjector.injectMembers(mainFragment);
    }

    @Override
    public void injectDetailFragment(PrivateMsgDetailFragment detailFragment) {
        detailFragmentInjector.injectMembers(detailFragment);
    }

    public static final class Builder {
        public PrivateMsgModule module;
        public AppComponent dependency;

        public Builder() {
        }

        /**
         * Throws IllegalStateException naming the first missing part; the module is checked before
         * the AppComponent.
         */
        public PrivateMsgComponent build() {
            if (module == null) {
                throw new IllegalStateException(PrivateMsgModule.class.getCanonicalName() + " must be set");
            }
            if (dependency == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPrivateMsgComponent(this);
        }

        /**
         * A null module fails here at once rather than at build; returns this for chaining.
         */
        public Builder privateMsgModule(PrivateMsgModule module) {
            Preconditions.checkNotNull(module);
            this.module = module;
            return this;
        }

        /**
         * Stores the AppComponent that MsgServiceProvider, CommonServiceProvider and
         * LifecycleProviderFactory read in their constructors.
         */
        public Builder initialize(AppComponent appComponent) {
            Preconditions.checkNotNull(appComponent);
            this.dependency = appComponent;
            return this;
        }

        /**
         * Returns the AppComponent.
         */
        public static AppComponent getAppComponent(Builder builder) {
            // Null until initialize(AppComponent) has been called on this builder.
            return builder.dependency;
        }

        /**
         * Returns the PrivateMsgModule.
         */
        public static PrivateMsgModule getPrivateMsgModule(Builder builder) {
            return builder.module;
        }
    }
}
