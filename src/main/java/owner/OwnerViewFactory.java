/*
 * Dagger factory that returns the view stored in the module on each get call. It fails with a
 * NullPointerException if that view is null. create only wraps the constructor.
 */
package owner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OwnerViewFactory implements Factory<OwnerContract.OwnerView> {
  public final ActivityPresenterModule module;

  public OwnerViewFactory(ActivityPresenterModule module) {
    this.module = module;
  }

  @Override public OwnerContract.OwnerView get() {
    OwnerContract.OwnerView view = module.provideView();
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }

  public static Factory<OwnerContract.OwnerView> create(ActivityPresenterModule module) {
    return new OwnerViewFactory(module);
  }
}
