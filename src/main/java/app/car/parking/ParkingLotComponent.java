/*
 * Wires the parking-lot screen's object graph. Builder collects a ParkingLotModule and an
 * AppComponent, and build checks both before constructing the component. initialize then creates
 * the providers in dependency order. ApiManager, CacheServiceHolder and LifecycleProvider come
 * from the AppComponent. GroupCarPresenter, the model, the view and the presenter are each wrapped
 * in DoubleCheck, so one instance of each is reused per component. inject fills the activity
 * through ParkingLotMembersInjector.
 */
package app.car.parking;

import app.api.ApiManager;
import app.di2.AppComponent;
import app.injection.CacheServiceHolder;
import app.presenter.GroupCarPresenter;
import app.presenter.GroupCarPresenter_Factory;

import com.beltatro.android_m.vp.car.main.ParkingLotActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lifecycle.LifecycleProvider;

import contract.ParkingContract;

public final class ParkingLotComponent implements ParkingLotInjector {
  public Provider<CacheServiceHolder> repositoryProvider;
  public Provider<ApiManager> apiServiceProvider;
  public Provider<GroupCarPresenter> parkingModelProvider;
  public Provider<ParkingContract.Model> parkingModuleModelProvider;
  public Provider<ParkingContract.View> parkingModuleViewProvider;
  public Provider<LifecycleProvider> schedulerProvider;
  public Provider<ParkingLotPresenter> presenterProvider;
  public MembersInjector<ParkingLotActivity> membersInjector;

  public ParkingLotComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each factory below captures the provider fields at the moment it is created, so these
    // assignments must come first; reordering them would hand a null provider to a factory.
    this.apiServiceProvider = new ApiServiceProvider(this, builder);
    this.repositoryProvider = new RepositoryProvider(this, builder);
    // DoubleCheck.provider memoizes the result: the first get() builds the GroupCarPresenter from
    // the API and cache providers, and every later get() returns that same instance.
    this.parkingModelProvider =
        DoubleCheck.provider(
            GroupCarPresenter_Factory.create(
                MembersInjectors.noOp(), apiServiceProvider, repositoryProvider));
    this.parkingModuleModelProvider =
        DoubleCheck.provider(
            ParkingLotModelProvider.create(
                Builder.getParkingLotModule(builder), parkingModelProvider));
    this.parkingModuleViewProvider =
        DoubleCheck.provider(
            ParkingLotViewProvider.create(Builder.getParkingLotModule(builder)));
    // Not wrapped in DoubleCheck, so each get() asks the AppComponent again for the
    // LifecycleProvider.
    this.schedulerProvider = new SchedulerProvider(this, builder);
    this.presenterProvider =
        DoubleCheck.provider(
            ParkingLotPresenterFactory.create(
                MembersInjectors.noOp(),
                parkingModuleModelProvider,
                parkingModuleViewProvider,
                schedulerProvider));
    // The activity receives its presenter through this provider, which is the same memoized
    // presenter that the rest of the graph uses.
    this.membersInjector = ParkingLotMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(ParkingLotActivity activity) {
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    public ParkingLotModule parkingLotModule;

    public AppComponent appComponent;

    public Builder() {
    }

    /**
     * Both modules are required. A missing one fails here with IllegalStateException naming its
     * class, before any provider is created.
     */
    public ParkingLotInjector build() {
      if (parkingLotModule == null) {
        throw new IllegalStateException(ParkingLotModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ParkingLotComponent(this);
    }

    public Builder parkingLotModule(ParkingLotModule parkingLotModule) {
      // checkNotNull rejects null at set time with NullPointerException, so build only ever sees
      // an unset field, never an explicit null.
      this.parkingLotModule = Preconditions.checkNotNull(parkingLotModule);
      return this;
    }

    /**
     * Despite its name, this only stores the AppComponent; the providers read it later through
     * getAppComponent.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Static accessors that ApiServiceProvider, RepositoryProvider, SchedulerProvider and
     * initialize use to read the builder's fields.
     */
    public static AppComponent getAppComponent(Builder builder) {
      return builder.appComponent;
    }

    public static ParkingLotModule getParkingLotModule(Builder builder) {
      return builder.parkingLotModule;
    }
  }
}
