/*
 * Supplies RefundPayApi by passing a Retrofit from the provider to
 * ServiceModule.provideRefundPayApi. The constructor and create() only store the two.
 */
package app.di;

import app.api.RefundPayApi;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class ProvideRefundPayApiFactory implements Factory<RefundPayApi> {
  public final ServiceModule module;
  public final Provider<Retrofit> provider;

  public ProvideRefundPayApiFactory(ServiceModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * Calls the provider and module anew on every get() and keeps nothing. A null result throws
   * NullPointerException with the fixed message.
   */
  @Override public RefundPayApi get() {
    return Preconditions.checkNotNull(module.provideRefundPayApi(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RefundPayApi> create(ServiceModule module, Provider<Retrofit> provider) {
    return new ProvideRefundPayApiFactory(module, provider);
  }
}
