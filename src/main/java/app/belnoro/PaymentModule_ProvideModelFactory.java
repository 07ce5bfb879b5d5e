/*
 * Dagger factory for the payment Model: each get asks the presenter provider for a
 * GroupCarPresenter and passes it to PaymentModule.provideModel.
 */
package app.belnoro;

import app.contract.PaymentContract;

import app.presenter.GroupCarPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the Model through PaymentModule.provideModel. This factory does no caching itself.
 */
public final class PaymentModule_ProvideModelFactory implements Factory<PaymentContract.Model> {
  public final PaymentModule module;
  public final Provider<GroupCarPresenter> presenterProvider;

  public PaymentModule_ProvideModelFactory(PaymentModule module, Provider<GroupCarPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PaymentContract.Model get() {  
    // The provider is asked anew on every call, so whether the same GroupCarPresenter comes back
    // depends on that provider alone.
    PaymentContract.Model provided = module.provideModel(presenterProvider.get());
    // Fails with a NullPointerException carrying this message if the module returns null, because
    // provideModel is not marked Nullable.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<PaymentContract.Model> create(PaymentModule module, Provider<GroupCarPresenter> presenterProvider) {  
      return new PaymentModule_ProvideModelFactory(module, presenterProvider);
  }
}
