/*
 * Builds a PayPresenter from the model, view and lifecycle providers, then runs the given members
 * injector on it; DaggerPayComponent passes a no-op injector, so the constructor does all the
 * work.
 */
package pay;

import dagger.internal.MembersInjectors;

import dagger.MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import lifecycle.LifecycleProvider;

public final class PayPresenter_Factory implements Factory<PayPresenter> {
  public final MembersInjector<PayPresenter> membersInjector;
  public final Provider<PayContract.Model> modelProvider;
  public final Provider<PayContract.View> viewProvider;
  /**
   * Despite its name, it carries the LifecycleProvider that becomes the presenter's third
   * constructor argument.
   */
  public final Provider<LifecycleProvider> listenerProvider;

  public PayPresenter_Factory(
      MembersInjector<PayPresenter> membersInjector,
      Provider<PayContract.Model> modelProvider,
      Provider<PayContract.View> viewProvider,
      Provider<LifecycleProvider> listenerProvider) {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public PayPresenter get() {
    // No caching happens here: every get asks each provider and constructs a new presenter. The
    // model and view providers from DaggerPayComponent are DoubleCheck-wrapped, so the fresh
    // presenters still share one model and one view.
    return (PayPresenter)
        MembersInjectors.injectMembers(
            membersInjector,
            new PayPresenter(modelProvider.get(), viewProvider.get(), listenerProvider.get()));
  }

  public static Factory<PayPresenter> create(
      MembersInjector<PayPresenter> membersInjector,
      Provider<PayContract.Model> modelProvider,
      Provider<PayContract.View> viewProvider,
      Provider<LifecycleProvider> listenerProvider) {
    return new PayPresenter_Factory(membersInjector, modelProvider, viewProvider, listenerProvider);
  }
}
