/*
 * Supplies CouponApi by taking a Retrofit from the provider and passing it to
 * ServiceModule.provideCouponApi. The constructor and create() only store the two.
 */
package app.di;

import app.api.CouponApi;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class ProvideCouponApiFactory implements Factory<CouponApi> {
  public final ServiceModule module;
  public final Provider<Retrofit> provider;

  public ProvideCouponApiFactory(ServiceModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * Each call asks the provider and the module again, and nothing is kept here. A null from the
   * module becomes a NullPointerException with the fixed message.
   */
  @Override public CouponApi get() {
    return Preconditions.checkNotNull(module.provideCouponApi(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CouponApi> create(ServiceModule module, Provider<Retrofit> provider) {
    return new ProvideCouponApiFactory(module, provider);
  }
}
