/*
 * Supplies GuideApi by passing a Retrofit from the provider to ServiceModule.provideGuideApi. The
 * constructor and create() only store the two.
 */
package app.di;

import app.api.GuideApi;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class ProvideGuideApiFactory implements Factory<GuideApi> {
  public final ServiceModule module;
  public final Provider<Retrofit> provider;

  public ProvideGuideApiFactory(ServiceModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * Calls the provider and module anew on every get() without caching. A null result throws
   * NullPointerException with the fixed message.
   */
  @Override public GuideApi get() {
    return Preconditions.checkNotNull(module.provideGuideApi(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GuideApi> create(ServiceModule module, Provider<Retrofit> provider) {
    return new ProvideGuideApiFactory(module, provider);
  }
}
