package app.coupons.get;

import app.coupon.CouponsPresenter;

import javax.inject.Provider;

import og.d_2;
import og.i_2;

/**
 * Provides the contract Presenter by passing a CouponsPresenter from dataProvider through
 * module.provideModel.
 */
public final class ModelFactory implements d_2<GetCouponsContract.Presenter> {
  public final GetCouponsModule module;
  public final Provider<CouponsPresenter> dataProvider;

  public ModelFactory(GetCouponsModule module, Provider<CouponsPresenter> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  public static d_2<GetCouponsContract.Presenter> create(GetCouponsModule module,
      Provider<CouponsPresenter> dataProvider) {
    return new ModelFactory(module, dataProvider);
  }

  @Override
  public GetCouponsContract.Presenter get() {
    // dataProvider.get() runs on every get(); scoping, if any, is left to whoever wraps this
    // factory.
    GetCouponsContract.Presenter model = module.provideModel(dataProvider.get());
    i_2.a(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }
}
