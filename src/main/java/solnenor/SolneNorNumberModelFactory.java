/*
 * On each get, takes a GroupCarPresenter from its provider, passes it to module.provideModel, and
 * rejects a null result. The component wraps this factory in DoubleCheck, so this runs once per
 * component.
 */
package solnenor;

import app.presenter.GroupCarPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import contract.PlateNumberContract;

public final class SolneNorNumberModelFactory implements Factory<PlateNumberContract.Model> {
  public final SolneNorNumberModule module;
  public final Provider<GroupCarPresenter> modelProvider;

  public SolneNorNumberModelFactory(SolneNorNumberModule module,
      Provider<GroupCarPresenter> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static Factory<PlateNumberContract.Model> create(SolneNorNumberModule module,
      Provider<GroupCarPresenter> modelProvider) {
    return new SolneNorNumberModelFactory(module, modelProvider);
  }

  @Override
  public PlateNumberContract.Model get() {
    // Calling modelProvider.get() here builds the GroupCarPresenter on first use, pulling
    // ApiManager and CacheServiceHolder from the AppComponent.
    PlateNumberContract.Model result = module.provideModel(modelProvider.get());
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
