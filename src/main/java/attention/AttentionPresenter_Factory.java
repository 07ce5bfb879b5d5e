/*
 * Builds a new AttentionPresenter on each get. It draws the model, view and lifecycle provider
 * from their providers, then runs the members injector on the new instance. The constructor must
 * run first, because member injection needs an existing object.
 */
package attention;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AttentionPresenter_Factory implements dagger.internal.Factory<AttentionPresenter> {
  public final dagger.MembersInjector<AttentionPresenter> membersInjector;
  public final Provider<AttentionContract.AttentionModel> modelProvider;
  public final Provider<AttentionContract.AttentionView> viewProvider;
  public final Provider<lifecycle.LifecycleProvider> lifecycleProvider;

  public AttentionPresenter_Factory(
      dagger.MembersInjector<AttentionPresenter> membersInjector, 
      Provider<AttentionContract.AttentionModel> modelProvider, 
      Provider<AttentionContract.AttentionView> viewProvider, 
      Provider<lifecycle.LifecycleProvider> lifecycleProvider) {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public AttentionPresenter get() {
    // Each provider's get is called once per presenter. Whether repeated calls return the same
    // model or view depends on how those providers are scoped.
    AttentionPresenter presenter = new AttentionPresenter(modelProvider.get(), viewProvider.get(), lifecycleProvider.get());
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  public static dagger.internal.Factory<AttentionPresenter> create(
      dagger.MembersInjector<AttentionPresenter> membersInjector, 
      Provider<AttentionContract.AttentionModel> modelProvider, 
      Provider<AttentionContract.AttentionView> viewProvider, 
      Provider<lifecycle.LifecycleProvider> lifecycleProvider) {
    // Static creator that takes the same four arguments as the constructor.
    return new AttentionPresenter_Factory(membersInjector, modelProvider, viewProvider, lifecycleProvider);
  }
}
