/*
 * Hands the module's delivery view to the component as DeliveryEditView. The component wraps this
 * factory in DoubleCheck, so the view is read once.
 */
package app.deliveryaddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliveryEditDeliveryViewFactory implements Factory<DeliveryEditContract.DeliveryEditView> {
  public final DeliveryEditModule module;

  public DeliveryEditDeliveryViewFactory(DeliveryEditModule module) {
    this.module = module;
  }

  public static Factory<DeliveryEditContract.DeliveryEditView> create(DeliveryEditModule module) {
    return new DeliveryEditDeliveryViewFactory(module);
  }
  @Override
  public DeliveryEditContract.DeliveryEditView get() {
    return Preconditions.checkNotNull(
        module.provideDeliveryView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
