/*
 * Builds OwnerPresenter for Dagger. get() takes the model, view and lifecycle provider from their
 * providers, calls the @Inject constructor, then runs the members injector to fill the repository
 * fields. DaggerOwnerComponent wraps this factory in DoubleCheck, so get() runs once per
 * component.
 */
package owner;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import lifecycle.LifecycleProvider;

public final class OwnerPresenterFactory implements Factory<OwnerPresenter> {
  public final MembersInjector<OwnerPresenter> membersInjector;
  public final Provider<OwnerContract.OwnerModel> modelProvider;
  public final Provider<OwnerContract.OwnerView> viewProvider;
  public final Provider<LifecycleProvider> lifecycleProvider;

  public OwnerPresenterFactory(
      MembersInjector<OwnerPresenter> membersInjector,
      Provider<OwnerContract.OwnerModel> modelProvider,
      Provider<OwnerContract.OwnerView> viewProvider,
      Provider<LifecycleProvider> lifecycleProvider) {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public OwnerPresenter get() {
    // Constructor first, fields second, so the repositories are null while the constructor runs.
    // injectMembers returns the same instance it was given.
    return MembersInjectors.injectMembers(
        membersInjector,
        new OwnerPresenter(
            modelProvider.get(),
            viewProvider.get(),

            lifecycleProvider.get()));
  }

  public static Factory<OwnerPresenter> create(
      MembersInjector<OwnerPresenter> membersInjector,
      Provider<OwnerContract.OwnerModel> modelProvider,
      Provider<OwnerContract.OwnerView> viewProvider,
      Provider<LifecycleProvider> lifecycleProvider) {
    return new OwnerPresenterFactory(membersInjector, modelProvider, viewProvider, lifecycleProvider);
  }
}
