/*
 * Wires the splash screen's object graph. The builder collects a SplashModule and the parent
 * AppComponent, build() checks both, and initialize() chains providers from app services through
 * MainPresenter and the module's model and view to the SplashPresenter that inject() places into a
 * SplashActivity. DoubleCheck wraps the MainPresenter, model, view and presenter providers so each
 * yields one instance per component, while the ApiManager, cache-service and lifecycle providers
 * ask the AppComponent on every get().
 */
package splash.di;

import app.api.ApiManager;
import app.di2.AppComponent;
import dagger.MembersInjector;
import app.injection.CacheServiceHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import lifecycle.LifecycleProvider;
import app.presenter.MainPresenter;
import app.presenter.MainPresenter_Factory;
import com.beltatro.android_m.vp.splash.SplashActivity;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * SplashComponent的实现，负责向SplashActivity注入SplashPresenter
 */
public final class DaggerSplashComponent implements SplashComponent {
  public Provider<ApiManager> configProvider;
  public Provider<CacheServiceHolder> serviceProvider;
  public Provider<MainPresenter> apiProvider;
  public Provider<SplashContract.SplashModel> repositoryProvider;
  public Provider<SplashContract.SplashView> viewProvider;
  public Provider<LifecycleProvider> userProvider;
  public Provider<SplashPresenter> presenterProvider;
  public MembersInjector<SplashActivity> injector;

  public DaggerSplashComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters: each provider is passed the fields set above it, so moving one below its user
    // would hand that user a null.
    this.configProvider = new ApiManagerFactory(this, builder);
    this.serviceProvider = new ServiceProvider_Factory(this, builder);
    // MainPresenter is cached here and then handed out by SplashModule.provideModel as the
    // SplashModel, so the model is one object per component.
    this.apiProvider =
        DoubleCheck.provider(MainPresenter_Factory.create(MembersInjectors.noOp(), configProvider, serviceProvider));
    this.repositoryProvider =
        DoubleCheck.provider(SplashModule_ModelFactory.create(Builder.getSplashModule(builder), apiProvider));
    this.viewProvider = DoubleCheck.provider(SplashModule_ViewFactory.create(Builder.getSplashModule(builder)));
    // Not cached, so each call asks the AppComponent again; since presenterProvider is cached, the
    // presenter asks only once.
    this.userProvider = new LifecycleProviderFactory(this, builder);
    this.presenterProvider =
        DoubleCheck.provider(
            SplashPresenter_Factory.create(MembersInjectors.noOp(), repositoryProvider, viewProvider, userProvider));
    // The injector draws from the cached presenterProvider, so injecting twice assigns the same
    // SplashPresenter.
    this.injector = SplashActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    // A null activity is rejected by the injector with a NullPointerException.
    injector.injectMembers(splashActivity);
  }

  /**
   * Both setters reject null at once; build() then rejects any setter that was never called,
   * naming the missing type in an IllegalStateException.
   */
  public static final class Builder {
    public SplashModule splashModule;
    public AppComponent appComponent;

    public Builder() {}

    /**
     * Static accessors let the factories in this package read the builder's fields while
     * initialize() runs.
     */
    public static AppComponent getAppComponent(Builder builder) {
      return builder.appComponent;
    }

    public static SplashModule getSplashModule(Builder builder) {
      return builder.splashModule;
    }

    public SplashComponent build() {
      if (splashModule == null) {
        throw new IllegalStateException(SplashModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashComponent(this);
    }

    public Builder splashModule(SplashModule splashModule) {
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
