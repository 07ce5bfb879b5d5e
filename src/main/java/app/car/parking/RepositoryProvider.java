package app.car.parking;

import app.di2.AppComponent;
import app.injection.CacheServiceHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the CacheServiceHolder that the parent AppComponent returns from getCacheServiceHolder; the
 * AppComponent is read from the builder at construction.
 */
public class RepositoryProvider implements Factory<CacheServiceHolder> {
  public final ParkingLotComponent component;
  public final ParkingLotComponent.Builder builder;

  public final AppComponent dependency;

  public RepositoryProvider(ParkingLotComponent component, ParkingLotComponent.Builder builder) {
    this.component = component;
    this.builder = builder;
    this.dependency = ParkingLotComponent.Builder.getAppComponent(builder);
  }

  @Override
  public CacheServiceHolder get() {
    CacheServiceHolder instance = dependency.getCacheServiceHolder();
    // Nothing is cached here, so each get asks the parent again; a null result throws immediately.
    return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
  }
}
