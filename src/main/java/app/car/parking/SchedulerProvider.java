package app.car.parking;

import app.di2.AppComponent;

import lifecycle.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the LifecycleProvider that the parent AppComponent returns from getLifecycleProvider; the
 * AppComponent is read from the builder at construction.
 */
public class SchedulerProvider implements Factory<LifecycleProvider> {
  public final ParkingLotComponent component;
  public final ParkingLotComponent.Builder builder;

  public final AppComponent dependency;

  public SchedulerProvider(ParkingLotComponent component, ParkingLotComponent.Builder builder) {
    this.component = component;
    this.builder = builder;
    this.dependency = ParkingLotComponent.Builder.getAppComponent(builder);
  }

  @Override
  public LifecycleProvider get() {
    LifecycleProvider instance = dependency.getLifecycleProvider();
    // Nothing is cached here, so each get asks the parent again; a null result throws immediately.
    return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
  }
}
