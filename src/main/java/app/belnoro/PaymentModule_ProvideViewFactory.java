package app.belnoro;

import app.contract.PaymentTicketAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view given to the PaymentModule constructor.
 */
public final class PaymentModule_ProvideViewFactory implements Factory<PaymentTicketAdapter.View> {
  public final PaymentModule module;

  public PaymentModule_ProvideViewFactory(PaymentModule module) {
    this.module = module;
  }

  @Override
  public PaymentTicketAdapter.View get() {  
    PaymentTicketAdapter.View provided = module.provideView();
    // A module built with a null view fails on the first get call.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<PaymentTicketAdapter.View> create(PaymentModule module) {  
      return new PaymentModule_ProvideViewFactory(module);
  }
}
