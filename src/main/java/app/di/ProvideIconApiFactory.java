/*
 * Supplies IconApi by passing a Retrofit from the provider to ServiceModule.provideIconApi. The
 * constructor and create() only store the two.
 */
package app.di;

import app.api.IconApi;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class ProvideIconApiFactory implements Factory<IconApi> {
  public final ServiceModule module;
  public final Provider<Retrofit> provider;

  public ProvideIconApiFactory(ServiceModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * Calls the provider and module anew on every get() without caching. A null result throws
   * NullPointerException with the fixed message.
   */
  @Override public IconApi get() {
    return Preconditions.checkNotNull(module.provideIconApi(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IconApi> create(ServiceModule module, Provider<Retrofit> provider) {
    return new ProvideIconApiFactory(module, provider);
  }
}
