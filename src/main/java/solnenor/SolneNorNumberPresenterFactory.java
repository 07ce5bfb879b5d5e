/*
 * Creates the plate-binding presenter. Each get constructs a new SolneNorNumberPresenter from the
 * model, view and LifecycleProvider providers, then runs the members injector on it. The component
 * passes a no-op injector and wraps this factory in DoubleCheck, so in practice one presenter is
 * built per component.
 */
package solnenor;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import lifecycle.LifecycleProvider;
import dagger.internal.Factory;

import javax.inject.Provider;

import contract.PlateNumberContract;

public final class SolneNorNumberPresenterFactory implements Factory<SolneNorNumberPresenter> {
  /**
   * Applied after construction; the component passes MembersInjectors.noOp(), so nothing beyond
   * the constructor arguments is set.
   */
  public final MembersInjector<SolneNorNumberPresenter> membersInjector;

  public final Provider<PlateNumberContract.Model> modelProvider;

  public final Provider<PlateNumberContract.View> viewProvider;

  public final Provider<LifecycleProvider> repositoryProvider;

  public SolneNorNumberPresenterFactory(
      MembersInjector<SolneNorNumberPresenter> membersInjector,
      Provider<PlateNumberContract.Model> modelProvider,
      Provider<PlateNumberContract.View> viewProvider,
      Provider<LifecycleProvider> repositoryProvider) {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static Factory<SolneNorNumberPresenter> create(
      MembersInjector<SolneNorNumberPresenter> membersInjector,
      Provider<PlateNumberContract.Model> modelProvider,
      Provider<PlateNumberContract.View> viewProvider,
      Provider<LifecycleProvider> repositoryProvider) {
    return new SolneNorNumberPresenterFactory(
        membersInjector, modelProvider, viewProvider, repositoryProvider);
  }

  @Override
  public SolneNorNumberPresenter get() {
    // The providers are called in argument order. The model and view providers are
    // DoubleCheck-wrapped, so they return the component's single instances. The lifecycle provider
    // asks the AppComponent each time.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SolneNorNumberPresenter(modelProvider.get(), viewProvider.get(), repositoryProvider.get()));
  }
}
