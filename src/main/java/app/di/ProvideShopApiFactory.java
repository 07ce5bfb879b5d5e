/*
 * Supplies ShopApi by passing a Retrofit from the provider to ServiceModule.provideShopApi. The
 * constructor and create() only store the two.
 */
package app.di;

import app.api.ShopApi;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class ProvideShopApiFactory implements Factory<ShopApi> {
  public final ServiceModule module;
  public final Provider<Retrofit> provider;

  public ProvideShopApiFactory(ServiceModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * Calls the provider and module anew on every get() without caching. A null result throws
   * NullPointerException with the fixed message.
   */
  @Override public ShopApi get() {
    return Preconditions.checkNotNull(module.provideShopApi(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShopApi> create(ServiceModule module, Provider<Retrofit> provider) {
    return new ProvideShopApiFactory(module, provider);
  }
}
