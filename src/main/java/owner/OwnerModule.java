/*
 * Dagger module that holds the coupon view given at construction and binds the coupon model
 * interface to CouponModelImpl. CouponViewProvider and CouponModelProvider call its two methods.
 */
package owner;

import app.coupon2.CouponContract;
import app.coupon2.CouponModelImpl;

import com.beltatro.commonlibrary.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class OwnerModule {

  public CouponContract.CouponView view;


  public OwnerModule(CouponContract.CouponView view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  public CouponContract.CouponView provideView(){
    return this.view;
  }

  @ActivityScope
  @Provides
  public CouponContract.CouponModel provideViewContract(CouponModelImpl model){
    return model;
  }

}
