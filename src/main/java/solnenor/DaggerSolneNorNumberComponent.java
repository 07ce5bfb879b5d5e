/*
 * Builds the object graph for the plate-binding activity. The Builder collects a
 * SolneNorNumberModule, which holds the view, and an AppComponent, and build() rejects either one
 * missing. initialize then wires the providers in dependency order. ApiManager, CacheServiceHolder
 * and LifecycleProvider are fetched from the AppComponent on every request. GroupCarPresenter, the
 * contract model, the view and SolneNorNumberPresenter are wrapped in DoubleCheck, so each is
 * created once per component instance. inject hands the activity to a members injector that
 * supplies the shared presenter.
 */
package solnenor;

import app.api.ApiManager;
import app.di2.AppComponent;
import dagger.MembersInjector;
import app.injection.CacheServiceHolder;
import app.presenter.GroupCarPresenter;
import app.presenter.GroupCarPresenter_Factory;
import com.beltatro.android_m.vp.car.bind.SolneNorNumberActivity;
import dagger.internal.MembersInjectors;
import lifecycle.LifecycleProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import contract.PlateNumberContract;

public final class DaggerSolneNorNumberComponent implements SolneNorNumberComponent {
  public Provider<GroupCarPresenter> modelProvider;

  public Provider<PlateNumberContract.Model> bindModelProvider;

  public Provider<PlateNumberContract.View> viewProvider;

  public Provider<ApiManager> apiServiceProvider;

  public Provider<CacheServiceHolder> secondaryServiceProvider;

  public Provider<LifecycleProvider> repositoryProvider;

  public Provider<SolneNorNumberPresenter> presenterProvider;

  public MembersInjector<SolneNorNumberActivity> injector;

  public DaggerSolneNorNumberComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of these assignments matters: each factory captures the provider fields as they
   * stand when it is created. For example, modelProvider must be set before
   * SolneNorNumberModelFactory.create, or that factory would hold null and fail on its first get.
   */
  private void initialize(final Builder builder) {

    this.apiServiceProvider = new ServiceFactory(this, builder);

    this.secondaryServiceProvider = new SecondaryServiceFactory(this, builder);
    // GroupCarPresenter gets no member injection, only its two constructor providers; DoubleCheck
    // makes every model request share one instance.
    this.modelProvider = DoubleCheck.provider(GroupCarPresenter_Factory.create(
        MembersInjectors.noOp(), apiServiceProvider, secondaryServiceProvider));
    this.bindModelProvider =
        DoubleCheck.provider(SolneNorNumberModelFactory.create(Builder.getModule(builder), modelProvider));
    this.viewProvider =
        DoubleCheck.provider(SolneNorNumberViewFactory.create(Builder.getModule(builder)));
    this.repositoryProvider = new LifecycleProviderFactory(this, builder);

    // Every member of this graph that the presenter needs is assigned above, so the DoubleCheck
    // presenter is built lazily on first use and then reused.
    this.presenterProvider = DoubleCheck.provider(SolneNorNumberPresenterFactory.create(MembersInjectors.noOp(),
            bindModelProvider,
            viewProvider,
            repositoryProvider));
    this.injector = SolneNorNumberActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(SolneNorNumberActivity mActivity) {
    injector.injectMembers(mActivity);
  }

  public static final class Builder {
    public SolneNorNumberModule module;

    public AppComponent appComponent;

    public Builder() {
    }

    /**
     * Both checks run before construction because the factories read the module and AppComponent
     * from this builder while the component is being initialised.
     */
    public SolneNorNumberComponent build() {
      if (module == null) {
        throw new IllegalStateException(SolneNorNumberModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSolneNorNumberComponent(this);
    }

    public Builder module(SolneNorNumberModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Despite its name this only stores the AppComponent; it must be called before build() or
     * build throws IllegalStateException.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

        /**
         * Static accessors let the factories read the builder's state; they return whatever was
         * set, possibly null before build() validated it.
         */
        public static AppComponent getAppComponent(Builder builder){
            return builder.appComponent;
        }
        public static  SolneNorNumberModule getModule(Builder builder){
            return builder.module;
        }
  }
}
