/*
 * On each get, returns the view held by the module and rejects null with NullPointerException. The
 * component wraps this factory in DoubleCheck, so the check runs once per component.
 */
package solnenor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import contract.PlateNumberContract;

public final class SolneNorNumberViewFactory implements Factory<PlateNumberContract.View> {
  public final SolneNorNumberModule module;

  public SolneNorNumberViewFactory(SolneNorNumberModule module) {
    this.module = module;
  }

  public static Factory<PlateNumberContract.View> create(SolneNorNumberModule module) {
    return new SolneNorNumberViewFactory(module);
  }

  @Override
  public PlateNumberContract.View get() {
    PlateNumberContract.View result = module.provideView();
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
