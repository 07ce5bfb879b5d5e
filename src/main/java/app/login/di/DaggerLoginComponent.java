/*
 * Wires the login screen's dependency graph. Builder collects a LoginModule and an AppComponent,
 * build() checks both, and the constructor builds the provider chain once. App-level services come
 * from the AppComponent through small factories, a UserPresenter backs the login model, and
 * LoginModule supplies the view. inject() then hands a LoginFragment to
 * LoginFragmentMembersInjector, which sets the fragment's presenter from the cached LoginPresenter
 * provider.
 */
package app.login.di;

import app.api.ApiManager;
import app.di2.AppComponent;
import app.injection.CacheServiceHolder;
import app.presenter.UserPresenter;
import app.presenter.UserPresenterFactory;

import com.beltatro.android_m.vp.lrd.LoginFragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lifecycle.LifecycleProvider;

public final class DaggerLoginComponent implements LoginComponent {

    public Provider<ApiManager> apiManagerProvider;

    public Provider<CacheServiceHolder> cacheServiceHolderProvider;

    public Provider<UserPresenter> userPresenterProvider;

    public Provider<LoginContract.LoginModel> modelProvider;

    public Provider<LoginContract.LoginView> viewProvider;

    public Provider<LifecycleProvider> lifecycleProvider;

    public Provider<LoginPresenter> loginPresenterProvider;

    public MembersInjector<LoginFragment> membersInjector;

    public static Builder builder() {
        return new Builder();
    }

    public DaggerLoginComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Order matters: each provider must exist before a provider that consumes it is created, for
     * example apiManagerProvider and cacheServiceHolderProvider before userPresenterProvider.
     */
    private void initialize(final Builder builder) {
        this.apiManagerProvider = new ApiManagerFactory(this, builder);
        this.cacheServiceHolderProvider = new CacheServiceHolderFactory(this, builder);
        // DoubleCheck makes this a per-component singleton: the first get() builds the
        // UserPresenter and later calls return that same object.
        this.userPresenterProvider = DoubleCheck.provider(UserPresenterFactory.create(
                MembersInjectors.<UserPresenter>noOp(), apiManagerProvider, cacheServiceHolderProvider));
        // Built from the module and the UserPresenter provider, then cached in the same way as the
        // presenter.
        this.modelProvider = DoubleCheck.provider(ProvideModelFactory.create
                (Builder.getModule(builder), userPresenterProvider));
        this.viewProvider = DoubleCheck.provider(ProvideViewFactory.create
                (Builder.getModule(builder)));
        // lifecycleProvider is not wrapped in DoubleCheck, so each request goes back to the app
        // component.
        this.lifecycleProvider = new LifecycleProviderFactory(this, builder);
        // LoginPresenter depends on the model, view and lifecycle providers, so it must be created
        // after all three; because it is cached, every fragment injected by this component gets
        // the same presenter.
        this.loginPresenterProvider = DoubleCheck.provider(LoginPresenterFactory.create(MembersInjectors
                .<LoginPresenter>noOp(), modelProvider, viewProvider, lifecycleProvider));
        this.membersInjector = LoginFragmentMembersInjector.create(loginPresenterProvider);
    }

    @Override
    public void inject(LoginFragment fragment) {
        // A null fragment causes a NullPointerException, thrown by LoginFragmentMembersInjector.
        membersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        public LoginModule moduleField;

        public AppComponent appComponent;

        public static AppComponent getAppComponent(Builder builder) {
            return builder.appComponent;
        }

        public static LoginModule getModule(Builder builder) {
            return builder.moduleField;
        }

        public Builder() {
        }

        public LoginComponent build() {
            // Both checks run before any provider is built, so a missing dependency fails here
            // rather than at the first injection.
            if (moduleField == null) {
                throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be " +
                        "set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be" +
                        " set");
            }
            return new DaggerLoginComponent(this);
        }

        public Builder moduleSetter(LoginModule module) {
            // Rejects null immediately, so build() only sees null when this setter was never
            // called.
            this.moduleField = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponentSetter(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
