/*
 * Builds the shopping cart object graph from an AppComponent and a ShoppingCartModule, and injects
 * the cart presenter into category and shopping cart fragments. The Builder collects both inputs,
 * build refuses to continue until both are set, and the constructor runs initialize, which wires
 * every provider in dependency order: app-level suppliers first, then the user presenter, model
 * and view, then the presenter that both fragment injectors draw from. The user presenter, model,
 * view and presenter are wrapped in DoubleCheck, so one component hands the same presenter
 * instance to every fragment it injects.
 */
package cart;

import app.api.ApiManager;
import app.di2.AppComponent;
import dagger.MembersInjector;
import app.injection.CacheServiceHolder;
import app.presenter.UserPresenter;
import app.presenter.UserPresenterFactory;

import com.beltatro.android_m.vp.main.home.CategoryFragment;
import com.beltatro.android_m.vp.main.shoppingcart.ShoppingCartFragment;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import lifecycle.LifecycleProvider;

import category.CategoryFragmentMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerShoppingCartComponent
        implements ShoppingCartComponent {
    public Provider<ApiManager> apiProvider;
    public Provider<CacheServiceHolder> cacheServiceHolderProvider;
    public Provider<UserPresenter> userPresenterProvider;
    public MembersInjector<CategoryFragment> categoryFragmentInjector;
    public MembersInjector<ShoppingCartFragment> shoppingCartFragmentInjector;
    public Provider<ShoppingCartContract.Model> modelProvider;
    public Provider<ShoppingCartContract.View> viewProvider;
    public Provider<LifecycleProvider> lifecycleProvider;
    public Provider<ShoppingCartPresenter> presenterProvider;

    public DaggerShoppingCartComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider must be assigned before a later factory receives it. The three app-level
     * factories read the app component from the builder in their constructors, so they rely on
     * build having rejected a missing app component.
     */
    private void initialize(final Builder builder) {
        apiProvider = new ApiServiceFactory(this, builder);


        cacheServiceHolderProvider = new CacheServiceHolderFactory(this, builder);


        // This single UserPresenter also becomes the cart Model, because the module's provideModel
        // returns it unchanged.
        userPresenterProvider = DoubleCheck.provider(UserPresenterFactory.create(MembersInjectors.noOp(), apiProvider, cacheServiceHolderProvider));


        modelProvider = DoubleCheck.provider(ShoppingCartModule_ProvideModelFactory.create(Builder.getShoppingCartModule(builder), userPresenterProvider));


        viewProvider = DoubleCheck.provider(ShoppingCartModule_ProvideViewFactory.create(Builder.getShoppingCartModule(builder)));


        lifecycleProvider = new LifecycleProviderFactory(this, builder);


        presenterProvider = DoubleCheck.provider(ShoppingCartPresenter_Factory.create(MembersInjectors.noOp(), modelProvider, viewProvider, lifecycleProvider));


        shoppingCartFragmentInjector = ShoppingCartFragment_MembersInjector.create(presenterProvider);


        // Category fragments use the same presenter provider as shopping cart fragments, so within
        // one component both get the same cached presenter.
        categoryFragmentInjector = CategoryFragmentMembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(CategoryFragment categoryFragment) {
        categoryFragmentInjector.injectMembers(categoryFragment);
    }

    @Override
    public void inject(ShoppingCartFragment shoppingCartFragment) {
        shoppingCartFragmentInjector.injectMembers(shoppingCartFragment);
    }

    public static final class Builder {
        public AppComponent appComponent;
        public ShoppingCartModule shoppingCartModule;

        public static AppComponent getAppComponent(Builder builder) {
            return builder.appComponent;
        }

        public static ShoppingCartModule getShoppingCartModule(Builder builder) {
            return builder.shoppingCartModule;
        }

        /**
         * Checks the module first, then the app component; either one missing throws
         * IllegalStateException naming that class, and no component is created.
         */
        public ShoppingCartComponent build() {
            if (shoppingCartModule == null) {
                throw new IllegalStateException(ShoppingCartModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerShoppingCartComponent(this);
        }

        /**
         * Sets the app component. A null argument throws at this call rather than later in build.
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder shoppingCartModule(ShoppingCartModule shoppingCartModule) {
            this.shoppingCartModule = Preconditions.checkNotNull(shoppingCartModule);
            return this;
        }

    }
}
