/*
 * Injects the DeliveryAddressPresenter into a DeliveryEditFragment by passing the presenter
 * provider to FragmentInjector.injectPresenter.
 */
package app.deliveryaddress;

import dagger.MembersInjector;

import com.beltatro.android_m.vp.setting.deliveryaddress.DeliveryEditFragment;

import di.FragmentInjector;

import javax.inject.Provider;

public final class DeliveryEditMembersInjector implements MembersInjector<DeliveryEditFragment> {
  public final Provider<DeliveryAddressPresenter> provider;

  public DeliveryEditMembersInjector(Provider<DeliveryAddressPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<DeliveryEditFragment> create(Provider<DeliveryAddressPresenter> presenterProvider) {
    return new DeliveryEditMembersInjector(presenterProvider);
  }


  @Override public void injectMembers(DeliveryEditFragment instance) {
    // A null fragment fails here with a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed rather than a presenter, so FragmentInjector decides when
    // get() is called.
    FragmentInjector.injectPresenter(instance, provider );
  }

}
