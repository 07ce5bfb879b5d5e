/*
 * Dagger factory that supplies the CacheServiceHolder exposed by the AppComponent held in a
 * DaggerOrderComponent.Builder.
 */
package app.order.di;

import app.di2.AppComponent;
import app.injection.CacheServiceHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public class CacheProvider implements Factory<CacheServiceHolder> {
  public final AppComponent dependency;
  public final DaggerOrderComponent component;
  public final DaggerOrderComponent.Builder builder;

    /**
     * Reads the builder's appComponent once, so it must be set before this factory is created.
     * DaggerOrderComponent.Builder.build checks this before constructing.
     */
    public CacheProvider(DaggerOrderComponent component, DaggerOrderComponent.Builder builder) {
    this.component = component;
    this.builder = builder;
    dependency = DaggerOrderComponent.Builder.appComponent(this.builder);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with the given message when the
   * component returns null.
   */
  @Override
  public CacheServiceHolder get() {
    // getCacheServiceHolder() is asked again on every call; no result is kept.
    return Preconditions.checkNotNull(
        dependency.getCacheServiceHolder(),
        "Cannot return null from a non-@Nullable component method");
  }
}
