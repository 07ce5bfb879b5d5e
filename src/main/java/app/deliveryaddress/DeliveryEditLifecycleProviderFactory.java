/*
 * Bridges the LifecycleProvider from the app component into this component. The component passes
 * it into the DeliveryAddressPresenter factory without DoubleCheck caching.
 */
package app.deliveryaddress;

import app.di2.AppComponent;

import lifecycle.LifecycleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public class DeliveryEditLifecycleProviderFactory implements Factory<LifecycleProvider> {
  public final DaggerDeliveryEditComponent component;
  public final AppComponent appComponent;
  public final DaggerDeliveryEditComponent.DaggerDeliveryEditComponentBuilder builder;

  public DeliveryEditLifecycleProviderFactory(DaggerDeliveryEditComponent component,
                                        DaggerDeliveryEditComponent.DaggerDeliveryEditComponentBuilder builder) {
    this.component = component;
    this.builder=builder;
    // The AppComponent is copied from the builder here, so it must be set on the builder before
    // this factory is built.
    this.appComponent = DaggerDeliveryEditComponent.DaggerDeliveryEditComponentBuilder.getAppComponent(builder);
  }

  @Override
  public LifecycleProvider get() {
    // Every get() asks getLifecycleProvider afresh, and a null result is rejected with this message.
    return Preconditions.checkNotNull(
        appComponent.getLifecycleProvider(), "Cannot return null from a non-@Nullable component method");
  }
}
