package app.coupons.get;

import og.d_2;
import og.i_2;

/**
 * Supplies the view held by GetCouponsModule.
 */
public final class ViewFactory implements d_2<GetCouponsContract.ContractView> {
  public final GetCouponsModule module;

  public ViewFactory(GetCouponsModule module) {
    this.module = module;
  }

  public static d_2<GetCouponsContract.ContractView> create(GetCouponsModule module) {
    return new ViewFactory(module);
  }

  @Override
  public GetCouponsContract.ContractView get() {
    // The module returns the same view instance every time.
    GetCouponsContract.ContractView view = module.provideView();
    i_2.a(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
