/*
 * Dagger factory that returns the module's view and fails when that view is null. Each get call
 * goes through GetCouponsModule.provideView, so every call returns the instance held by the
 * module.
 */
package app.coupons.get;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewFactory implements Factory<GetCouponsContract.ContractView> {
  public final GetCouponsModule module;

  public ViewFactory(GetCouponsModule module) {
    this.module = module;
  }

  public static Factory<GetCouponsContract.ContractView> create(GetCouponsModule module) {
    return new ViewFactory(module);
  }

  @Override
  public GetCouponsContract.ContractView get() {
    GetCouponsContract.ContractView view = module.provideView();
    // Throws with this message instead of handing a null view to the presenter injector.
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
