package app.belnoro;

import dagger.MembersInjector;

import app.contract.PaymentContract;

import dagger.internal.MembersInjectors;

import lifecycle.LifecycleProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new presenter on every get call.
 */
public final class PaymentPresenter_Factory implements Factory<PaymentPresenter> {
  public final MembersInjector<PaymentPresenter> membersInjector;
  /**
   * Despite its name, this provides the Model passed to the constructor.
   */
  public final Provider<PaymentContract.Model> presenterProvider;
  public final Provider<PaymentContract.View> viewProvider;
  public final Provider<LifecycleProvider> lifecycleProviderProvider;

  public PaymentPresenter_Factory(MembersInjector<PaymentPresenter> membersInjector, Provider<PaymentContract.Model> presenterProvider, Provider<PaymentContract.View> viewProvider, Provider<LifecycleProvider> lifecycleProviderProvider) {
    this.membersInjector = membersInjector;
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.lifecycleProviderProvider = lifecycleProviderProvider;
  }

  @Override
  public PaymentPresenter get() {  
    PaymentPresenter instance = new PaymentPresenter(presenterProvider.get(), viewProvider.get(), lifecycleProviderProvider.get());
    // Runs after the constructor, so injected fields are not yet set while the constructor runs.
    MembersInjectors.injectMembers(membersInjector, instance);
    return instance;
  }

  public static Factory<PaymentPresenter> create(MembersInjector<PaymentPresenter> membersInjector, Provider<PaymentContract.Model> presenterProvider, Provider<PaymentContract.View> viewProvider, Provider<LifecycleProvider> lifecycleProviderProvider) {  
      return new PaymentPresenter_Factory(membersInjector, presenterProvider, viewProvider, lifecycleProviderProvider);
  }
}
