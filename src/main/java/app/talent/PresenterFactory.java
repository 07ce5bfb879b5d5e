/*
 * Builds an InvitationPresenter in two steps: constructor injection of the model, view and
 * lifecycle provider from their providers, then member injection, which sets service.
 * DaggerTalentComponent wraps this factory in DoubleCheck, so get() runs once per component.
 */
package app.talent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import lifecycle.LifecycleProvider;

public final class PresenterFactory implements Factory<InvitationPresenter> {
  public final MembersInjector<InvitationPresenter> presenterInjector;

  public final Provider<TalentContract.TalentModel> modelProvider;

  public final Provider<TalentContract.TalentView> viewProvider;

  public final Provider<LifecycleProvider> lifecycleProvider;

  public PresenterFactory(
      MembersInjector<InvitationPresenter> presenterInjector,
      Provider<TalentContract.TalentModel> modelProvider,
      Provider<TalentContract.TalentView> viewProvider,
      Provider<LifecycleProvider> lifecycleProvider) {

    this.presenterInjector = presenterInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public InvitationPresenter get() {
    // Each provider is read on every call. In DaggerTalentComponent the model and view providers
    // are cached, while the lifecycle provider asks the app component again.
    InvitationPresenter instance = new InvitationPresenter(modelProvider.get(), viewProvider.get(), lifecycleProvider.get());
    // This runs after construction because it writes service on the finished instance.
    MembersInjectors.injectMembers(presenterInjector, instance);
    return instance;
  }

  public static Factory<InvitationPresenter> create(
      MembersInjector<InvitationPresenter> presenterInjector,
      Provider<TalentContract.TalentModel> modelProvider,
      Provider<TalentContract.TalentView> viewProvider,
      Provider<LifecycleProvider> lifecycleProvider) {
    return new PresenterFactory(presenterInjector, modelProvider, viewProvider, lifecycleProvider);
  }
}
