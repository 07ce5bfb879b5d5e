/*
 * Dagger factory that builds a new PaymentPresenter on every get. It takes a model, a view and a
 * lifecycle provider from their providers, calls the constructor, then runs the members injector
 * on the new instance. Nothing is cached in this class.
 */
package app.belnoro;

import dagger.MembersInjector;

import app.contract.PaymentContract;

import dagger.internal.MembersInjectors;

import lifecycle.LifecycleProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentPresenter_Factory implements Factory<PaymentPresenter> {
  public final MembersInjector<PaymentPresenter> membersInjector;
  public final Provider<PaymentContract.Model> modelProvider;
  public final Provider<PaymentContract.View> viewProvider;
  public final Provider<LifecycleProvider> lifecycleProviderProvider;

  public PaymentPresenter_Factory(MembersInjector<PaymentPresenter> membersInjector, Provider<PaymentContract.Model> modelProvider, Provider<PaymentContract.View> viewProvider, Provider<LifecycleProvider> lifecycleProviderProvider) {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.lifecycleProviderProvider = lifecycleProviderProvider;
  }

  @Override
  public PaymentPresenter get() {  
    // Each provider is asked once per call. Constructor injection runs before member injection, so
    // members injected afterwards are not yet set inside the constructor.
    PaymentPresenter instance = new PaymentPresenter(modelProvider.get(), viewProvider.get(), lifecycleProviderProvider.get());
    MembersInjectors.injectMembers(membersInjector, instance);
    return instance;
  }

  public static Factory<PaymentPresenter> create(MembersInjector<PaymentPresenter> membersInjector, Provider<PaymentContract.Model> modelProvider, Provider<PaymentContract.View> viewProvider, Provider<LifecycleProvider> lifecycleProviderProvider) {  
      return new PaymentPresenter_Factory(membersInjector, modelProvider, viewProvider, lifecycleProviderProvider);
  }
}
