/*
 * Bridges the ApiManager from the app component into this component. The AppComponent is read from
 * the builder once, in the constructor, and queried on each get().
 */
package app.deliveryaddress;

import app.api.ApiManager;

import app.di2.AppComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public class DeliveryEditApiManagerFactory implements Factory<ApiManager> {
  public final DaggerDeliveryEditComponent component;
  public final AppComponent appComponent;
  public final DaggerDeliveryEditComponent.DaggerDeliveryEditComponentBuilder builder;

  public DeliveryEditApiManagerFactory(DaggerDeliveryEditComponent component,
                                        DaggerDeliveryEditComponent.DaggerDeliveryEditComponentBuilder builder) {
    this.component = component;
    this.builder=builder;
    // The builder must already hold its AppComponent at this point, because the reference is
    // copied here. Setting it on the builder afterwards would not reach this factory.
    this.appComponent = DaggerDeliveryEditComponent.DaggerDeliveryEditComponentBuilder.getAppComponent(builder);
  }

  @Override
  public ApiManager get() {
    // Not cached here: every get() calls through to getApiManager on the app component.
    return Preconditions.checkNotNull(
        appComponent.getApiManager(), "Cannot return null from a non-@Nullable component method");
  }
}
