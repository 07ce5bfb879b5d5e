/*
 * Fills a PayActivity's presenter from the given PayPresenter provider, which DaggerPayComponent
 * wires so that every call builds a new presenter.
 */
package pay;

import com.beltatro.android_m.vp.pay.PayActivity;

import di.InjectionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayActivity_MembersInjector implements MembersInjector<PayActivity> {
  public final Provider<PayPresenter> payPresenterProvider;

  public PayActivity_MembersInjector(Provider<PayPresenter> payPresenterProvider) {
    this.payPresenterProvider = payPresenterProvider;
  }

  public static MembersInjector<PayActivity> create(Provider<PayPresenter> payPresenterProvider) {
    return new PayActivity_MembersInjector(payPresenterProvider);
  }

  @Override
  public void injectMembers(PayActivity instance) {
    // A null activity fails fast with NullPointerException before InjectionHelper is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InjectionHelper.injectPresenter(instance, payPresenterProvider);
  }
}
