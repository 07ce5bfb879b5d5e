package solnenor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import contract.PlateNumberContract;

public final class SolneNorNumberViewFactory implements Factory<PlateNumberContract.View2> {
  public final SolneNorNumberModule module;

  public SolneNorNumberViewFactory(SolneNorNumberModule module) {
    this.module = module;
  }

  public static Factory<PlateNumberContract.View2> create(SolneNorNumberModule module) {
    return new SolneNorNumberViewFactory(module);
  }

  @Override
  public PlateNumberContract.View2 get() {
    // This returns the view stored in the module, so a null passed to the module constructor fails
    // here.
    PlateNumberContract.View2 result = module.provideView();
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
