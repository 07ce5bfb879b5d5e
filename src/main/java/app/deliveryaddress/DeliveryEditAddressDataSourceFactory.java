/*
 * Turns an AddressPresenter into the address data source by passing it to the module's
 * provideAddressDataSource, which returns that presenter itself.
 */
package app.deliveryaddress;

import app.presenter.AddressPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import contract.AddressContract;

public final class DeliveryEditAddressDataSourceFactory implements Factory<AddressContract.AddressDataSource> {
  public final DeliveryEditModule module;
  /**
   * The presenter is read on every get(). In the component this is the DoubleCheck-wrapped
   * provider, so repeated calls receive one instance.
   */
  public final Provider<AddressPresenter> provider;

  public DeliveryEditAddressDataSourceFactory(DeliveryEditModule module, Provider<AddressPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static Factory<AddressContract.AddressDataSource> create(DeliveryEditModule module, Provider<AddressPresenter> presenterProvider) {
    return new DeliveryEditAddressDataSourceFactory(module, presenterProvider);
  }

  /**
   * A null result from the module is rejected with a NullPointerException carrying the message
   * below.
   */
  @Override
  public AddressContract.AddressDataSource get() {
    return Preconditions.checkNotNull(
        module.provideAddressDataSource(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
