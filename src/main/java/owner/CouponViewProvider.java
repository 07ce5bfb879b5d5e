/*
 * Dagger factory that hands out the coupon view stored in OwnerModule. It fails with
 * NullPointerException whenever the module holds null, for example when the module was built with
 * a null view.
 */
package owner;

import app.coupon2.CouponContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponViewProvider implements Factory<CouponContract.CouponView> {
  public final OwnerModule module;

  public CouponViewProvider(OwnerModule module) {
    this.module = module;
  }

  @Override public CouponContract.CouponView get() {  
    return Preconditions.<CouponContract.CouponView>checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CouponContract.CouponView> create(OwnerModule module) {
    return new CouponViewProvider(module);
  }
}
