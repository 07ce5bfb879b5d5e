/*
 * Dagger module that exposes the view given at construction and binds CouponsPresenter as the
 * contract Model, both scoped to the activity.
 */
package app.coupons.get;

import app.coupon.CouponsPresenter;

import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class GetCouponsModule {

  public final GetCouponsContract.ContractView view;

  public GetCouponsModule(GetCouponsContract.ContractView view) {
    this.view = view;
  }


  /**
   * Returns the same view instance given to the constructor on every call; ViewFactory rejects a
   * null one.
   */
  @ActivityScope
  @Provides
  public GetCouponsContract.ContractView provideView() {
    return view;
  }

  /**
   * Binds CouponsPresenter as the contract's Model type.
   */
  @ActivityScope
  @Provides
  public GetCouponsContract.Model provideModel(CouponsPresenter model) {
    return model;
  }
}
