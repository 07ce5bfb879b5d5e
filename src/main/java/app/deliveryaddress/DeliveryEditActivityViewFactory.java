/*
 * Hands the module's activity view to the component as an AddressContract.AddressView. The
 * component wraps this factory in DoubleCheck, so the view is read once.
 */
package app.deliveryaddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import contract.AddressContract;

public final class DeliveryEditActivityViewFactory implements Factory<AddressContract.AddressView> {
  public final DeliveryEditModule module;

  public DeliveryEditActivityViewFactory(DeliveryEditModule module) {
    this.module = module;
  }

  public static Factory<AddressContract.AddressView> create(DeliveryEditModule module) {
    return new DeliveryEditActivityViewFactory(module);
  }
  /**
   * Throws a NullPointerException with the message below when setActivityView was never called on
   * the module, since activityView then stays null.
   */
  @Override
  public AddressContract.AddressView get() {
    return Preconditions.checkNotNull(
        module.provideActivityView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
