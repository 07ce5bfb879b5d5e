/*
 * Bridges the CacheServiceHolder from the app component into this component. The AppComponent
 * reference is taken from the builder during construction, and get() asks it for the holder.
 */
package app.deliveryaddress;

import app.di2.AppComponent;

import app.injection.CacheServiceHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public class DeliveryEditCacheServiceHolderFactory implements Factory<CacheServiceHolder>{
  public final DaggerDeliveryEditComponent component;
  public final AppComponent appComponent;
  public final DaggerDeliveryEditComponent.DaggerDeliveryEditComponentBuilder builder;

  public DeliveryEditCacheServiceHolderFactory(DaggerDeliveryEditComponent component,
                              DaggerDeliveryEditComponent.DaggerDeliveryEditComponentBuilder builder) {
    this.component = component;
    this.builder=builder;
    // The builder's AppComponent is copied once here, so it must be set before this factory is
    // created. The component's initialize runs only after build() has checked it.
    this.appComponent = DaggerDeliveryEditComponent.DaggerDeliveryEditComponentBuilder.getAppComponent(builder);
  }

  @Override
  public CacheServiceHolder get() {
    // No caching in this provider: each get() calls getCacheServiceHolder again, and a null result is
    // rejected.
    return Preconditions.checkNotNull(
        appComponent.getCacheServiceHolder(), "Cannot return null from a non-@Nullable component method");
  }
}
