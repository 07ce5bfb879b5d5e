/*
 * Dagger factory for the coupon model. Each get() takes a value from the CouponModelImpl provider,
 * passes it through OwnerModule.provideViewContract and rejects a null result with
 * NullPointerException.
 */
package owner;

import app.coupon2.CouponContract;
import app.coupon2.CouponModelImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponModelProvider implements Factory<CouponContract.CouponModel> {
  public final OwnerModule module;
  public final Provider<CouponModelImpl> provider;

  public CouponModelProvider(OwnerModule module, Provider<CouponModelImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * Nothing is cached here, so whether callers share one model depends on the provider passed in.
   */
  @Override public CouponContract.CouponModel get() {  
    return Preconditions.<CouponContract.CouponModel>checkNotNull(
        module.provideViewContract(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CouponContract.CouponModel> create(OwnerModule module, Provider<CouponModelImpl> provider) {
    return new CouponModelProvider(module, provider);
  }
}
