/*
 * Dagger factory that returns the view held by the PaymentModule on each get. It fails with a
 * NullPointerException if that view is null, because provideView is not marked Nullable.
 */
package app.belnoro;

import app.contract.PaymentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentModule_ProvideViewFactory implements Factory<PaymentContract.View> {
  public final PaymentModule module;

  public PaymentModule_ProvideViewFactory(PaymentModule module) {
    this.module = module;
  }

  @Override
  public PaymentContract.View get() {  
    PaymentContract.View provided = module.provideView();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<PaymentContract.View> create(PaymentModule module) {  
      return new PaymentModule_ProvideViewFactory(module);
  }
}
