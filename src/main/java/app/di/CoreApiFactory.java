/*
 * Supplies CacheService by handing an RxCache from the provider to CoreModule.provideApi. The
 * constructor and create() only store the module and the provider.
 */
package app.di;

import app.injection.CacheService;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.rx_cache.internal.RxCache;

public final class CoreApiFactory implements Factory<CacheService> {
  public final CoreModule module;
  public final Provider<RxCache> provider;

  public CoreApiFactory(CoreModule module, Provider<RxCache> provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * Each call asks the provider and the module again, and this class keeps nothing. A null from
   * the module becomes a NullPointerException with the fixed message.
   */
  @Override public CacheService get() {
    return Preconditions.checkNotNull(module.provideApi(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CacheService> create(CoreModule module, Provider<RxCache> provider) {
    return new CoreApiFactory(module, provider);
  }
}
