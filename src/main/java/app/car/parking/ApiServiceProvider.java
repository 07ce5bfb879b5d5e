/*
 * Supplies the ApiManager held by the parent AppComponent to the parking-lot graph. The
 * AppComponent is read from the builder once, in the constructor. Each get() asks it again and
 * throws NullPointerException if it returns null.
 */
package app.car.parking;

import app.api.ApiManager;
import app.di2.AppComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public class ApiServiceProvider implements Factory<ApiManager> {
  public final ParkingLotComponent component;
  public final ParkingLotComponent.Builder builder;

  public final AppComponent dependency;

  public ApiServiceProvider(ParkingLotComponent component, ParkingLotComponent.Builder builder) {
    this.component = component;
    this.builder = builder;
    this.dependency = ParkingLotComponent.Builder.getAppComponent(builder);
  }

  @Override
  public ApiManager get() {
    ApiManager instance = dependency.getApiManager();
    return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
  }
}
