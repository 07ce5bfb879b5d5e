/*
 * Turns the UserPresenter into the delivery-edit model through the module's provideDeliveryModel,
 * which returns the presenter itself.
 */
package app.deliveryaddress;

import app.presenter.UserPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliveryEditModelFactory implements Factory<DeliveryEditContract.DeliveryEditModel> {
  public final DeliveryEditModule module;
  /**
   * In the component this is the DoubleCheck-wrapped UserPresenter provider, so every get() here
   * sees the same presenter.
   */
  public final Provider<UserPresenter> provider;

  public DeliveryEditModelFactory(DeliveryEditModule module, Provider<UserPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static Factory<DeliveryEditContract.DeliveryEditModel> create(DeliveryEditModule module, Provider<UserPresenter> presenterProvider) {
    return new DeliveryEditModelFactory(module, presenterProvider);
  }
  @Override
  public DeliveryEditContract.DeliveryEditModel get() {
    return Preconditions.checkNotNull(
        module.provideDeliveryModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
