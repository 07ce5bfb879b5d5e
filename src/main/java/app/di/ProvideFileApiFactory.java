/*
 * Supplies FileApi by passing a Retrofit from the provider to ServiceModule.provideFileApi. The
 * constructor and create() only store the two.
 */
package app.di;

import app.api.FileApi;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class ProvideFileApiFactory implements Factory<FileApi> {
  public final ServiceModule module;
  public final Provider<Retrofit> provider;

  public ProvideFileApiFactory(ServiceModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * Calls the provider and module anew on every get() without caching. A null result throws
   * NullPointerException with the fixed message.
   */
  @Override public FileApi get() {
    return Preconditions.checkNotNull(module.provideFileApi(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FileApi> create(ServiceModule module, Provider<Retrofit> provider) {
    return new ProvideFileApiFactory(module, provider);
  }
}
