/*
 * Supplies OrderApi by passing a Retrofit from the provider to ServiceModule.provideOrderApi. The
 * constructor and create() only store the two.
 */
package app.di;

import app.api.OrderApi;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class ProvideOrderApiFactory implements Factory<OrderApi> {
  public final ServiceModule module;
  public final Provider<Retrofit> provider;

  public ProvideOrderApiFactory(ServiceModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * Calls the provider and module anew on every get() without caching. A null result throws
   * NullPointerException with the fixed message.
   */
  @Override public OrderApi get() {
    return Preconditions.checkNotNull(module.provideOrderApi(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderApi> create(ServiceModule module, Provider<Retrofit> provider) {
    return new ProvideOrderApiFactory(module, provider);
  }
}
