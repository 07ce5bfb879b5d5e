/*
 * Dagger factory for the contract Model. Each get call pulls a fresh CouponsPresenter from the
 * provider and passes it through the module. A null result is rejected, because the provides
 * method is not marked nullable.
 */
package app.coupons.get;

import app.coupon.CouponsPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the contract Model by passing a CouponsPresenter from dataProvider through
 * module.provideModel.
 */
public final class ModelFactory implements Factory<GetCouponsContract.Model> {
  public final GetCouponsModule module;
  public final Provider<CouponsPresenter> dataProvider;

  public ModelFactory(GetCouponsModule module, Provider<CouponsPresenter> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  public static Factory<GetCouponsContract.Model> create(GetCouponsModule module,
      Provider<CouponsPresenter> dataProvider) {
    return new ModelFactory(module, dataProvider);
  }

  @Override
  public GetCouponsContract.Model get() {
    // dataProvider.get() runs on every call, so whether instances are shared depends on that
    // provider's scope.
    GetCouponsContract.Model model = module.provideModel(dataProvider.get());
    // Throws with this message instead of returning null to the caller.
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }
}
