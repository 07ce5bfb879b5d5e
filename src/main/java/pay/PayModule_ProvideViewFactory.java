/*
 * Hands out the view held by PayModule and rejects null with NullPointerException;
 * DaggerPayComponent caches the result through DoubleCheck.
 */
package pay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayModule_ProvideViewFactory implements Factory<PayContract.View> {
  public final PayModule module;

  public PayModule_ProvideViewFactory(PayModule module) {
    this.module = module;
  }

  @Override
  public PayContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayContract.View> create(PayModule module) {
    return new PayModule_ProvideViewFactory(module);
  }
}
