/*
 * Captures the AppComponent when constructed and delegates each get to it without caching.
 * RefundComponent passes this provider to the MainPresenter and RefundPresenter factories, which
 * DoubleCheck then caches.
 */
package app.refund;

import app.di2.AppComponent;
import app.injection.CacheServiceHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CacheServiceHolder from the builder's AppComponent through getCacheServiceHolder.
 */
public class ServiceProviderFactory implements Factory<CacheServiceHolder> {
  public final RefundComponent component;

  public final RefundComponent.Builder builder;

  public final AppComponent appComponent;

  public ServiceProviderFactory(RefundComponent component, RefundComponent.Builder builder) {
    this.component = component;
    this.builder = builder;
    // Read once here, so a later change to the builder's app component does not affect this
    // factory.
    this.appComponent = RefundComponent.Builder.getAppComponent(builder);
  }

  @Override
  public CacheServiceHolder get() {
    CacheServiceHolder cacheServiceHolder = appComponent.getCacheServiceHolder();
    // A null result from getCacheServiceHolder throws NullPointerException rather than injecting null.
    Preconditions.checkNotNull(cacheServiceHolder, "Cannot return null from a non-@Nullable component method");
    return cacheServiceHolder;
  }
}
