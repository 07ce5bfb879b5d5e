/*
 * Dagger factory that lends this component the app component's CacheServiceHolder. Each get() asks
 * the app component again rather than caching the holder.
 */
package owner;

import app.di2.AppComponent;
import app.injection.CacheServiceHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public class CacheServiceHolderProvider implements Factory<CacheServiceHolder> {
  public final DaggerOwnerComponent component;
  public final AppComponent appComponent;
  public final DaggerOwnerComponent.Builder builder;

  public CacheServiceHolderProvider(DaggerOwnerComponent component, DaggerOwnerComponent.Builder builder) {
    this.component = component;
    this.builder = builder;
    // The app component is read from the builder once, here, so it must be set on the builder
    // before this constructor runs.
    this.appComponent = DaggerOwnerComponent.Builder.getAppComponent(builder);
  }

  /**
   * Supplies the app component's CacheServiceHolder. A null result throws
   * NullPointerException.
   */
  @Override public CacheServiceHolder get() {
    return Preconditions.<CacheServiceHolder>checkNotNull(
        appComponent.getCacheServiceHolder(),
        "Cannot return null from a non-@Nullable component method");
  }
}
