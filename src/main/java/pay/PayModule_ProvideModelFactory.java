/*
 * Produces the pay model by passing the OrderPresenter from its provider to
 * PayModule.provideModel, so the model is that same presenter object.
 */
package pay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.presenter.OrderPresenter;

public final class PayModule_ProvideModelFactory implements Factory<PayContract.Model> {
  public final PayModule module;

  public final Provider<OrderPresenter> presenterProvider;

  public PayModule_ProvideModelFactory(
      PayModule module, Provider<OrderPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PayContract.Model get() {
    // Each get fetches the presenter first. DaggerPayComponent wraps this factory in DoubleCheck,
    // so that happens once per component, and a null model throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideModel(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayContract.Model> create(
      PayModule module, Provider<OrderPresenter> presenterProvider) {
    return new PayModule_ProvideModelFactory(module, presenterProvider);
  }
}
