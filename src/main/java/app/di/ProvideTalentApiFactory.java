/*
 * Supplies TalentApi by taking a Retrofit from the provider and passing it to
 * ServiceModule.provideTalentApi. The constructor and create() only store the two.
 */
package app.di;

import app.api.TalentApi;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class ProvideTalentApiFactory implements Factory<TalentApi> {
  public final ServiceModule module;
  public final Provider<Retrofit> provider;

  public ProvideTalentApiFactory(ServiceModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * Calls the provider and module anew on every get() and keeps nothing. A null result throws
   * NullPointerException with the fixed message.
   */
  @Override public TalentApi get() {
    return Preconditions.checkNotNull(module.provideTalentApi(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TalentApi> create(ServiceModule module, Provider<Retrofit> provider) {
    return new ProvideTalentApiFactory(module, provider);
  }
}
