/*
 * Injects a PaymentActivity's members for Dagger by handing the activity and the presenter
 * provider to InjectionHelper.inject. A null activity is rejected with a NullPointerException
 * before anything is injected. create only wraps the provider in a new injector.
 */
package app.belnoro;

import com.beltatro.android_m.vp.car.payment.PaymentActivity;

import di.InjectionHelper;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentActivity_MembersInjector implements MembersInjector<PaymentActivity> {
  public final Provider<PaymentPresenter> presenterProvider;

  public PaymentActivity_MembersInjector(Provider<PaymentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentActivity> create(Provider<PaymentPresenter> presenterProvider) {  
      return new PaymentActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PaymentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InjectionHelper.inject(instance, presenterProvider);
  }
}
